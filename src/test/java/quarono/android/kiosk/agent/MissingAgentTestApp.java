/*
 * Replaces AgentTestApp's agent setup, so no service exists and Robolectric reports the agent
 * component as unbindable; the rest of onCreate runs unchanged.
 */
package quarono.android.kiosk.agent;

import static org.robolectric.Shadows.shadowOf;

/** Kiosk mode on a device where the agent app is not installed: every bind to it fails. */
public class MissingAgentTestApp extends AgentTestApp {

    @Override
    protected void prepareAgent() {
        agent = null;
        shadowOf(this).declareComponentUnbindable(AGENT);
    }
}
