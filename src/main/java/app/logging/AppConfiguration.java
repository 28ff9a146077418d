package app.logging;

import android.os.Environment;


import com.elvishew.xlog.LogConfiguration;
import com.elvishew.xlog.printer.AndroidPrinter;

import java.io.File;

import kotlin.LazyKt;


/**
 * Holds the console appender, the log configuration tagged "PatientExperience" and the storage
 * settings; the instance is resolved through Koin.
 */
public final class AppConfiguration {
    public final AndroidPrinter appender;
    public final LogConfiguration logConfig;
    public final StorageSettings storageSettings;

    public AppConfiguration(StorageSettings storageSettings) {
        this.storageSettings = storageSettings;
        this.appender = new AndroidPrinter();

        // Log configuration tagged "PatientExperience", with defaults for every unset component
        LogConfiguration.Builder builder = new LogConfiguration.Builder();
        builder.tag("PatientExperience");
        this.logConfig = builder.build();

        // Runs last, so the initializer sees this instance with every field already assigned. A
        // logger builder can only be made once XLog is initialized.
        LazyKt.lazy(() -> new com.elvishew.xlog.Logger.Builder());
    }

    /**
     * Returns the log file base path inside the "logger" folder of the public Documents directory,
     * creating the folder if needed.
     */
    public final String getLogDirectory() {
        StandardDirectory directory = StandardDirectory.Documents;
        // Needs access to shared external storage; the "logger" folder is created when missing.
        String absolutePath = Environment.getExternalStoragePublicDirectory(directory.directoryType).getAbsolutePath();
        String separator = File.separator;
        String loggerPath = absolutePath + separator + "logger";
        File loggerDirectory = new File(loggerPath);
        if (!loggerDirectory.exists()) {
            loggerDirectory.mkdirs();
        }
        // The result ends in a name prefix, e.g. "<Documents>/logger/PatientExperience".
        return loggerDirectory.getAbsolutePath() + separator + "PatientExperience";
    }
}
