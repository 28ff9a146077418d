/*
 * Looks up two spinners and two count labels once in the host view at construction.
 * evmeroPlayerMediaInfo then stores a player and rebuilds both spinners from its stream lists,
 * reattaching fresh selection listeners on every call. The field audio_target links the audio
 * listener to the next rebuild, so a chosen audio row is restored when the lists are refreshed.
 */
package quarono.android.kiosk.mediatesttools.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.evmero.iptv.AudioStreamInfo;
import com.evmero.iptv.SubtitleStreamInfo;
import com.evmero.iptv.player;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import quarono.android.kiosk.R;
import quarono.android.kiosk.eventing.events.webview.media.SetSubtitleTrackEvent;
import quarono.android.kiosk.mediatesttools.model.VideoPlayerSettings;
import quarono.android.kiosk.models.MediaInfo;

/**
 * Fills the audio and subtitle spinners from a Evmero player and relays choices. Audio goes
 * straight to the player; subtitles go out over the EventBus.
 */
public class EvmeroPlayerControls {

    private Spinner spinnerSubtitles;

    private Spinner spinnerAudioTracks;

    private TextView subtitleTrackValue;

    private TextView audioTrackValue;

    private final Activity activity;

    private final View view;

    private final Context context;

    /**
     * Assigned by evmeroPlayerMediaInfo just before the track lists are read. A null argument
     * there fails at the first get_audio_list call.
     */
    private player evmeroPlayer;

    private MediaInfo evmeroMediaInfo;

    private VideoPlayerSettings videoPlayerSettings;

    private final int audio_lang = 0;
    /**
     * The last audio spinner row the user picked. It survives rebuilds and is reapplied only when
     * above 0, because a new adapter already starts at row 0.
     */
    private int audio_target = 0;

    /**
     * Views are found at once, so the given view must already contain all four ids. Otherwise the
     * fields stay null, and the later setAdapter or setText calls fail.
     */
    public EvmeroPlayerControls(Activity activity, Context context, View view) {
        this.activity = activity;
        this.view = view;
        this.context = context;
        initViews();
    }

    private void initViews() {

        spinnerSubtitles = view.findViewById(R.id.spinnerSubtitle);

        spinnerAudioTracks = view.findViewById(R.id.spinnerAudioTrack);

        subtitleTrackValue = view.findViewById(R.id.txtSubtitleTrackValue);
        audioTrackValue = view.findViewById(R.id.txtAudioTrackValue);

        subtitleTrackValue = view.findViewById(R.id.txtSubtitleTrackValue);

        audioTrackValue = view.findViewById(R.id.txtAudioTrackValue);
    }


    /**
     * Entry point for each player. It stores the player, then repopulates both spinners from its
     * current streams.
     */
    public void evmeroPlayerMediaInfo(player evmeroPlayer) {
        this.evmeroPlayer = evmeroPlayer;
        setSubtitleAndAudioTracks();
    }


