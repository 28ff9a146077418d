/*
 * Handles media-control events from the EventBus on the main thread. It owns one current video
 * player and starts, stops, pauses, seeks and positions it. It also steps the music or voice-call
 * volume in ten steps and reports each new level to the webview. All handlers share currentPlayer,
 * so a start replaces the old player and later commands reach the newest one or are dropped when
 * it is null. Volume handlers share step sizes and the plusMax alternation, which are filled
 * lazily from the stream maximum and refreshed by each new video start.
 */
package quarono.android.kiosk.eventing.events.subscribers;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.prilazo.logger.XLogger;
import com.jalvivio.domain.logger.Logger;
import com.jalvivio.domain.logger.Logger.Level;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import quarono.android.kiosk.AppContext;
import quarono.android.kiosk.eventing.events.main.LaunchExternalAppEvent;
import quarono.android.kiosk.eventing.events.main.VideoPlayerMediaInfoResponse;
import quarono.android.kiosk.eventing.events.webview.media.FastForwardMediaEvent;
import quarono.android.kiosk.eventing.events.webview.media.PauseMediaEvent;
import quarono.android.kiosk.eventing.events.webview.media.PlayMediaEvent;
import quarono.android.kiosk.eventing.events.webview.media.PositionMediaEvent;
import quarono.android.kiosk.eventing.events.webview.media.PostionWindowMediaEvent;
import quarono.android.kiosk.eventing.events.webview.media.RewindMediaEvent;
import quarono.android.kiosk.eventing.events.webview.media.SetAudioTrackEvent;
import quarono.android.kiosk.eventing.events.webview.media.SetSubtitleTrackEvent;
import quarono.android.kiosk.eventing.events.webview.media.StartPlayMediaEvent;
import quarono.android.kiosk.eventing.events.webview.media.StopMediaEvent;
import quarono.android.kiosk.eventing.events.webview.media.ToggleMuteEvent;
import quarono.android.kiosk.eventing.events.webview.media.VideoPlayerMediaInfoRequest;
import quarono.android.kiosk.eventing.events.webview.media.VolumeDownEvent;
import quarono.android.kiosk.eventing.events.webview.media.VolumeProcessEvent;
import quarono.android.kiosk.eventing.events.webview.media.VolumeUpEvent;
import quarono.android.kiosk.mediatesttools.events.StopVideoPlayerEvent;
import quarono.android.kiosk.models.AppDetails;
import quarono.android.kiosk.models.MediaInfo;
import quarono.android.kiosk.sipphones.linphone.SipphoneManager;
import quarono.android.kiosk.util.PrefUtils;
import quarono.android.kiosk.videoplayers.IVideoPlayer;
import quarono.android.kiosk.videoplayers.PlayerFactory;

/**
 * Handlers run only once an instance is registered with EventBus, and ThreadMode.MAIN delivers
 * each event on the main thread, so the fields below are read and written from that one thread.
 */
public class MediaControlSubscriber {

  private static final Logger log = XLogger.INSTANCE;
  /**
   * Created once in the initializer below and asked for a fresh player on each accepted start
   * request.
   */
  private final PlayerFactory playerFactory;
  /**
   * The player every handler acts on; null before the first start and after a stop of a player
   * labelled VlcPlayer.
   */
  private IVideoPlayer currentPlayer;
  /**
   * Label chosen by startPlayMedia, not by the factory: "VlcPlayer" for any requested player and
   * "EvmeroVideoPlayer" for the Auto path. Stop handlers clear currentPlayer only for the first.
   */
  private String playerType;

