package app.logging;

import A5.j;

import M1.MessageBuilder;

import Y4.Intrinsics;

import android.content.Context;

import com.google.android.gms.internal.measurement.L1_2;

import java.io.File;
import java.util.ArrayList;
import java.util.regex.Matcher;

import x1.l_2;

import z2.PrefixFileNameGenerator;

/**
 * Initializes and configures the application's logging system.
 * <p>
 * XLog is set up with two printers:
 * 1. The console printer held by the {@link AppConfiguration}.
 * 2. A file printer writing to the configured log directory, formatted with the pattern "{d} {t} {L}: {m}".
 * </p>
 */
public final class LoggerInitializer {
    public Object logger;

    /**
     * Initializes the logging system.
     * <p>
     * The constructor performs the following tasks:
     * 1. Resolves the {@link AppConfiguration} through Koin.
     * 2. Builds a file printer with the log directory, the file name prefix and the log pattern.
     * 3. Combines the console and file printers and installs them as the XLog logger.
     * </p>
     */
    public LoggerInitializer(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Koin must already be started, because the lazy value is read at once and the provider
        // throws otherwise.
        AppConfiguration configuration = (AppConfiguration) K4.a_2.c(K4.h_2.SYNCHRONIZED, new KoinConfigurationProvider()).getValue();
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        R3.c_2 consolePrinter = configuration.appender;
        String fileNamePrefix = "PatientExperience_".concat("");
        String folderPath = g5.i_2.k0("") ? configuration.getLogDirectory() : configuration.getLogDirectory() + File.separator;

        J5.g filePrinterBuilder = new J5.g();
        filePrinterBuilder.a = folderPath;
        filePrinterBuilder.b = new PrefixFileNameGenerator(fileNamePrefix);
        R3.c_2 backupStrategy = new R3.c_2();
        filePrinterBuilder.c = new L2.a_2(backupStrategy);

        // Split the log pattern into its parameters and create a filler for each recognized one
        C2.g flattener = new C2.g();
        ArrayList<String> parameters = new ArrayList<>(4);
        // Each match contributes its first capture group as one parameter name.
        Matcher matcher = C2.g.b.matcher("{d} {t} {L}: {m}");
        while (matcher.find()) {
            parameters.add(matcher.group(1));
        }
        ArrayList<C2.f_2> fillers = new ArrayList<>(parameters.size());
        for (String parameter : parameters) {
            String wrappedParameter = MessageBuilder.concat("{", parameter, "}");
            String trimmed = parameter.trim();
            C2.f_2 filler;
            // A "d " prefix followed by more text carries its own date format, e.g. "d HH:mm"
            // formats with "HH:mm"; a bare "d" takes the default format.
            if (trimmed.startsWith("d ") && trimmed.length() > 2) {
                String datePattern = trimmed.substring(2);
                filler = new C2.c_2(wrappedParameter, datePattern);
            } else if (trimmed.equals("d")) {
                filler = new C2.c_2(wrappedParameter, "yyyy-MM-dd HH:mm:ss.SSS");
            } else {
                filler = null;
            }
            // Parameters matching none of d, l, L, t or m get no filler and are dropped silently.
            if (filler == null) {
                if (trimmed.equals("l")) {
                    filler = new C2.d_2(wrappedParameter, false);
                } else if (trimmed.equals("L")) {
                    filler = new C2.d_2(wrappedParameter, true);
                } else {
                    filler = null;
                }
                if (filler == null) {
                    if (trimmed.equals("t")) {
                        filler = new C2.e_2(wrappedParameter, 1);
                    } else {
                        filler = null;
                    }
                    if (filler == null) {
                        filler = trimmed.equals("m") ? new C2.e_2(wrappedParameter, 0) : null;
                    }
                }
            }
            if (filler != null) {
                fillers.add(filler);
            }
        }
        flattener.a = fillers;
        // Only a pattern with no recognized parameter at all is rejected.
        if (fillers.size() == 0) {
            throw new IllegalArgumentException("No recognizable parameter found in the pattern "
                    .concat("{d} {t} {L}: {m}"));
        }
        filePrinterBuilder.e = flattener;
        filePrinterBuilder.f = new l_2();
        // Defaults fill only unset slots; b and c were assigned above, so only d can take its
        // default here.
        if (filePrinterBuilder.b == null) {
            filePrinterBuilder.b = new R3.c_2();
        }
        if (filePrinterBuilder.c == null) {
            filePrinterBuilder.c = new L2.a_2(new n4.d_2(11));
        }
        if (filePrinterBuilder.d == null) {
            filePrinterBuilder.d = new n4.d_2(12);
        }
        // Console output comes first, then the file printer.
        N2.a_2[] printers = {consolePrinter, new O2.c_2(filePrinterBuilder)};

        // A second initialization is not refused: the message is logged and the logger below
        // replaces the earlier one.
        if (B2.b_2.b) {
            K2.b_2.a.d("XLog is already initialized, do not initialize again");
        }
        // The flag is set before the configuration check, so it stays true even when that check
        // throws.
        B2.b_2.b = true;
        L1_2 logConfiguration = configuration.logConfig;
        if (logConfiguration == null) {
            throw new IllegalArgumentException("Please specify a LogConfiguration");
        }
        j printerSet = new j(11, false);
        printerSet.m = printers;
        L1_2 rootLogger = new L1_2(4, false);
        rootLogger.m = logConfiguration;
        rootLogger.n = printerSet;
        B2.b_2.a = rootLogger;
    }
}
