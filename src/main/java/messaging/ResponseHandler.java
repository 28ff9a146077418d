/*
 * Runs on a background looper and turns each reply Message into a response: the request id in its
 * data finds the request in the service's pending store, the request reads the message and builds
 * a Response that takes the reported status, and the callback is posted to the main thread.
 */
package messaging;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import app.logging.LogcatPrinter;
import app.logging.level.ErrorLogCategory;

import network.Response;

import registration.RegistrationService;

import u6.RequestMessage;

/**
 * Receives the agent's replies on the agent response thread, reads each into the request it
 * answers and calls the request's callback on the main thread. A reply is handled once.
 */
public final class ResponseHandler extends Handler {

    private final RegistrationService service;

    public ResponseHandler(RegistrationService service, HandlerThread thread) {
        // A HandlerThread that has not been started returns null from getLooper, so start the
        // thread before building this handler.
        super(thread.getLooper());
        this.service = service;
    }

    @Override
    public void handleMessage(Message message) {
        String requestId = message.getData().getString(RegistrationService.KEY_REQUEST_ID);
        // A message without an id is treated like one whose request has expired.
        RequestMessage request = requestId == null ? null : service.pending.getIfPresent(requestId);
        if (request == null) {
            LogcatPrinter.instance.log(this, ErrorLogCategory.INSTANCE, "Callback for request does not exist or has timed out", null);
            return;
        }
        // The entry is dropped before parsing, so a repeated reply, or a retry after a failed
        // parse, finds nothing.
        service.pending.invalidate(requestId);
        try {
            request.fromMessage(message);
            Response response = (Response) request.toResponse();
            response.statusFromMessage(message);
            if (request.callback != null) {
                new Handler(Looper.getMainLooper()).post(() -> request.callback.onResponse(response));
            }
        } catch (Exception e) {
            LogcatPrinter.instance.log(this, ErrorLogCategory.INSTANCE, "Error handling the agent's reply", e);
        }
    }
}
