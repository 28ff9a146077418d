/*
 * Lifecycle and submission contract for the connection to the agent service.
 */
package quarono.android.kiosk.agent;

public interface AgentManager {
    void init();
    void shutdown();
    void submit(AgentOperation<?,?> request);
    boolean isConnected();
}
