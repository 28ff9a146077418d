// Stand-in for com.evmero.iptv.TVSubtitleView of the Evmero IPTV player SDK (the set-top box
// vendor's library, not obtainable here): the view the box's decoder renders DVB subtitles and
// closed captions into. It keeps the parameters and whether it runs (margins become its padding);
// it draws nothing.
package com.evmero.iptv;

import android.content.Context;
import android.view.View;

public class TVSubtitleView extends View {
    /** A DVB subtitle stream: demux, pid, composition and ancillary page. */
    public static class DVBSubParams {
        public final int dmxId;
        public final int pid;
        public final int compositionPageId;
        public final int ancillaryPageId;

        public DVBSubParams(int dmxId, int pid, int compositionPageId, int ancillaryPageId) {
            this.dmxId = dmxId;
            this.pid = pid;
            this.compositionPageId = compositionPageId;
            this.ancillaryPageId = ancillaryPageId;
        }
    }

    /** Closed captions (DTV CC): caption service and display style. */
    public static class DTVCCParams {
        public final int captionMode;
        public final int fgColor;
        public final int fgOpacity;
        public final int bgColor;
        public final int bgOpacity;
        public final int fontStyle;
        public final int fontSize;

        public DTVCCParams(int captionMode, int fgColor, int fgOpacity, int bgColor, int bgOpacity, int fontStyle, int fontSize) {
            this.captionMode = captionMode;
            this.fgColor = fgColor;
            this.fgOpacity = fgOpacity;
            this.bgColor = bgColor;
            this.bgOpacity = bgOpacity;
            this.fontStyle = fontStyle;
            this.fontSize = fontSize;
        }
    }

    private Object subParams;
    private boolean active;
    private boolean running;
    private boolean showing;

    public TVSubtitleView(Context context) {
        super(context);
    }

    public void setMargin(int left, int top, int right, int bottom) {
        setPadding(left, top, right, bottom);
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setSubParams(DVBSubParams params) {
        subParams = params;
    }

    public void setSubParams(DTVCCParams params) {
        subParams = params;
    }

    public void startSub() {
        running = active && subParams != null;
    }

    public void show() {
        showing = true;
    }

    public void stop() {
        running = false;
        showing = false;
        subParams = null;
    }
}
