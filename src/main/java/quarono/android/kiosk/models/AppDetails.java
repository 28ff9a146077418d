/*
 * A plain mutable holder: each field has a getter and a setter with no checks or derived values,
 * so any field stays null until set, and callers fill only the fields their case needs.
 */
package quarono.android.kiosk.models;

import android.graphics.drawable.Drawable;

/**
 * An app or APK file as the app list shows it, and a request to launch an app (posted on the
 * default EventBus): the package to launch, or the URL to open when the package is not installed.
 */
public class AppDetails {
    private String label;
    private String packageName;
    private Drawable icon;
    private String path;
    private String name;
    private String url;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // The icon is not printed, and unset fields show as null inside the quotes, e.g.
        // url='null', which reads the same as a stored string with that text.
        return "AppDetails{label='" + label + "', packageName='" + packageName + "', path='" + path
                + "', name='" + name + "', url='" + url + "'}";
    }
}
