/*
 * An empty message type for the "video_player_media_info_request" channel, where the class alone
 * marks the request because it holds no fields.
 */
package quarono.android.kiosk.eventing.events.webview.media;

import quarono.android.kiosk.eventing.events.ContainerMessage;
import quarono.android.kiosk.eventing.events.IncomingEvent;

@ContainerMessage(channel = "video_player_media_info_request")
public class VideoPlayerMediaInfoRequest extends IncomingEvent
{}
