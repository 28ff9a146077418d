package app.logging;

import D4.CallParamsJsonSupplier;

import android.os.Environment;

import c2.StandardDirectory;

import com.google.android.gms.internal.measurement.L1_2;

import java.io.File;
import java.util.HashMap;

import l3.j;

import y2.StorageSettings;

/**
 * Holds the console appender, the log configuration tagged "PatientExperience" and the storage
 * settings; the instance is resolved through Koin.
 */
public final class AppConfiguration {
    public final R3.c_2 appender;
    public final L1_2 logConfig;
    public final StorageSettings storageSettings;

    public AppConfiguration(StorageSettings storageSettings) {
        this.storageSettings = storageSettings;
        this.appender = new R3.c_2();

        // Log configuration tagged "PatientExperience", with defaults for every unset component
        B2.a_2 builder = new B2.a_2();
        builder.b = "PatientExperience";
        if (builder.c == null) {
            builder.c = new j(3);
        }
        if (builder.d == null) {
            builder.d = new R3.c_2();
        }
        if (builder.e == null) {
            builder.e = new n4.d_2(4);
        }
        if (builder.f == null) {
            builder.f = new R3.c_2();
        }
        if (builder.g == null) {
            builder.g = new j(6);
        }
        if (builder.h == null) {
            builder.h = new j(2);
        }
        if (builder.i == null) {
            builder.i = new HashMap<>(K2.b_2.a.a());
        }
        this.logConfig = new L1_2(builder);

        // Runs last, so the supplier receives this instance with every field already assigned.
        K4.a_2.d(new CallParamsJsonSupplier(8, this));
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
