/*
 * Immutable pair of strings: both fields are final, set only by the constructor, which accepts any
 * values, null included.
 */
package playermodels;

/**
 * A video found on the device: its display name and its file URL. A name typed on the video test
 * page is played as the URL of the first entry whose name contains it.
 */
public class VideoEntry {
    public final String displayName;
    public final String url;

    public VideoEntry(String displayName, String url) {
        this.displayName = displayName;
        this.url = url;
    }
}
