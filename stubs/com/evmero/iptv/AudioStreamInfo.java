// Stand-in for com.evmero.iptv.AudioStreamInfo of the Evmero IPTV player SDK (the set-top box
// vendor's library, not obtainable here): one audio stream of the playing program.
package com.evmero.iptv;

public class AudioStreamInfo {
    public String lang;
    public int pid;

    public AudioStreamInfo(String lang, int pid) {
        this.lang = lang;
        this.pid = pid;
    }
}
