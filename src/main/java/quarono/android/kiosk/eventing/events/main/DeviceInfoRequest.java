/*
 * Empty IncomingEvent bound to "device_info_request". It declares no fields of its own, so any
 * JSON object yields an instance.
 */
package quarono.android.kiosk.eventing.events.main;

import quarono.android.kiosk.eventing.events.ContainerMessage;
import quarono.android.kiosk.eventing.events.IncomingEvent;

@ContainerMessage(channel = "device_info_request")
public class DeviceInfoRequest extends IncomingEvent {
}