  /**
   * Last direction of a music volume key; a change of direction makes the next press recompute
   * plusMax from the current level. Reset to neutral by each new video start.
   */
  private VolumeState currentVolumeState;
  /**
   * Voice-call counterpart of currentVolumeState, tracked separately so call and media key presses
   * do not disturb each other.
   */
  private VolumeState currentVoiceVolumeState;
  /**
   * Max index of the music stream; it stays 0 until setDefaultVolumeValues runs, and the volume
   * handlers test for 0 to set it up lazily.
   */
  private int volumeMaxCount;
  /**
   * Floor and ceiling of volumeMaxCount / 10; with a max of 15 they are 1 and 2, and alternating
   * them reaches 15 in ten presses.
   */
  private double volumeMin;
  private double volumeMax;
  /**
   * Floor and ceiling of the voice-call max / 10; the call handlers step by the ceiling value
   * only.
   */
  private double voiceCallvolumeMin;
  private double voiceCallVolumeMax;
  /**
   * Number of user-visible steps the stream range is split into.
   */
  private final int volumeCount = 10;
  boolean voiceCallPlusMax = false;
  /**
   * When true, the next music volume-up adds volumeMax and the next volume-down subtracts
   * volumeMin; it flips after each press that moves the level.
   */
  private boolean plusMax = false;
  private int previousVoiceCallVolumeValue = 0;
  /**
   * Last music level set here or read before muting, used as a fallback whenever the stream reads
   * 0.
   */
  private int previousVolumeValue = 0;
  private int voiceCallMaxCount;

