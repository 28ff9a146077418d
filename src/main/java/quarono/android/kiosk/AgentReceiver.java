/*
 * Turns broadcast intents into app actions. Most actions are forwarded as events on the default
 * EventBus, where subscribers such as MainActivity act on them. A few act directly: they reset or
 * write kiosk preferences, or show a toast. The receiver keeps no state of its own; each onReceive
 * call logs the action and dispatches on its exact string.
 */
package quarono.android.kiosk;

import org.greenrobot.eventbus.EventBus;

import app.logging.level.DebugLogCategory;
import app.logging.level.InfoLogCategory;

import app.logging.LogcatPrinter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import quarono.android.kiosk.eventing.events.main.ADBEvent;
import quarono.android.kiosk.eventing.events.main.DeviceUnregisterEvent;
import quarono.android.kiosk.eventing.events.main.PolicyFileDeleteEvent;
import quarono.android.kiosk.eventing.events.main.PolicyRefreshEvent;
import quarono.android.kiosk.eventing.events.main.RegisterDeviceEvent;
import quarono.android.kiosk.eventing.events.main.TakeScreenshotEvent;

public class AgentReceiver extends BroadcastReceiver {

    /**
     * Taken once at class load; the USB registration branch calls EventBus.getDefault() itself,
     * which returns this same default bus.
     */
    public static final EventBus eventBus = EventBus.getDefault();

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        LogcatPrinter.instance.log(this, DebugLogCategory.INSTANCE, "action received: " + action, null);

        // Actions are matched by exact string equality; any action not listed only produces a
        // debug log and no event.
        switch (action){
            case "quarono.refreshpolicy" -> eventBus.post(new PolicyRefreshEvent(context));

            // Preferences are reset before either event is posted, and the policy-file delete
            // event always goes out before the unregister event.
            case "quarono.unregisterdevice" -> {
                AppContext.preferences.resetDefaults();
                eventBus.post(new PolicyFileDeleteEvent());
                eventBus.post(new DeviceUnregisterEvent());
            }

            case "quarono.adb.enableadb" ->{
                LogcatPrinter.instance.log(this, InfoLogCategory.INSTANCE, "Enable ADB Broadcast received", null);
                eventBus.post(new ADBEvent(intent.getStringExtra("quarono.adb.enableadb.message")));
            }

            case "quarono.deviceregister.usb" -> {
                // Without extras no event is built and the broadcast is dropped without a log
                // entry.
                if (intent.getExtras() != null) {
                    RegisterDeviceEvent event = new RegisterDeviceEvent();
                    event.setUsbData(intent.getStringExtra("quarono.deviceregister.usb"));
                    // The same extra key is read once as a string and once as an int; getIntExtra
                    // yields 0 when the extra is absent or not an int.
                    event.setUsbValue(intent.getIntExtra("quarono.deviceregister.usb",0));
                    event.setUsername((String) intent.getStringExtra("username"));
                    event.setPassword((String) intent.getStringExtra("password"));
                    event.setServer((String) intent.getStringExtra("server"));
                    event.setLocationsIdKeys((String[]) intent.getStringArrayExtra("locationsIdKeys"));
                    // MainActivity opens its RegisterDeviceDialog for this event, but only while
                    // it is started and subscribed to the default bus.
                    EventBus.getDefault().post(event);
                }
            }

            case "quarono.takescreenshot" -> eventBus.post(new TakeScreenshotEvent());

            case "quarono.registration.error" ->
                    Toast.makeText(context, intent.getStringExtra("quarono.registration.error"), Toast.LENGTH_LONG).show();

            // Stores the firmware version from the extra under the firmware_version key; put takes
            // the value first and the key second, as everywhere in this app.
            case "quarono.readlastfirmware" -> AppContext.preferences.put(intent.getStringExtra("last_firmware_version"), "firmware_version");

            default -> {
                LogcatPrinter.instance.log(this, DebugLogCategory.INSTANCE, "Failed to find action handler/event!", null);
            }
        }
    }


}
