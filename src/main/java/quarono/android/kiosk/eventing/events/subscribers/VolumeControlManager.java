/*
 * Wraps AudioManager for one stream chosen by the caller: the getters read the live system values
 * every time, startObserving registers a settings observer that funnels into reportIfChanged, and
 * volumeUp, volumeDown and toggleMute write through AudioManager and then call reportIfChanged
 * themselves, so a press is reported without waiting for the observer. The step sizes are fixed on
 * the first step, and the alternation phase lives in plusMax, goingUp and anyStep.
 */
package quarono.android.kiosk.eventing.events.subscribers;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

/**
 * Volume of one audio stream: its level, maximum and mute state, the page's volume steps and mute
 * toggle, and a watch on changes (from here or from elsewhere) that reports each new level once.
 *
 * The stream is divided into ten steps. A maximum that does not divide by ten gives two step
 * sizes, ceil(max / 10) and floor(max / 10), and presses alternate between them so that every two
 * presses move two tenths of the range: with a maximum of 15, going up from 0 gives 1, 3, 4, 6, 7
 * and so on. A step first unmutes the stream.
 */
public class VolumeControlManager {
    private static final int STEP_COUNT = 10;

    private final AudioManager audio;
    private final int stream;
    private final Context context;
    private Runnable onChange;
    private ContentObserver observer;
    /**
     * -1 matches no real level; startObserving overwrites it with the live level.
     */
    private int lastVolume = -1;
    private boolean lastMuted;

    /**
     * The step sizes are fixed on the first step, so a maximum that changes later is not picked up
     * by them.
     */
    private boolean stepsSet;
    private int maxCount;
    private double largeStep;
    private double smallStep;
    /** The next step is the large one going up, the small one going down. */
    private boolean plusMax;
    /** True after a step up, false after a step down. */
    private boolean goingUp;
    /**
     * False until the first step, so the first press never resets the alternation.
     */
    private boolean anyStep;
    /** The last level written, which stands for the level while the stream reads 0. */
    private int previousVolume;

    public VolumeControlManager(Context context, int stream) {
        this.context = context;
        this.stream = stream;
        this.audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public int getCurrentVolume() {
        return audio.getStreamVolume(stream);
    }

    public int getMaxVolume() {
        return audio.getStreamMaxVolume(stream);
    }

    public boolean isMuted() {
        return audio.isStreamMute(stream);
    }

    /**
     * Calls onChange on the main thread whenever the stream's level or mute state has changed since
     * it was last reported: the system settings are watched for changes made elsewhere, and the
     * steps and toggles made here report at once.
     */
    public void startObserving(Runnable onChange) {
        this.onChange = onChange;
        // Taking the current values as the baseline means the state at the start is not reported.
        this.lastVolume = getCurrentVolume();
        this.lastMuted = isMuted();
        // Registered once; later calls only swap the callback and reset the baseline.
        if (observer == null) {
            observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
                @Override
                public void onChange(boolean selfChange) {
                    reportIfChanged();
                }
            };
            // Watches every setting under Settings.System, descendants included; reportIfChanged
            // drops notifications that leave this stream unchanged.
            context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, observer);
        }
    }

    private void reportIfChanged() {
        int volume = getCurrentVolume();
        boolean muted = isMuted();
        if (volume == lastVolume && muted == lastMuted) {
            return;
        }
        lastVolume = volume;
        lastMuted = muted;
        Runnable callback = onChange;
        if (callback != null) {
            callback.run();
        }
    }

    /** The level before the toggle is kept, so unmuting restores it. */
    public void toggleMute() {
        boolean muted = isMuted();
        previousVolume = getCurrentVolume();
        // Flag 0 asks for no system volume UI or sound.
        audio.adjustStreamVolume(stream, muted ? AudioManager.ADJUST_UNMUTE : AudioManager.ADJUST_MUTE, 0);
        reportIfChanged();
    }

    /** At the maximum nothing is written and the alternation keeps its phase. */
    public void volumeUp() {
        prepareStep(true);
        int volume = getCurrentVolume();
        if (volume != audio.getStreamMaxVolume(stream)) {
            // With a maximum of 15 the steps are 2 and 1: at 4 with plusMax true the level becomes
            // 6, then at 6 with plusMax false it becomes 7.
            setVolume((int) (volume + (plusMax ? largeStep : smallStep)));
            plusMax = !plusMax;
        }
        reportIfChanged();
    }

    /** At 0 nothing is written. */
    public void volumeDown() {
        prepareStep(false);
        int volume = getCurrentVolume();
        if (volume != 0) {
            // Going down, the sizes swap roles: from 7 of 15, right after going up, plusMax is
            // true, so 1 is taken and the level reaches 6, then 2 gives 4.
            setVolume((int) (volume - (plusMax ? smallStep : largeStep)));
            plusMax = !plusMax;
        }
        reportIfChanged();
    }

    /**
     * Unmutes, sets the step sizes on the first step, and on a change of direction starts the
     * alternation again from the current level: a level between tenths (1 of 15, since
     * 1 * 10 / 15 = 0.67) makes the next step up the large one.
     */
    private void prepareStep(boolean up) {
        if (audio.isStreamMute(stream)) {
            audio.adjustStreamVolume(stream, AudioManager.ADJUST_UNMUTE, 0);
        }
        if (!stepsSet) {
            setStepSizes();
        }
        if (anyStep && goingUp != up) {
            plusMax = isBetweenTenths(getCurrentVolume());
        }
        anyStep = true;
        goingUp = up;
    }

    /** With a maximum of 15 the steps are 2 and 1. At 0 or at the maximum the small step comes first. */
    private void setStepSizes() {
        stepsSet = true;
        maxCount = audio.getStreamMaxVolume(stream);
        // The ceil and floor of max / 10 are equal when the maximum divides by ten, so the
        // alternation then changes nothing.
        largeStep = Math.ceil(maxCount / (double) STEP_COUNT);
        smallStep = Math.floor(maxCount / (double) STEP_COUNT);
        int volume = getCurrentVolume();
        // A stream reading 0 takes previousVolume instead, the level saved by the last write or
        // toggle.
        int initial = volume != 0 ? volume : previousVolume;
        plusMax = isBetweenTenths(initial);
        if (initial == 0 || volume == maxCount) {
            plusMax = false;
        }
    }

    private boolean isBetweenTenths(int volume) {
        // Examples with a maximum of 15: 6 gives 4.0 and is on a tenth, 7 gives 4.67 and is not; a
        // maximum of 0 gives false without dividing.
        return maxCount != 0 && (volume * (double) STEP_COUNT / maxCount) % 1 != 0;
    }

    private void setVolume(int volume) {
        // Recorded before the write, as the requested level.
        previousVolume = volume;
        audio.setStreamVolume(stream, volume, 0);
    }
}
