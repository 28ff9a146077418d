package uievents

/**
 * Posted on the default EventBus once the call video views have a size and are attached to the
 * core (app.videocall.PreviewLayoutListener); PhoneController then starts or answers the video call
 * it was holding.
 */
class VideoUiReadyEvent