    private void setSubtitleAndAudioTracks() {

        // Keeps each stream's lang in list order, so spinner row i maps to audio_list[i]. A null
        // list leaves the names empty.
        ArrayList<String>  lang = new ArrayList<>();
        final AudioStreamInfo[] audio_list = evmeroPlayer.get_audio_list();
        if (audio_list != null)
        {
            for(int i = 0; i < audio_list.length;i++) {
                lang.add(audio_list[i].lang);

            }
        }
        ArrayList<String>  subtitle_list = new ArrayList<>();
        SubtitleStreamInfo[] sub_list = evmeroPlayer.get_subtitle_list();
        if(sub_list != null) {
            for (int i = 0; i < sub_list.length; i++) {
                subtitle_list.add(sub_list[i].lang);
            }
        }

        // Both adapters are first built from the collected names. Either one is replaced below if
        // its list is missing or empty.
        ArrayAdapter<String> adapter_audio = new ArrayAdapter<String>(context,
                R.layout.spinner_item, lang);
        adapter_audio.setDropDownViewResource(R.layout.spinner_item);
        spinnerAudioTracks.setAdapter(adapter_audio);


        ArrayAdapter<String> adapter_subtitles = new ArrayAdapter<String>(context,
                R.layout.spinner_item, subtitle_list);
        adapter_subtitles.setDropDownViewResource(R.layout.spinner_item);
        spinnerSubtitles.setAdapter(adapter_subtitles);

        // With no subtitle streams, the spinner shows a disable row and a CC row instead, and the
        // label shows 0.
        if(sub_list == null||sub_list.length== 0)
        {
            String [] data = {activity.getResources().getString(R.string.label_disable),activity.getResources().getString(R.string.label_cc)};
            ArrayAdapter<String> adapter_audio1 = new ArrayAdapter<String>(context,
                    R.layout.spinner_item, data);
            adapter_audio1.setDropDownViewResource(R.layout.spinner_item);
            spinnerSubtitles.setAdapter(adapter_audio1);
            subtitleTrackValue.setText("0");
        }
        else{
            // Shows the last index rather than the count: three subtitle streams display "2".
            subtitleTrackValue.setText(String.valueOf(sub_list.length - 1));
        }
        // With no audio streams, one placeholder row replaces the list and the label shows 0.
        if(audio_list == null || audio_list.length == 0)
        {
            String[] data = {activity.getResources().getString(R.string.label_no_tracks)};
            ArrayAdapter<String> adapter_audio1 = new ArrayAdapter<String>(context,
                    R.layout.spinner_item, data);
            adapter_audio1.setDropDownViewResource(R.layout.spinner_item);
            spinnerAudioTracks.setAdapter(adapter_audio1);
            audioTrackValue.setText("0");
        }
        else
        {
             audioTrackValue.setText(String.valueOf(audio_list.length - 1));
            // Every rebuild first selects the first stream, addressed by its pid rather than by
            // its row.
            evmeroPlayer.setAudioIndex(audio_list[0].pid);
        }
        // Reapplies the earlier pick; row 0 is skipped because a fresh adapter is already there.
        if(audio_target > 0)
        {
            spinnerAudioTracks.setSelection(audio_target);
        }


        spinnerAudioTracks
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view,
                                               int position, long id) {
                        int pos = spinnerAudioTracks.getSelectedItemPosition();

                        // The bound check keeps placeholder rows from indexing audio_list. With no
                        // streams, audio_list is null or row 0 is not below length 0, so
                        // setAudioIndex is skipped.
                        if (audio_list != null && pos < audio_list.length) {
                            evmeroPlayer.setAudioIndex(audio_list[pos].pid);
                        }
                        // Saved even when no stream matched, so the next rebuild restores this
                        // row.
                        audio_target = pos;
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });

        spinnerSubtitles
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view,
                                               int position, long id) {

                        // The branch compares the chosen row's text, case-insensitively, with the
                        // disable label rather than checking its position. With no streams, row 0
                        // is that label, and row 1 (CC) sends "1".
                        SetSubtitleTrackEvent event = new SetSubtitleTrackEvent();
                        // "-1" turns subtitles off
                        if(spinnerSubtitles.getSelectedItem().toString().equalsIgnoreCase(activity.getResources().getString(R.string.label_disable)))
                        {
                            event.setTrackNumber("-1");
                        }else {
                            // With real streams the number is the row, matching the order of
                            // get_subtitle_list: the third entry sends "2".
                            event.setTrackNumber(String.valueOf(spinnerSubtitles.getSelectedItemPosition()));
                        }
                        EventBus.getDefault().post(event);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });


    }

    public void evmeroMediaInforResponse(MediaInfo evmeroLibraryMediaInfo) {
        this.evmeroMediaInfo = evmeroLibraryMediaInfo;
    }

    public void videoPlayerSettings(VideoPlayerSettings videoPlayerSettings) {
        this.videoPlayerSettings = videoPlayerSettings;
    }
}
