/*
 * Turns each FirmwareUpdateEvent from the EventBus into a Messenger message on the main thread.
 * The message has code 5 and carries the event's reboot-now flag as a boolean in its Bundle.
 * Failure to send is logged and the event is dropped.
 */
package quarono.android.kiosk.eventing.events.subscribers;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.logging.level.ErrorLogCategory;
import app.logging.Logger;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import quarono.android.kiosk.eventing.events.main.FirmwareUpdateEvent;

import app.logging.LogcatPrinter;

public class FirmwareUpdateSubscriber {
   private final Messenger messenger;
   private static final Logger log = LogcatPrinter.INSTANCE;
   private static final int FIRMWARE_UPDATE_REBOOT_WHAT = 5;
   private static final String REBOOT_NOW_FLAG_KEY = "quarono.firmware.rebootnow";

   public FirmwareUpdateSubscriber(Messenger messenger) {
      super();
      this.messenger = messenger;
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public void sendFirmwareUpdateRebootRequest(FirmwareUpdateEvent info) {
      Message firmwareUpdateRebootRequest = Message.obtain();
      // Literal 5 and the key below duplicate FIRMWARE_UPDATE_REBOOT_WHAT and REBOOT_NOW_FLAG_KEY,
      // so any change must touch both.
      firmwareUpdateRebootRequest.what = 5;
      Bundle msgBundle = new Bundle();
      msgBundle.putBoolean("quarono.firmware.rebootnow", info.getRebootNow());
      firmwareUpdateRebootRequest.setData(msgBundle);

      try {
         this.messenger.send(firmwareUpdateRebootRequest);
      } catch (RemoteException e) {
         Logger logger = log;
         ErrorLogCategory level = ErrorLogCategory.ERROR;
         ((LogcatPrinter) logger).log(this, level, "Error sending firmware update reboot message to Agent Service", e);
      }

   }
}
