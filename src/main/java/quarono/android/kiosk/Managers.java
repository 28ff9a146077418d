/*
 * Creates and owns the agent manager. init must run before shutdown or getAgentManager, because
 * both use the field that init sets.
 */
package quarono.android.kiosk;

import quarono.android.kiosk.agent.AgentManager;
import quarono.android.kiosk.agent.AgentManagerAndroidImpl;

public class Managers {
    private AgentManager agentManager;

    public void init() {
        agentManager = new AgentManagerAndroidImpl();
        agentManager.init();
    }

    public void shutdown() {
        agentManager.shutdown();
    }

    public AgentManager getAgentManager() {
        return agentManager;
    }
}
