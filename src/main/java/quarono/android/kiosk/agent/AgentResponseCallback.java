/*
 * Receives an operation's response; AgentManagerAndroidImpl calls it on the main thread.
 */
package quarono.android.kiosk.agent;

public interface AgentResponseCallback<T> {

    void onResponse(OperationCallResponse<T> response);

}
