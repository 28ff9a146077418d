/*
 * Forwards each AudioOutputChangeEvent from the EventBus to whatever sits behind the given
 * Messenger, on the main thread. The selection string goes in a Bundle with message code 6. A
 * RemoteException from send is logged and dropped, so the request is not retried.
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

import quarono.android.kiosk.eventing.events.main.AudioOutputChangeEvent;

import app.logging.LogcatPrinter;

public class AudioOutputChangeSubscriber {
   private final Messenger messenger;
   private static final Logger log = LogcatPrinter.INSTANCE;
   private static final String AUDIO_OUTPUT_KEY = "quarono.audio.output";
   private static final int AGENT_RECEIVER_AUDIO_OUTPUT_WHAT = 6;

   public AudioOutputChangeSubscriber(Messenger messenger) {
      super();
      this.messenger = messenger;
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public void handleAudioOutputChange(AudioOutputChangeEvent info) {
      String requestedAudioOutput = info.getSelection();
      Message audioOutputMessage = Message.obtain();
      // The literal 6 and the key below duplicate AGENT_RECEIVER_AUDIO_OUTPUT_WHAT and
      // AUDIO_OUTPUT_KEY; keep literals and constants in step when changing either.
      audioOutputMessage.what = 6;
      Bundle msgBundle = new Bundle();
      msgBundle.putString("quarono.audio.output", requestedAudioOutput);
      audioOutputMessage.setData(msgBundle);

      try {
         this.messenger.send(audioOutputMessage);
      } catch (RemoteException e) {
         Logger logger = log;
         ErrorLogCategory level = ErrorLogCategory.ERROR;
         ((LogcatPrinter) logger).log(this, level, "Message to change audio output failed to send: ", e);
      }

   }
}
