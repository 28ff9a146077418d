/*
 * Contract for a SIP session: adding listeners, start and stop, updating from a SessionConfig plus
 * a tag set, status queries, user agent, task callback and the codec list.
 */
package app.sip.core;

import app.flow.TaskHolder;
import app.model.VideoCodecInfo;
import session.SessionConfig;
import session.SipListener;

import java.util.Set;

public interface SipSession {

    void addListener(SipListener listener);

    void start();

    void stop();

    void update(SessionConfig config, Set tags);

    Set getTags();

    boolean isEnabled();

    boolean isRunning();

    boolean isConnected();

    String getAddress();

    int getState();

    void setUserAgent(String userAgent);

    void setCallback(TaskHolder localTasks);

    VideoCodecInfo[] getCodecs();
}
