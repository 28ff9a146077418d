/*
 * Robolectric tests for the logging setup. One starts Koin with the core modules, builds the
 * logger and checks that four logging entry points reach the day's log file. The other sends a
 * LOG_LINPHONE ordered broadcast and checks the stored flag and the reply. Koin is global to the
 * process, so it is stopped after each test.
 */
package app.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;

import app.logging.level.ErrorLogCategory;
import app.logging.level.InfoLogCategory;
import app.settings.AppPreferences;

import com.components.linphone.logger.LogConfigReceiver;
import com.jalvivio.domain.logger.Logger;
import com.prilazo.logger.XLogger;

import core.CoreModules;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class LoggingTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /** Koin holds the log configuration; the logger set up from it writes lines to the day's file. */
    @Test
    public void logLinesReachTheLogFile() throws Exception {
        GlobalContext.INSTANCE.startKoin(koin -> {
            KoinExtKt.androidContext(koin, app);
            koin.modules(CoreModules.modules);
            return Unit.INSTANCE;
        });
        // The logger is built only after Koin has started, and the instance itself is not kept.
        new LoggerInitializer(app);

        // When a tag is given, the line carries it in place of the default tag, as the first
        // assertion shows.
        AppLogger.log(this, "tagged line", InfoLogCategory.INSTANCE, null, "SipCall");
        AppLogger.logWithDefaults(this, "default line", null, null, null, 14);
        LogcatPrinter.instance.log(this, ErrorLogCategory.INSTANCE, "printer line", null);
        XLogger.INSTANCE.log(this, Logger.Level.Warning.INSTANCE, "domain line", null);

        // The file name ends in today's date as yyyy-MM-dd, so the check assumes the lines are
        // written on the same day the test builds the name.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
                "logger/PatientExperience/PatientExperience_"
                        + new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
        String text = "";
        // The file is polled up to 50 times, 100 ms apart, until the last line written appears or
        // the polling runs out.
        for (int i = 0; i < 50 && !text.contains("domain line"); i++) {
            Thread.sleep(100);
            text = file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
        }
        // Each line holds the tag, the level, the caller's simple class name and the message. A
        // Warning is written as WARN.
        assertTrue(text, text.contains("SipCall INFO: LoggingTest tagged line"));
        assertTrue(text, text.contains("PatientExperience INFO: LoggingTest default line"));
        assertTrue(text, text.contains("PatientExperience ERROR: LoggingTest printer line"));
        assertTrue(text, text.contains("PatientExperience WARN: LoggingTest domain line"));
    }

    /** A LOG_LINPHONE broadcast switches the log_prefs flag that the logging code reads. */
    @Test
    public void logLinphoneBroadcastSwitchesTheFlag() {
        // Points AppPreferences.prefs at the log_prefs file that the assertions below read.
        AppPreferences.prefs = app.getSharedPreferences("log_prefs", Context.MODE_PRIVATE);
        app.registerReceiver(new LogConfigReceiver(), new IntentFilter("LOG_LINPHONE"));
        assertFalse(AppPreferences.prefs.getBoolean("CALL_LOG", false));

        String[] reply = new String[1];
        // The broadcast carries the name Call with the value true. The receiver stores it as
        // CALL_LOG and reports the change as result data.
        app.sendOrderedBroadcast(new Intent("LOG_LINPHONE").putExtra("name", "Call").putExtra("value", true),
                null, new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        // As the final receiver of the ordered broadcast, this reads the result
                        // data left by LogConfigReceiver.
                        reply[0] = getResultData();
                    }
                }, null, Activity.RESULT_OK, null, null);
        // Delivery is queued on the main looper, so nothing is received until the looper is idled.
        ShadowLooper.idleMainLooper();

        assertTrue(AppPreferences.prefs.getBoolean("CALL_LOG", false));
        // Flags that were not named stay unset; only CALL_LOG changes.
        assertFalse(AppPreferences.prefs.getBoolean("AUDIO_LOG", false));
        // The reply uses the name in lower case, followed by "Changed by" and the value.
        assertEquals("call Changed by true", reply[0]);
    }
}
