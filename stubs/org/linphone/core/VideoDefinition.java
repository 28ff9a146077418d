// Stands in for the Linphone SDK class org.linphone.core.VideoDefinition (not the real SDK; written from the app's callers).
package org.linphone.core;

/** A named video size such as "720p" (1280x720). Factory.getRecommendedVideoDefinitions lists some. */
public class VideoDefinition {
    private final String name;
    private final int width;
    private final int height;

    VideoDefinition(String name, int width, int height) {
        this.name = name;
        this.width = width;
        this.height = height;
    }

    public String getName() {
        return name;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** True for a 0x0 definition. */
    public boolean isUndefined() {
        return width == 0 || height == 0;
    }
}
