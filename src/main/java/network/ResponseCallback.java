/*
 * One-method callback that ResponseHandler posts to the main looper.
 */
package network;

/** Receives the agent's answer to a request, on the main thread. */
public interface ResponseCallback {

    void onResponse(Response response);
}
