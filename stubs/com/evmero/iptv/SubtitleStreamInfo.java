// Stand-in for com.evmero.iptv.SubtitleStreamInfo of the Evmero IPTV player SDK (the set-top box
// vendor's library, not obtainable here): one DVB subtitle stream of the playing program.
package com.evmero.iptv;

public class SubtitleStreamInfo {
    public String lang;
    public int pid;
    public int compositonPageId;
    public int ancillaryPageId;

    public SubtitleStreamInfo(String lang, int pid, int compositonPageId, int ancillaryPageId) {
        this.lang = lang;
        this.pid = pid;
        this.compositonPageId = compositonPageId;
        this.ancillaryPageId = ancillaryPageId;
    }
}