  {
    // Instance initializers run before any constructor body, so the factory exists before the
    // first event arrives.
    playerFactory = new PlayerFactory();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void stopMedia(StopMediaEvent ev) {
    Log.d(
        "PX-DEBUG-INFO-LOGS:",
        "(VIDEO/STOP_MEDIA)-----Received stop media event --- ");
    // This runs on the main thread. The player is destroyed only while it is playing or
    // buffering, so a paused or idle player survives this event.
    if (currentPlayer != null && (currentPlayer.isPlaying() || currentPlayer.isBuffering())) {

      if (currentPlayer != null) {
        currentPlayer.destroy();

        // A Evmero player instance is kept after destroy. Only the "VlcPlayer" path is
        // re-created on the next start.
        if (playerType.equalsIgnoreCase("VlcPlayer")) {
          currentPlayer = null;
        }
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void stopVideoPlayer(StopVideoPlayerEvent ev) {
    Log.d(
        "PX-DEBUG-INFO-LOGS:",
        "(VIDEO/STOP_PLAYER)-----Received stop video player event --- ");

    // Unlike stopMedia, this destroys the player whatever its state, paused or idle included.
    if (currentPlayer != null) {
      currentPlayer.destroy();

      if (playerType.equalsIgnoreCase("VlcPlayer")) {
        currentPlayer = null;
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void startPlayMedia(StartPlayMediaEvent ev) {
    Log.d(
        "PX-DEBUG-INFO-LOGS:",
        "(VIDEO/START_MEDIA)-----Received start play media url --- " + ev.getUrl());

    // A start request while a player is playing is ignored, so a new URL does not replace running
    // playback until a stop arrives.
    if (currentPlayer != null && currentPlayer.isPlaying()) {
      return;
    }
    // A null or empty URL leaves the current player untouched.
    if(TextUtils.isEmpty(ev.getUrl())){
      return;
    }

    // With the Auto option, udp/rtp media on the Evmero box uses the Evmero Player,
    // all other cases use the requested player
    String playerOption = PrefUtils.getVideoPlayerOption(AppContext.get());
    // The test is a case-sensitive prefix match, so a URL whose scheme is written in upper case
    // takes the other branch.
    boolean isUDPMedia = ev.getUrl().startsWith("udp") || ev.getUrl().startsWith("rtp");
    // All three conditions must hold; a different option or device model sends even udp or rtp
    // media to the requested player.
    if (playerOption.equalsIgnoreCase("Auto")
        && isUDPMedia && Build.MODEL.equalsIgnoreCase("Quad-Core Enjoy TV Box")) {
      // Any existing player is destroyed and dropped before the Evmero player is fetched, so
      // the check just below always passes.
      if(currentPlayer != null){
        currentPlayer.destroy();
        currentPlayer = null;
      }
      if(currentPlayer == null){
        currentPlayer = playerFactory.getPlayer("Evmero Player");
        playerType = "EvmeroVideoPlayer";
      }

    }else{
      // The old player is destroyed before the factory is asked for a new one, and the reference
      // is overwritten on the next line either way.
      if (currentPlayer != null) {
        currentPlayer.destroy();

        if (playerType.equalsIgnoreCase("VlcPlayer")) {
          currentPlayer = null;
        }
      }
      currentPlayer = playerFactory.getPlayer(ev.getPlayer());
      // The label is VlcPlayer whatever ev.getPlayer() names, so a later stop clears currentPlayer
      // for every player made on this branch.
      playerType = "VlcPlayer";
    }

    // Playback begins first; the window position is applied right after on the same player.
    currentPlayer.beginVideo(ev.getUrl());

    // Adjust the video screen position
    int x = ev.getX() == null ? -1 : ev.getX().intValue();
    int y = ev.getY() == null ? -1 : ev.getY().intValue();
    int height = ev.getHeight() == null ? -1 : ev.getHeight().intValue();
    int width = ev.getWidth() == null ? -1 : ev.getWidth().intValue();

    currentPlayer.position(x, y, height, width);
    Long mediaTimePosition = ev.getMediaTimePosition();
    // The seek waits 500 ms on the main thread's looper after beginVideo. The value is in seconds
    // and becomes milliseconds, so 90 turns into 90000.
    if (mediaTimePosition != null) {
      new Handler()
          .postDelayed(
              new Runnable() {
                @Override
                public void run() {
                  log.log(
                      this,
                      Level.Debug.INSTANCE,
                      "timePosition:::::" + String.valueOf(mediaTimePosition),
                      null);
                  try {
                    long position = mediaTimePosition * 1000;
                    // A stop in the 500 ms gap may have cleared currentPlayer, so the delayed seek
                    // checks it again.
                    if (currentPlayer != null) {
                      currentPlayer.gotoMediaPosition(position);
                    }
                  } catch (NumberFormatException e) {
                    log.log(this, Level.Error.INSTANCE, e.getMessage(), e);
                  }
                }
              },
              500);
    }

    // reset the current volume state on new video load
    currentVolumeState = VolumeState.neutral;
    AudioManager audio = (AudioManager) AppContext.get().currentActivity().getSystemService(Context.AUDIO_SERVICE);
    // A zero reading keeps the earlier value, so a muted or zeroed stream does not wipe the level
    // used later as a fallback.
    previousVolumeValue = audio.getStreamVolume(AudioManager.STREAM_MUSIC) !=0 ? audio.getStreamVolume(AudioManager.STREAM_MUSIC) : previousVolumeValue;

    // Re-reads the stream maximum and step sizes and recomputes plusMax for the current level
    // before the level is reported.
    setDefaultVolumeValues();

    double volume = setIntialTvAppVolumeLevel();


    // The third argument is true when the music stream is at 0. The level comes from
    // setIntialTvAppVolumeLevel, for example 4.5 for index 4 of 15.
    AppContext.get().getEventService().publishToWebview(new VolumeProcessEvent(Double.toString(volume), Integer.toString(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)),  audio.getStreamVolume(AudioManager.STREAM_MUSIC) == 0 ? true : false));


  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void playMedia(PlayMediaEvent ev) {
    Log.d("PX-DEBUG-INFO-LOGS:", "(VIDEO/PLAY_MEDIA)-----Received play media event --- ");

    // Without a player nothing happens, and a playing player is left alone, so play() reaches only
    // one that is not playing.
    if (currentPlayer == null) {
      return;
    }

    if (currentPlayer.isPlaying()) {
      return;
    }

    currentPlayer.play();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void receiveVideoPlayerMediaInfoRequest(VideoPlayerMediaInfoRequest re) {
    // With no player the request gets no answer; otherwise the media info is posted on the default
    // EventBus as a response event.
    if (currentPlayer != null) {
      MediaInfo mediaInfo = currentPlayer.getCurrentMediaInfo();
      log.log(this, Level.Info.INSTANCE, mediaInfo.toString(), null);
      EventBus.getDefault().post(new VideoPlayerMediaInfoResponse(mediaInfo));
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void pauseMedia(PauseMediaEvent ev) {
    Log.d(
        "PX-DEBUG-INFO-LOGS:",
        "(VIDEO/PAUSE_MEDIA)-----Received pause media event --- ");

    // Pause is sent only while the player is playing, so a paused or idle player is unaffected.
    if (currentPlayer != null && currentPlayer.isPlaying()) {
      currentPlayer.pause();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void volumeUp(VolumeUpEvent ev) {
    Log.i("PX-DEBUG-INFO-LOGS:", "(AUDIO/VOLUME) received volume up event ----> ");

    /*
     * If Core is active and there is a call running, use call volume in place of
     * media volume
     */
    if (SipphoneManager.getCore() != null && SipphoneManager.getCore().getCurrentCall() != null) {
      callVolumeUp();
      return;
    }

    AudioManager audio = (AudioManager) AppContext.get().currentActivity().getSystemService(Context.AUDIO_SERVICE);
    double newVol = 0.0D;

    // Check if device is muted
    checkAudioMute(AudioManager.STREAM_MUSIC);

    // check if default values have been set
    if (volumeMaxCount == 0) setDefaultVolumeValues();

    // After a volume-down the phase is rebuilt from the level. With max 15, index 3 maps to
    // exactly 2.0 steps, so plusMax becomes false and the next press adds 1; index 4 maps to 2.67,
    // so the press adds 2.
    if (currentVolumeState == VolumeState.volume_down) {
      // if pressed volume down and then volume up, increase or decrease plusMax on case by case
      // basis

      double result = (audio.getStreamVolume(AudioManager.STREAM_MUSIC) * (double) volumeCount) / volumeMaxCount;
      double zeroFraction = result % 1;
      plusMax = zeroFraction != 0;

    }

    // Set current volume state to volume up
    currentVolumeState = VolumeState.volume_up;

    // At the maximum nothing moves and plusMax does not flip. Below it the step alternates, so
    // with max 15 from 0 the levels go 1, 3, 4, 6, 7, 9, 10, 12, 13, 15.
    if (audio.getStreamVolume(AudioManager.STREAM_MUSIC)
        != audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)) {
      if (plusMax) {

        double newValue = audio.getStreamVolume(AudioManager.STREAM_MUSIC) + volumeMax;
        adjustSystemAudio((int) newValue);
      } else {
        double newValue = audio.getStreamVolume(AudioManager.STREAM_MUSIC) + volumeMin;
        adjustSystemAudio((int) newValue);
      }
      plusMax = !plusMax;
    }

    double a = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
    Log.i("PX-DEBUG-INFO-LOGS:", "(AUDIO/VOLUME) current volume------> " + a);

    // The level sent out adds (max % 10) / 10 when the index falls between steps. With max 15 that
    // adds 0.5, so index 4 (2.67 steps) is sent as 4.5 and index 3 (exactly 2.0) as 3.
    double result = (audio.getStreamVolume(AudioManager.STREAM_MUSIC) * (double) volumeCount) / volumeMaxCount;
    double zeroFraction = result % 1;
    double decimalPart = (volumeMaxCount % volumeCount) / ((double) volumeCount);
    newVol = zeroFraction != 0 ? a + decimalPart : a;

    Log.i(
        "PX-DEBUG-INFO-LOGS:",
        "(AUDIO/VOLUME) sending event to webview browser---> volume level "
            + newVol
            + " max level "
            + audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
    // The mute flag is always false here because checkAudioMute has already unmuted the stream.
    AppContext.get()
        .getEventService()
        .publishToWebview(
            new VolumeProcessEvent(
                Double.toString(newVol),
                Integer.toString(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)),
                false));
  }

  /**
   * Voice-call counterpart of volumeUp, with the same lazy setup and direction tracking. Every
   * press moves by voiceCallVolumeMax, the ceiling step, for example 1 for a max of 7.
   */
  private void callVolumeUp() {
    AudioManager audio = (AudioManager) AppContext.get().currentActivity().getSystemService(Context.AUDIO_SERVICE);
    double newVol = 0.0D;

    // Check if device is muted
    checkAudioMute(AudioManager.STREAM_VOICE_CALL);

    // check if default values have been set
    if (voiceCallMaxCount == 0) setDefaultVoiceCallVolumeValues();

    if (currentVoiceVolumeState == VolumeState.volume_down) {
      // if pressed volume down and then volume up, increase or decrease plusMax on case by case
      // basis

      double result = (audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL) * (double) volumeCount) / voiceCallMaxCount;
      double zeroFraction = result % 1;
      voiceCallPlusMax = zeroFraction != 0;
    }

    // Set current volume state to volume up
    currentVoiceVolumeState = VolumeState.volume_up;

    // At the voice-call maximum the level is left as it is.
    if (audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL)
        != audio.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL)) {
      adjustVoiceCallAudio((int) (audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL) + voiceCallVolumeMax));
    }

    double a = audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
    Log.i("PX-DEBUG-INFO-LOGS:", "(AUDIO/VOLUME) current volume------> " + a);

    double result =
        (audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL) * (double) volumeCount) / voiceCallMaxCount;
    double zeroFraction = result % 1;
    double decimalPart = (voiceCallMaxCount % volumeCount) / ((double) volumeCount);
    newVol = zeroFraction != 0 ? a + decimalPart : a;

    Log.i(
        "PX-DEBUG-INFO-LOGS:",
        "(AUDIO/VOLUME) sending event to webview browser---> volume level "
            + newVol
            + " max level "
            + audio.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL));
    AppContext.get()
        .getEventService()
        .publishToWebview(
            new VolumeProcessEvent(
                Double.toString(newVol),
                Integer.toString(audio.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL)),
                false));
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void volumeDown(VolumeDownEvent ev)
  {
    Log.i("PX-DEBUG-INFO-LOGS:", "(AUDIO/VOLUME) received volume down event ----> ");

    /*
     * If Core is active and there is a call running, use call volume in place of
     * media volume
     */
    if (SipphoneManager.getCore() != null && SipphoneManager.getCore().getCurrentCall() != null) {
      callVolumeDown();
      return;
    }

    AudioManager audio = (AudioManager) AppContext.get().currentActivity().getSystemService(Context.AUDIO_SERVICE);
    double newVol = 0.0D;

    // Check if muted
    checkAudioMute(AudioManager.STREAM_MUSIC);

    // check if default values have been set
    if (volumeMaxCount == 0) setDefaultVolumeValues();

    // if volume up has been pressed, check which volume up mode to set plusMax appropriately
    if (currentVolumeState == VolumeState.volume_up) {
      // Set plusMax for volume down
      double result = (audio.getStreamVolume(AudioManager.STREAM_MUSIC) * (double) volumeCount) / volumeMaxCount;
      double zeroFraction = result % 1;
      plusMax = zeroFraction != 0;

    }

    // Set current volume state to volume down
    currentVolumeState = VolumeState.volume_down;

    // If system device volume level is already 0, do nothing, else lower volume
    if (audio.getStreamVolume(AudioManager.STREAM_MUSIC) != 0) {
      if (plusMax) {
        double newValue = audio.getStreamVolume(AudioManager.STREAM_MUSIC) - volumeMin;
        adjustSystemAudio((int) newValue);
      } else {
        double newValue = audio.getStreamVolume(AudioManager.STREAM_MUSIC) - volumeMax;
        adjustSystemAudio((int) newValue);
      }
      plusMax = !plusMax;
    }

    double a = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
    Log.i("PX-DEBUG-INFO-LOGS:", "(AUDIO/VOLUME) current volume------> " + a);

    double result = (audio.getStreamVolume(AudioManager.STREAM_MUSIC) * (double) volumeCount)/volumeMaxCount;
    double zeroFraction = result % 1;
    double decimalPart = (volumeMaxCount % volumeCount) / ((double) volumeCount);
    newVol = zeroFraction != 0 ? a + decimalPart : a;

    Log.i(
        "PX-DEBUG-INFO-LOGS:",
        "(AUDIO/VOLUME) sending event to webview browser---> volume level "
            + newVol
            + " max level "
            + audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
    AppContext.get()
        .getEventService()
        .publishToWebview(
            new VolumeProcessEvent(
                Double.toString(newVol),
                Integer.toString(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)),
                false));
  }

  /**
   * Voice-call counterpart of volumeDown; each press lowers the index by voiceCallVolumeMax unless
   * it already reads 0.
   */
  private void callVolumeDown() {
    AudioManager audio = (AudioManager) AppContext.get().currentActivity().getSystemService(Context.AUDIO_SERVICE);
    double newVol = 0.0D;

    // Check if muted
    checkAudioMute(AudioManager.STREAM_VOICE_CALL);

    // check if default values have been set
    if (voiceCallMaxCount == 0) setDefaultVoiceCallVolumeValues();

    // if volume up has been pressed, check which volume up mode to set plusMax appropriately
    if (currentVoiceVolumeState == VolumeState.volume_up) {
      // Set plusMax for volume down
      double result = (audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL) * (double) volumeCount) / voiceCallMaxCount;
      double zeroFraction = result % 1;
      voiceCallPlusMax = zeroFraction != 0;
    }

    // Set current volume state to volume down
    currentVoiceVolumeState = VolumeState.volume_down;
    Log.d("test", "previous voice call volume --- > "+previousVoiceCallVolumeValue);
    Log.d("test", "current call volume --- > "+ audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL));

    // If system device volume level is already 0, do nothing, else lower volume
    if (audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL) != 0) {
      adjustVoiceCallAudio((int) (audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL) - voiceCallVolumeMax));
    }

    double a = audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
    Log.i("PX-DEBUG-INFO-LOGS:", "(AUDIO/VOLUME) current volume------> " + a);

    double result = (audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL) * (double) volumeCount) / voiceCallMaxCount;
    double zeroFraction = result % 1;
    double decimalPart = (voiceCallMaxCount % volumeCount) / ((double) volumeCount);
    newVol = zeroFraction != 0 ? a + decimalPart : a;

    Log.i(
        "PX-DEBUG-INFO-LOGS:",
        "(AUDIO/VOLUME) sending event to webview browser---> volume level "
            + newVol
            + " max level "
            + audio.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL));
    AppContext.get()
        .getEventService()
        .publishToWebview(
            new VolumeProcessEvent(
                Double.toString(newVol),
                Integer.toString(audio.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL)),
                false));
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void toggleMute(ToggleMuteEvent ev) {

    AudioManager audio = (AudioManager) AppContext.get().currentActivity().getSystemService(Context.AUDIO_SERVICE);
    boolean isMute = audio.isStreamMute(AudioManager.STREAM_MUSIC);
    // The level is saved before the change, so the pre-mute value survives as a fallback while the
    // stream reads 0.
    previousVolumeValue = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
    // The direction depends on the state read above: 100 when the stream is muted and -100 when it
    // is not. Flags of 0 mean the system volume UI is not shown.
    audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, isMute ? 100 : -100, 0);
    // sendEvent
    setTvMuteToggleValue(isMute, audio);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void positionMedia(PostionWindowMediaEvent ev) {
    log.log(
        this,
        Level.Info.INSTANCE,
        "x: {}, y: {}, h: {}, w: {}",
        null);
    if (currentPlayer != null) {
      // Values are forwarded exactly as the event holds them, with none of the -1 defaulting that
      // startPlayMedia applies.
      currentPlayer.position(ev.getX(), ev.getY(), ev.getHeight(), ev.getWidth());
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void positionMedia(PositionMediaEvent ev) {
    if (currentPlayer == null) {
      return;
    }
    // The position is whole seconds as text, so "75" seeks to 75000 ms. A non-numeric or decimal
    // value is logged and no seek happens.
    String timePosition = ev.getPosition();
    log.log(this, Level.Debug.INSTANCE, "timePosition::::: " + timePosition, null);
    if (!TextUtils.isEmpty(timePosition)) {
      try {
        long position = (Integer.parseInt(timePosition)) * 1000L;
        currentPlayer.gotoMediaPosition(position);
      } catch (NumberFormatException e) {
        log.log(this, Level.Error.INSTANCE, e.getMessage(), e);
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void fastForward(FastForwardMediaEvent ev) {
    if (currentPlayer == null) {
      return;
    }
    // Rate and frame display time pass straight to the player, which decides how to use them.
    currentPlayer.fastForward(ev.getRate(), ev.getFrameDisplayTime());
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void rewind(RewindMediaEvent ev) {
    if (currentPlayer == null) {
      return;
    }
    currentPlayer.rewind(ev.getRate(), ev.getFrameDisplayTime());
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void setAudioTrack(SetAudioTrackEvent ev) {
    if (currentPlayer == null) {
      return;
    }
    currentPlayer.setAudioTrack(ev.getTrackNumber());
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void setSubtitileTrack(SetSubtitleTrackEvent ev) {
    if (currentPlayer == null) {
      return;
    }
    currentPlayer.setSubtitleTrack(ev.getTrackNumber());
  }

  /**
   * The target is recorded as previousVolumeValue before it is written, so the fallback tracks the
   * last level set here. Flags of 0 mean the system volume UI is not shown.
   */
  private void adjustSystemAudio(int newValue) {
    Log.i(
        "PX-DEBUG-INFO-LOGS:",
        "(AUDIO/VOLUME) adjusting volume level to ----> " + newValue);
    previousVolumeValue = newValue;
    AudioManager audio = (AudioManager) AppContext.get().currentActivity().getSystemService(Context.AUDIO_SERVICE);
    audio.setStreamVolume(AudioManager.STREAM_MUSIC, newValue, 0);
  }

  /**
   * Voice-call counterpart of adjustSystemAudio, recording the target in
   * previousVoiceCallVolumeValue.
   */
  private void adjustVoiceCallAudio(int newValue) {
    Log.i(
        "PX-DEBUG-INFO-LOGS:",
        "(AUDIO/VOLUME) adjusting volume level to ----> " + newValue);
    previousVoiceCallVolumeValue = newValue;
    AudioManager audio = (AudioManager) AppContext.get().currentActivity().getSystemService(Context.AUDIO_SERVICE);
    audio.setStreamVolume(AudioManager.STREAM_VOICE_CALL, newValue, 0);
  }

  /**
   * Only a muted stream is touched; an unmuted stream keeps its state and level.
   */
  private void checkAudioMute(int stream) {
    AudioManager audio = (AudioManager) AppContext.get().currentActivity().getSystemService(Context.AUDIO_SERVICE);
    if (audio.isStreamMute(stream)) {
      // unmute the stream
      audio.adjustStreamVolume(stream, AudioManager.ADJUST_UNMUTE, 0);
    }
  }

  /**
   * Derives the step sizes from the stream max and sets plusMax from the current level, or from
   * previousVolumeValue when the stream reads 0. With max 15 and index 4, 4 * 10 / 15 is 2.67, so
   * plusMax is true.
   */
  private void setDefaultVolumeValues() {
    AudioManager audio = (AudioManager) AppContext.get().currentActivity().getSystemService(Context.AUDIO_SERVICE);

    volumeMaxCount = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    volumeMax = Math.ceil(volumeMaxCount / ((double) volumeCount));
    volumeMin = Math.floor(volumeMaxCount / ((double) volumeCount));

    double initialVol =
            audio.getStreamVolume(AudioManager.STREAM_MUSIC) != 0
                    ? audio.getStreamVolume(AudioManager.STREAM_MUSIC)
                    : previousVolumeValue;
    double result = (initialVol * volumeCount)/volumeMaxCount;
    plusMax = (result % 1) != 0;
    // A zero level or a stream already at its max forces plusMax false, so the next step from
    // either end uses the size that keeps levels on the sequence.
    if (initialVol == 0 || audio.getStreamVolume(AudioManager.STREAM_MUSIC) == volumeMaxCount)
      plusMax = false;
  }

  /**
   * Voice-call counterpart of setDefaultVolumeValues, filling voiceCallMaxCount, its step sizes
   * and voiceCallPlusMax.
   */
  private void setDefaultVoiceCallVolumeValues() {
    AudioManager audio = (AudioManager) AppContext.get().currentActivity().getSystemService(Context.AUDIO_SERVICE);

    voiceCallMaxCount = audio.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
    voiceCallVolumeMax = Math.ceil(voiceCallMaxCount / ((double) volumeCount));
    voiceCallvolumeMin = Math.floor(voiceCallMaxCount / ((double) volumeCount));

    double initialVol =
            audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL) != 0
                    ? audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL)
                    : previousVoiceCallVolumeValue;
    double result = (initialVol * volumeCount)/voiceCallMaxCount;
    voiceCallPlusMax = (result % 1) != 0;
    if (initialVol == 0 || audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL) == voiceCallMaxCount)
      voiceCallPlusMax = false;
  }

  /**
   * Returns the starting level for the webview with the same rounding as the key handlers, so
   * index 4 of 15 gives 4.5. A stream at 0 reports previousVolumeValue instead. It relies on
   * volumeMaxCount from a prior setDefaultVolumeValues call.
   */
  private  double setIntialTvAppVolumeLevel(){
    AudioManager audio = (AudioManager) AppContext.get().currentActivity().getSystemService(Context.AUDIO_SERVICE);

    double initialVol =
            audio.getStreamVolume(AudioManager.STREAM_MUSIC) != 0
                    ? audio.getStreamVolume(AudioManager.STREAM_MUSIC)
                    : previousVolumeValue;
    double result = (initialVol * volumeCount)/volumeMaxCount;
    double decimalPart = (volumeMaxCount % volumeCount) / ((double) volumeCount);
    initialVol = (result % 1) != 0 ? (initialVol + decimalPart) : initialVol;
    return initialVol;
  }

  /**
   * Reports the level read after the mute change, rounded the same way. The flag is the inverse of
   * the pre-toggle state, so it is true when the stream has just been muted. It uses
   * volumeMaxCount from an earlier setDefaultVolumeValues call.
   */
  private void setTvMuteToggleValue(boolean isMute, AudioManager audio) {
    //mute or unMute level
    double vol = audio.getStreamVolume(AudioManager.STREAM_MUSIC);

    double result = (vol * volumeCount)/volumeMaxCount;
    double remainder = result % 1;
    double decimalPart = (volumeMaxCount % volumeCount) / ((double) volumeCount);
    vol = remainder != 0 ? (vol + decimalPart) : vol;

    AppContext.get().getEventService().publishToWebview(new VolumeProcessEvent(Double.toString(vol), Integer.toString(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)), !isMute));
  }

  /**
   * Opens media URLs natively in external apps.
   *
   * @param ev
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onExternalAppLaunch(LaunchExternalAppEvent ev){
    // The URL becomes the path and the package name the label. The AppDetails object is reposted
    // on the default EventBus for whichever subscriber handles it.
    AppDetails appDetails = new AppDetails();
    appDetails.setPath(ev.getUrl());
    appDetails.setLabel(ev.getPackageName());
    EventBus.getDefault().post(appDetails);
  }

  /**
   * Last volume key direction per stream; neutral forces no phase recompute on the next press.
   */
  enum VolumeState {
    neutral,
    volume_up,
    volume_down
  }
}
