// Stands in for the Linphone SDK class org.linphone.core.Factory (not the real SDK; written from the app's callers).
package org.linphone.core;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** Makes the SDK's objects: cores, configs, addresses, credentials; holds the logging service. */
public class Factory {
    private static final Factory INSTANCE = new Factory();
    private static final VideoDefinition[] DEFINITIONS = {
        new VideoDefinition("1080p", 1920, 1080),
        new VideoDefinition("720p", 1280, 720),
        new VideoDefinition("svga", 800, 600),
        new VideoDefinition("4cif", 704, 576),
        new VideoDefinition("vga", 640, 480),
        new VideoDefinition("cif", 352, 288),
        new VideoDefinition("qvga", 320, 240),
        new VideoDefinition("qcif", 176, 144),
    };

    private final LoggingService loggingService = new LoggingService();
    private LogCollectionState logCollectionState = LogCollectionState.Disabled;
    private boolean logcatLogs = true;

    private Factory() {
    }

    public static Factory instance() {
        return INSTANCE;
    }

    /**
     * A new core in GlobalState Ready, with the settings of the config file and then of the factory config file
     * (either may be null or missing). Call start() on it.
     */
    public Core createCore(String configPath, String factoryConfigPath, Object systemContext) {
        // The systemContext argument is ignored here, whereas the Android SDK needs the
        // application context to build a core.
        Config config = new Config();
        config.load(read(factoryConfigPath));
        config.load(read(configPath));
        return new Core(config);
    }

    /** The settings of a linphonerc file; an empty config when the file can't be read. */
    public Config createConfig(String path) {
        Config config = new Config();
        config.load(read(path));
        return config;
    }

    public Config createConfigFromString(String data) {
        Config config = new Config();
        config.load(data);
        return config;
    }

    /** Parses a SIP address ("sip:user@domain;transport=tcp"); null when it is not one. */
    public Address createAddress(String address) {
        return Address.parse(address);
    }

    public AuthInfo createAuthInfo(String username, String userid, String passwd, String ha1, String realm,
            String domain) {
        return new AuthInfo(username, userid, passwd, ha1, realm, domain);
    }

    public LoggingService getLoggingService() {
        return loggingService;
    }

    public void enableLogCollection(LogCollectionState state) {
        // Only stored in this stub, so no log files are ever collected, whereas the SDK writes
        // logs to files when collection is enabled.
        logCollectionState = state;
    }

    public void enableLogcatLogs(boolean enable) {
        // Only stored here, and nothing is ever written to logcat, whereas the SDK sends its logs
        // to logcat when this is enabled.
        logcatLogs = enable;
    }

    /** The sizes this device is expected to manage. */
    public VideoDefinition[] getRecommendedVideoDefinitions() {
        return new VideoDefinition[] {definition("720p"), definition("vga"), definition("qvga")};
    }

    static VideoDefinition definition(String name) {
        for (VideoDefinition definition : DEFINITIONS) {
            if (definition.getName().equals(name)) {
                return definition;
            }
        }
        return null;
    }

    private static String read(String path) {
        if (path == null) {
            return null;
        }
        try {
            return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
