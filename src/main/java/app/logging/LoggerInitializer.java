package app.logging;

import android.content.Context;

import com.elvishew.xlog.XLog;
import com.elvishew.xlog.flattener.PatternFlattener;
import com.elvishew.xlog.printer.AndroidPrinter;
import com.elvishew.xlog.printer.Printer;
import com.elvishew.xlog.printer.file.FilePrinter;
import com.elvishew.xlog.printer.file.backup.NeverBackupStrategy;
import com.elvishew.xlog.printer.file.writer.SimpleWriter;
import com.prilazo.logger.xlog.DateFileNameGenerator;

import java.io.File;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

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
        AppConfiguration configuration = (AppConfiguration) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinConfigurationProvider()).getValue();
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        AndroidPrinter consolePrinter = configuration.appender;
        String fileNamePrefix = "PatientExperience_".concat("");
        String folderPath = StringsKt.isBlank("") ? configuration.getLogDirectory() : configuration.getLogDirectory() + File.separator;

        FilePrinter.Builder filePrinterBuilder = new FilePrinter.Builder(folderPath);
        filePrinterBuilder.fileNameGenerator(new DateFileNameGenerator(fileNamePrefix));
        NeverBackupStrategy backupStrategy = new NeverBackupStrategy();
        filePrinterBuilder.backupStrategy(backupStrategy);

        // Each parameter of the log pattern gets its filler; a pattern with no recognized parameter
        // at all is rejected with IllegalArgumentException.
        PatternFlattener flattener = new PatternFlattener("{d} {t} {L}: {m}");
        filePrinterBuilder.flattener(flattener);
        filePrinterBuilder.writer(new SimpleWriter());
        // Defaults fill only unset slots; only the clean strategy takes its default here.
        // Console output comes first, then the file printer.
        Printer[] printers = {consolePrinter, filePrinterBuilder.build()};

        // A second initialization is not refused: the message is logged and the logger below
        // replaces the earlier one. A null configuration throws IllegalArgumentException.
        XLog.init(configuration.logConfig, printers);
    }
}
