/*
 * A mutable result holder filled by setters, with no field derived from another: the versions are
 * kept as text and never compared here, and error and updateAvailable both start false and are set
 * independently of each other and of errorDescription.
 */
package quarono.android.kiosk.update;

/**
 * Outcome of one update check: the channel asked, the installed and the published version, where
 * the update can be downloaded, and whether the check failed or found an update.
 */
public class UpdateCheckResult {
    private String channel;
    private String currentVersion;
    private String latestVersion;
    private String url;
    /**
     * False by default, so a result whose error was never set reads as a successful check.
     */
    private boolean error;
    private String errorDescription;
    private boolean updateAvailable;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public boolean isUpdateAvailable() {
        return updateAvailable;
    }

    public void setUpdateAvailable(boolean updateAvailable) {
        this.updateAvailable = updateAvailable;
    }

    @Override
    public String toString() {
        // Prints every field on one line, with the booleans unquoted and unset strings as 'null',
        // so one log line shows the whole check.
        return "UpdateCheckResult{channel='" + channel + "', currentVersion='" + currentVersion
                + "', latestVersion='" + latestVersion + "', url='" + url + "', error=" + error
                + ", errorDescription='" + errorDescription + "', updateAvailable=" + updateAvailable + '}';
    }
}
