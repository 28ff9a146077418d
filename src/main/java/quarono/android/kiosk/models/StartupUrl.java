/*
 * Immutable pair of a startup URL and its status: valid, retry or invalid. Neither value is
 * checked for null.
 */
package quarono.android.kiosk.models;

public class StartupUrl {

    public enum UrlStatus{
        valid,
        retry,
        invalid
    }

    private final String url;
    private final UrlStatus status;


    public StartupUrl(String url, UrlStatus status) {
        this.url = url;
        this.status = status;
    }

    public UrlStatus getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }
}
