/*
 * Base class for the kiosk's video players. It holds the on-screen video rectangle (x, y, height,
 * width and a full-screen flag) and supplies default behaviour for optional operations: these only
 * log a message, and getCurrentMediaInfo returns null. position and fullscreen recompute the
 * rectangle from the current activity's decor view, then call updateVideoSurfaces so the subclass
 * applies it. Subclasses supply that method and the player-state timer hooks.
 */
package quarono.android.kiosk.videoplayers;

import com.prilazo.logger.XLogger;
import com.jalvivio.domain.logger.Logger;

import quarono.android.kiosk.AppContext;
import quarono.android.kiosk.models.MediaInfo;

public abstract class AbstractVideoPlayer implements IVideoPlayer {

    private static final Logger log = XLogger.INSTANCE;

    /**
     * Video rectangle in pixels. It is written only by initializeLayout, position and fullscreen,
     * and read by subclasses in updateVideoSurfaces.
     */
    protected int xPosition;
    protected int yPosition;
    protected int setHeight;
    protected int setWidth;

    /**
     * True when the rectangle is the whole decor view at the origin.
     */
    protected boolean fullScreen = true;


    protected abstract void startPlayerStateTimer();
    protected abstract void stopPlayerStateTimer();
    protected abstract void updateVideoSurfaces();

    public void swap() {
        log.log(this, Logger.Level.Debug.INSTANCE, "swap feature not support", null);
    }

    @Override
    public void pause() {
        log.log(this, Logger.Level.Debug.INSTANCE, "pause feature not support", null);
    }

    /**
     * Sets the same full-screen values as fullscreen() but does not call updateVideoSurfaces, so
     * nothing on screen changes until a later position or fullscreen call.
     */
    public void initializeLayout(){
        this.fullScreen = true;
        this.xPosition = 0;
        this.yPosition = 0;
        this.setHeight = AppContext.get().currentActivity().getWindow().getDecorView().getHeight();
        this.setWidth = AppContext.get().currentActivity().getWindow().getDecorView().getWidth();
    }

    @Override
    public void position(int x, int y, int height, int width){
        int currentHeight = AppContext.get().currentActivity().getWindow().getDecorView().getHeight();
        int currentWidth = AppContext.get().currentActivity().getWindow().getDecorView().getWidth();

        // Full screen is chosen when every argument is -1, or when the requested size equals the
        // decor view size; in that case x and y are dropped. Example: on a 1080x1920 decor view
        // (height x width), position(10, 20, 1080, 1920) still gives x=0, y=0 and fullScreen=true.
        // Note that height comes before width in the arguments.
        if ((x == -1 && y == -1 && height == -1 && width == -1) || (height == currentHeight && width == currentWidth)){
            this.fullScreen = true;
            this.xPosition = 0;
            this.yPosition = 0;
            this.setHeight = currentHeight;
            this.setWidth = currentWidth;
        } else {
            this.fullScreen = false;
            // Each -1 falls back on its own: x and y become 0, and height and width take the decor
            // size. Example: on a 1080x1920 decor view, position(100, -1, 400, -1) gives x=100,
            // y=0, height=400, width=1920.
            this.xPosition = x == -1 ? 0 : x;
            this.yPosition = y == -1 ? 0 : y;
            this.setHeight = height == -1 ? currentHeight : height;
            this.setWidth = width == -1 ? currentWidth : width;
        }

        // Runs after both branches, so every call reapplies the layout through the subclass.
        updateVideoSurfaces();
    }

    public void fullscreen(){
        this.fullScreen = true;
        this.xPosition = 0;
        this.yPosition = 0;
        this.setHeight = AppContext.get().currentActivity().getWindow().getDecorView().getHeight();
        this.setWidth = AppContext.get().currentActivity().getWindow().getDecorView().getWidth();
        updateVideoSurfaces();
    }

    /**
     * The overrides below are fallbacks for players without these features. They log at Warning
     * level and change no state.
     */
    @Override
    public void gotoMediaPosition(double milliseconds) {
        log.log(this, Logger.Level.Warning.INSTANCE, "gotoMediaPosition feature not supported", null);
    }

    @Override
    public void fastForward(double seconds, double delta) {
        log.log(this, Logger.Level.Warning.INSTANCE, "fastForward feature not supported", null);
    }

    @Override
    public void rewind(double seconds, double delta) {
        log.log(this, Logger.Level.Warning.INSTANCE, "fastForward feature not supported", null);
    }


    @Override
    public void setSubtitleTrack(String trackID) {
        log.log(this, Logger.Level.Warning.INSTANCE, "fastForward feature not supported", null);
    }

    @Override
    public void setAudioTrack(String trackID) {
        log.log(this, Logger.Level.Warning.INSTANCE, "fastForward feature not supported", null);
    }

    @Override
    public MediaInfo getCurrentMediaInfo() {
        log.log(this, Logger.Level.Warning.INSTANCE, "fastForward feature not supported", null);
        // Callers must handle null from players that do not override this.
        return null;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }
}
