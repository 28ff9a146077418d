/*
 * A test application that turns on kiosk mode and answers binds to the agent component with an
 * in-process AgentService, all before AppContext starts. It also holds two helpers the agent tests
 * share: leaveTheBus clears the static state between tests, and waitFor polls the main looper. The
 * order in onCreate matters: the kiosk flag and the bind answer must be in place before the
 * startup initializers and super.onCreate run.
 */
package quarono.android.kiosk.agent;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.util.function.BooleanSupplier;

import com.telsalia.alto.startup.koin.KoinInitializer;
import com.telsalia.alto.startup.logger.LoggerInitializer;

import org.koin.core.context.GlobalContext;

import quarono.android.kiosk.AppContext;
import quarono.kioskagent.AgentService;

/**
 * The app as it starts on a device in kiosk mode with the agent app installed: the agent
 * stand-in answers the bind to quarono.kioskagent/.AgentService, then AppContext starts as usual.
 */
public class AgentTestApp extends AppContext {

    public static final ComponentName AGENT = new ComponentName("quarono.kioskagent", "quarono.kioskagent.AgentService");

    /**
     * Static so that tests can inspect what the service received; MissingAgentTestApp leaves it
     * null.
     */
    public static AgentService agent;

    @Override
    public void onCreate() {
        // commit writes synchronously, unlike apply, so the flag is stored before super.onCreate
        // runs.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("set_kiosk_mode", true).commit();
        prepareAgent();
        // The start-up initializers the manifest lists run before the application, as on Android.
        new KoinInitializer().create(this);
        new LoggerInitializer().create(this);
        super.onCreate();
    }

    protected void prepareAgent() {
        agent = new AgentService();
        agent.onCreate();
        // From here on, Robolectric hands the binder returned by onBind to every bindService aimed
        // at AGENT.
        shadowOf(this).setComponentNameAndServiceForBindService(AGENT, agent.onBind(new Intent().setComponent(AGENT)));
    }

    /** Takes the subscribers registered on the event hub off the bus, which outlives each test. */
    public static void leaveTheBus() {
        // Koin is global to the process, and a second start while it is running fails, so it is
        // stopped here.
        GlobalContext.INSTANCE.stopKoin();
        if (instance != null) {
            // The loop runs over a copy because unregister changes the subscribers collection
            // while it is being iterated.
            for (Object subscriber : new java.util.ArrayList<Object>(instance.eventHub.subscribers)) {
                instance.eventHub.unregister(subscriber);
            }
        }
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // This is a wall-clock deadline. Each round idles the main looper so posted work runs,
        // then sleeps 20 ms so background threads can progress.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
