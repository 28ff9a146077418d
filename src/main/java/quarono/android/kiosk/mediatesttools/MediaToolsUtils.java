/*
 * Static helpers for a media test screen: they build and refresh a fixed 13-row player status
 * list, keep a bookmarks JSON document in the app's internal storage, and show dialogs, hide the
 * keyboard and warn when offline. Bookmarks flow through loadBookMarksJSONFromAsset, which reads
 * the internal file first and, when that is missing, copies the bundled asset into it, so later
 * reads come from the file. removeBookmarks and addHistoryToBookmarks rewrite the whole document
 * through saveBookMarksToFile, and clearBookmarks deletes the file so the next load reseeds it
 * from the asset. getVideoPlayerSettings and updateVideoPlayerSettings share one index-to-row
 * mapping, and the multiple-option dialog shares a static selection field.
 */
package quarono.android.kiosk.mediatesttools;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.linphone.mediastream.video.capture.hwconf.AndroidCameraConfiguration;

import quarono.android.kiosk.AppContext;
import quarono.android.kiosk.R;
import quarono.android.kiosk.mediatesttools.listeners.DialogActionCallback;
import quarono.android.kiosk.mediatesttools.listeners.DialogSelectionCallback;
import quarono.android.kiosk.mediatesttools.model.VideoPlayerListItem;
import quarono.android.kiosk.mediatesttools.model.VideoPlayerSettings;

/**
 * Every member is static, so the class carries no per-instance state; the only mutable state is
 * the dialog selection field further down.
 */
public class MediaToolsUtils {

    /**
     * Key names for stored player and SIP preferences. The user ID key is mixed case unlike the
     * others, so lookups must go through this constant rather than a retyped string.
     */
    public static final String pref_video_player_loop = "video_player_loop";
    public static final String pref_video_player_auto_play = "video_player_autoplay";
    public static final String pref_video_player_mute = "video_player_mute";
    public static final String pref_video_player_bookmarks = "video_player_bookmarks";
    public static final String pref_sip_phone_target = "sip_phone_target";
    public static final String pref_sip_phone_userId = "Sip_phone_UserID";
    public static final String pref_sip_phone_domain = "sip_phone_domain";
    public static final String pref_sip_phone_username = "sip_phone_username";
    public static final String pref_sip_phone_password = "sip_phone_password";

    /**
     * Section titles for the player's lists. getVideoPlayerBookmarks stamps video_player_bookmarks
     * as the selection name on every bookmark row it builds.
     */
    public static final String video_player_history_separator = "!";
    public static final String video_player_history = "History";
    public static final String video_player_bookmarks = "Bookmarks";
    public static final String video_player_settings = "Settings";

    /**
     * Row type tags, matched by string. Each status row built here carries one of them, and
     * bookmark rows always use the text-only tag.
     */
    public static final String list_item_only_text = "Only Text";
    public static final String list_item_text_with_checkbox = "Text With checkbox";
    public static final String list_item_text_with_value = "Text With Value";




    /**
     * Text values that updateVideoPlayerSettings writes into the playing, paused and seekable
     * rows.
     */
    public static final String label_yes = "YES";
    public static final String label_no = "NO";

    /**
     * Labels for the status rows. Both the builder and the updater assign them by list position,
     * so each label is tied to a fixed index.
     */
    public static final String label_length = "Length (ms):";
    public static final String label_playing = "Playing:";
    public static final String label_paused = "Paused:";
    public static final String label_seekable = "Seekable:";
    public static final String label_volume  = "Volume:";
    public static final String label_mute  = "Mute:";
    public static final String label_position = "Position:";
    public static final String label_time  = "Time (ms):";
    public static final String label_autoplay  = "Auto Play:";
    public static final String label_loop  = "Loop:";


    public static final String label_audio_codec = "Audio Codec:";
    public static final String label_video_codec = "Video Codec:";
    public static final String label_sample_rate = "Sample rate:";
    public static final String label_clear_history = "Clear History";

    public static final String evmero_video_player = "Evmero Player";
    public static final String video_player_test_tools = "vlc_test_tools";
    /**
     * Prefix with a trailing space for camera entries. For example, a camera with id 1 becomes
     * "Camera 1" in getCameraDetails.
     */
    public static final String label_camera = "Camera ";


    // file & dir -------------------

    public static final String bookmarksFileName = "bookmarks.json";
    /**
     * Keys of the bookmarks document, which has the shape {"bookmarks":[{"name":...,"url":...}]}.
     * Every read and write in this class uses this shape.
     */
    public static final String bookmarks_json_obj_key = "bookmarks";
    public static final String bookmarks_json_obj_key_name = "name";
    public static final String bookmarks_json_obj_key_url = "url";




    //SIP settings
    public static final String call_state_IncomingReceived = "IncomingReceived";
    public static final String call_state_OutgoingProgress = "OutgoingProgress";
    public static final String call_state_established = "Established";
    public static final String call_state_streamsRunning = "StreamsRunning";
    public static final String call_state_terminated = "Terminated";

    /**
     * Registration and service state texts, kept apart from the per-call state names above.
     */
    public static final String call_state_registration_failed = "Registration Failed";
    public static final String call_state_registration_progress = "Registration Progress";
    public static final String call_state_registered = "Registered";
    public static final String call_state_registration_cleared = "Registration Cleared";
    public static final String call_state_registration_disabled = "Registration disabled";

    public static final String call_state_service_unavailable = "Service Unavailable";
    public static final String call_state_registration_waiting = "Waiting For Registration";

    public static final String clear_sip_configs = "Clear Sip Configurations ";

    public static final String transport_udp = "UDP";
    public static final String transport_tlc = "TLC";
    public static final String transport_tcp = "TCP";

    public static final String call_reason_error = "Error";
    public static final String call_reason_not_found = "NotFound";
    public static final String call_reason_declined = "Declined";
    public static final String call_reason_not_answered = "NotAnswered";
    public static final String call_reason_bad_credentials = "BadCredentials";
    public static final String call_reason_none = "None";
    public static final String call_reason_unknown = "Unknown";






    /**
     * Builds the empty status list in a fixed order: rows 5, 8 and 9 (mute, auto play, loop) are
     * checkbox rows and the rest are value rows. updateVideoPlayerSettings later fills the list by
     * the same positions. Adding or reordering a row therefore means changing the loop bound and
     * both switch statements together.
     */
    public static List<VideoPlayerListItem> getVideoPlayerSettings() {
        List<VideoPlayerListItem> videoPlayerListItemList = new ArrayList<>();
        // The bound of 13 matches cases 0 to 12, so the default branch is never reached here.
        for(int i= 0; i <13; i++) {
            VideoPlayerListItem videoPlayerListItem = new VideoPlayerListItem();
            switch (i) {
                case 0 :
                    videoPlayerListItem.setType(list_item_text_with_value);
                    videoPlayerListItem.setLabelName(MediaToolsUtils.label_length);
                    // Rows 0 to 9 start with an empty value string so they render blank before the
                    // first refresh.
                    videoPlayerListItem.setLabelValue("");
                    break;
                case 1 :
                    videoPlayerListItem.setType(list_item_text_with_value);
                    videoPlayerListItem.setLabelName(MediaToolsUtils.label_playing);
                    videoPlayerListItem.setLabelValue("");
                    break;
                case 2 :
                    videoPlayerListItem.setType(list_item_text_with_value);
                    videoPlayerListItem.setLabelName(MediaToolsUtils.label_paused);
                    videoPlayerListItem.setLabelValue("");
                    break;
                case 3 :
                    videoPlayerListItem.setType(list_item_text_with_value);
                    videoPlayerListItem.setLabelName(MediaToolsUtils.label_seekable);
                    videoPlayerListItem.setLabelValue("");
                    break;
                case 4 :
                    videoPlayerListItem.setType(list_item_text_with_value);
                    videoPlayerListItem.setLabelName(MediaToolsUtils.label_volume);
                    videoPlayerListItem.setLabelValue("");
                    break;
                case 5 :
                    videoPlayerListItem.setType(list_item_text_with_checkbox);
                    videoPlayerListItem.setLabelName(MediaToolsUtils.label_mute);
                    videoPlayerListItem.setLabelValue("");
                    break;
                case 6 :
                    videoPlayerListItem.setType(list_item_text_with_value);
                    videoPlayerListItem.setLabelName(MediaToolsUtils.label_position);
                    videoPlayerListItem.setLabelValue("");
                    break;
                case 7 :
                    videoPlayerListItem.setType(MediaToolsUtils.list_item_text_with_value);
                    videoPlayerListItem.setLabelName(MediaToolsUtils.label_time);
                    videoPlayerListItem.setLabelValue("");
                    break;
                case 8 :
                    videoPlayerListItem.setType(MediaToolsUtils.list_item_text_with_checkbox);
                    videoPlayerListItem.setLabelName(MediaToolsUtils.label_autoplay);
                    videoPlayerListItem.setLabelValue("");
                    break;
                case 9 :
                    videoPlayerListItem.setType(MediaToolsUtils.list_item_text_with_checkbox);
                    videoPlayerListItem.setLabelName(MediaToolsUtils.label_loop);
                    videoPlayerListItem.setLabelValue("");
                    break;
                case 10 :
                    // The codec and sample-rate rows set no value, so their value stays whatever a
                    // new VideoPlayerListItem holds until an update fills it.
                    videoPlayerListItem.setType(MediaToolsUtils.list_item_text_with_value);
                    videoPlayerListItem.setLabelName(MediaToolsUtils.label_audio_codec);
                    break;
                case 11 :
                    videoPlayerListItem.setType(MediaToolsUtils.list_item_text_with_value);
                    videoPlayerListItem.setLabelName(MediaToolsUtils.label_video_codec);
                    break;
                case 12 :
                    videoPlayerListItem.setType(MediaToolsUtils.list_item_text_with_value);
                    videoPlayerListItem.setLabelName(MediaToolsUtils.label_sample_rate);
                    break;
                default:
                    break;

            }
            videoPlayerListItemList.add(videoPlayerListItem);
        }
        return videoPlayerListItemList;

    }

    /**
     * Refreshes the rows in place by position, so the list must come from getVideoPlayerSettings
     * or follow the same order. Type and label are rewritten on every pass. Positions past 12 fall
     * into default and are left as they are, and a shorter list only refreshes the rows it has.
     * When no media player is present, the length, position and time rows keep their previous
     * text. Playing, paused and seekable fall back to NO, and volume is cleared.
     */
    public static void updateVideoPlayerSettings(VideoPlayerSettings videoPlayerSettings,  List<VideoPlayerListItem> videoPlayerSettingsList) {
        for(int i = 0; i < videoPlayerSettingsList.size(); i++) {
            switch (i) {
                case 0 :
                    videoPlayerSettingsList.get(i).setType(list_item_text_with_value);
                    videoPlayerSettingsList.get(i).setLabelName(MediaToolsUtils.label_length);
                    // Without this null check, the getter would be read even when no player
                    // exists. Skipping it leaves the last length shown.
                    if(videoPlayerSettings.getMediaPlayer() != null) {
                        videoPlayerSettingsList.get(i).setLabelValue(videoPlayerSettings.getMediaLength());
                    }
                    break;
                case 1 :
                    videoPlayerSettingsList.get(i).setType(list_item_text_with_value);
                    videoPlayerSettingsList.get(i).setLabelName(MediaToolsUtils.label_playing);
                    if(videoPlayerSettings.getMediaPlayer() != null) {
                        // For example, a player that is playing shows "YES" here, and the paused
                        // row below then shows whatever isMediaPaused reports.
                        if(videoPlayerSettings.isMediaPlaying()) {
                            videoPlayerSettingsList.get(i).setLabelValue(MediaToolsUtils.label_yes);
                        } else  {
                            videoPlayerSettingsList.get(i).setLabelValue(MediaToolsUtils.label_no);
                        }
                    }else{
                        videoPlayerSettingsList.get(i).setLabelValue(MediaToolsUtils.label_no);
                    }
                    break;
                case 2 :
                    videoPlayerSettingsList.get(i).setType(list_item_text_with_value);
                    videoPlayerSettingsList.get(i).setLabelName(MediaToolsUtils.label_paused);
                    if(videoPlayerSettings.getMediaPlayer() != null) {
                        if(videoPlayerSettings.isMediaPaused()) {
                            videoPlayerSettingsList.get(i).setLabelValue(MediaToolsUtils.label_yes);
                        } else {
                            videoPlayerSettingsList.get(i).setLabelValue(MediaToolsUtils.label_no);
                        }
                    }else{
                        videoPlayerSettingsList.get(i).setLabelValue(MediaToolsUtils.label_no);
                    }
                    break;
                case 3 :
                    videoPlayerSettingsList.get(i).setType(list_item_text_with_value);
                    videoPlayerSettingsList.get(i).setLabelName(MediaToolsUtils.label_seekable);
                    if(videoPlayerSettings.getMediaPlayer() != null) {
                        if(videoPlayerSettings.isMediaSeekable()) {
                            videoPlayerSettingsList.get(i).setLabelValue(MediaToolsUtils.label_yes);
                        } else {
                            videoPlayerSettingsList.get(i).setLabelValue(MediaToolsUtils.label_no);
                        }
                    }else{
                        videoPlayerSettingsList.get(i).setLabelValue(MediaToolsUtils.label_no);
                    }
                    break;
                case 4 :
                    videoPlayerSettingsList.get(i).setType(list_item_text_with_value);
                    videoPlayerSettingsList.get(i).setLabelName(MediaToolsUtils.label_volume);
                    if(videoPlayerSettings.getMediaPlayer() != null) {
                        // Volume is turned into text, so a volume of 100 shows as "100".
                        videoPlayerSettingsList.get(i).setLabelValue(String.valueOf(videoPlayerSettings.getMediaVolume()));
                    }else{
                        videoPlayerSettingsList.get(i).setLabelValue("");
                    }
                    break;
                case 5 :
                    videoPlayerSettingsList.get(i).setType(list_item_text_with_checkbox);
                    videoPlayerSettingsList.get(i).setLabelName(MediaToolsUtils.label_mute);
                    // Checkbox rows read the settings flags directly, with no player check, so
                    // they stay accurate even before a player exists.
                    videoPlayerSettingsList.get(i).setCheckboxChecked(videoPlayerSettings.isMediaMute());

                    break;
                case 6 :
                    videoPlayerSettingsList.get(i).setType(list_item_text_with_value);
                    videoPlayerSettingsList.get(i).setLabelName(MediaToolsUtils.label_position);
                    if(videoPlayerSettings.getMediaPlayer() != null) {
                        videoPlayerSettingsList.get(i).setLabelValue(videoPlayerSettings.getMediaPosition());
                    }
                    break;
                case 7 :
                    videoPlayerSettingsList.get(i).setType(MediaToolsUtils.list_item_text_with_value);
                    videoPlayerSettingsList.get(i).setLabelName(MediaToolsUtils.label_time);
                    if(videoPlayerSettings.getMediaPlayer() != null) {
                        // Time comes straight from the player's getTime and is shown as a plain
                        // number. For example, 15000 means 15 seconds into the media under the
                        // "Time (ms):" label.
                        videoPlayerSettingsList.get(i).setLabelValue((String.valueOf(videoPlayerSettings.getMediaPlayer().getTime())));
                    }
                    break;
                case 8 :
                    videoPlayerSettingsList.get(i).setType(MediaToolsUtils.list_item_text_with_checkbox);
                    videoPlayerSettingsList.get(i).setLabelName(MediaToolsUtils.label_autoplay);
                    videoPlayerSettingsList.get(i).setCheckboxChecked(videoPlayerSettings.isMediaAutoPlay());
                    break;
                case 9 :
                    videoPlayerSettingsList.get(i).setType(MediaToolsUtils.list_item_text_with_checkbox);
                    videoPlayerSettingsList.get(i).setLabelName(MediaToolsUtils.label_loop);
                    videoPlayerSettingsList.get(i).setCheckboxChecked(videoPlayerSettings.isLoop());
                    break;
                case 10 :
                    videoPlayerSettingsList.get(i).setType(MediaToolsUtils.list_item_text_with_value);
                    videoPlayerSettingsList.get(i).setLabelName(MediaToolsUtils.label_audio_codec);
                    // When the codec is not yet known (null), the previous text is kept rather
                    // than cleared.
                    if(videoPlayerSettings.getAudioCodec() != null){
                        videoPlayerSettingsList.get(i).setLabelValue(videoPlayerSettings.getAudioCodec());
                    }

                    break;
                case 11 :
                    videoPlayerSettingsList.get(i).setType(MediaToolsUtils.list_item_text_with_value);
                    videoPlayerSettingsList.get(i).setLabelName(MediaToolsUtils.label_video_codec);
                    if(videoPlayerSettings.getVideoCodec() != null) {
                        videoPlayerSettingsList.get(i).setLabelValue(videoPlayerSettings.getVideoCodec());
                    }

                    break;
                case 12 :
                    videoPlayerSettingsList.get(i).setType(MediaToolsUtils.list_item_text_with_value);
                    videoPlayerSettingsList.get(i).setLabelName(MediaToolsUtils.label_sample_rate);
                    if(videoPlayerSettings.getSampleRate() != null) {
                        videoPlayerSettingsList.get(i).setLabelValue(videoPlayerSettings.getSampleRate());
                    }

                    break;
                default:
                    break;

            }
        }
    }


    /**
     * Sets the given drawable resource id as the view's background, replacing any background it
     * had.
     */
    public static void  setButtonBackgroundDrawable(View view, Context context, int drawable) {
        view.setBackgroundResource(drawable);
    }

    /**
     * Returns one label per camera reported by AndroidCameraConfiguration, in the same order, so
     * index i of the result matches camera i. With no cameras, the result is an empty array. For
     * example, cameras with ids 0 and 1 give {"Camera 0", "Camera 1"}.
     */
    public static String[] getCameraDetails(Context context) {

        AndroidCameraConfiguration.AndroidCamera[] androidCameras =  AndroidCameraConfiguration.retrieveCameras();
        String[] cameraDetails = new String[androidCameras.length];
        for(int i = 0; i < androidCameras.length; i++) {
            cameraDetails[i] =  label_camera + androidCameras[i].id;
        }

        return cameraDetails;
    }

    /**
     * Returns the bookmarks JSON text. The internal file is read first, and only when that returns
     * null is the bundled asset read. In that case the asset is decoded as UTF-8 and written to
     * the internal file, so later edits and reads work on the copy. Returns null only when both
     * the file and the asset cannot be read.
     */
    public static String loadBookMarksJSONFromAsset(Context context) {

        String json = getBookmarksFromFile(context);
        if(json != null ) {
            return json;
        }
        try {
            InputStream is = context.getAssets().open(bookmarksFileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
            // Seeding the file here means removeBookmarks and addHistoryToBookmarks always start
            // from a stored document after the first load.
            saveBookMarksToFile(context, json);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Turns each bookmark entry into a text-only row, keeping the array order. The name goes into
     * the label and the URL into the value. If parsing fails, the rows built so far are still
     * returned, so an entry missing "name" or "url" cuts the list short at that entry. A broken
     * document gives an empty list.
     */
    public static List<VideoPlayerListItem> getVideoPlayerBookmarks(Context context) {
       List<VideoPlayerListItem> videoPlayerListItemList= new ArrayList<>();
        try {
            JSONObject obj = new JSONObject(loadBookMarksJSONFromAsset(context));
            JSONArray bookmarksArray = obj.getJSONArray(bookmarks_json_obj_key);

            for ( int i = 0; i < bookmarksArray.length(); i++ ) {
                JSONObject bookmarksObj = bookmarksArray.getJSONObject(i);
                VideoPlayerListItem videoPlayerListItem = new VideoPlayerListItem();
                videoPlayerListItem.setSelectionName(MediaToolsUtils.video_player_bookmarks);
                videoPlayerListItem.setLabelName(bookmarksObj.getString(bookmarks_json_obj_key_name));
                videoPlayerListItem.setLabelValue(bookmarksObj.getString(bookmarks_json_obj_key_url));
                videoPlayerListItem.setType(MediaToolsUtils.list_item_only_text);
                videoPlayerListItemList.add(videoPlayerListItem);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return videoPlayerListItemList;
    }

    /**
     * Rebuilds the bookmarks array without any entry whose URL equals the given one, ignoring
     * case. Every matching entry is dropped, not just the first. The document is written back even
     * when nothing matched. The new document holds only the "bookmarks" key, so any other
     * top-level keys in the stored file are lost.
     */
    public static  void  removeBookmarks(Context context, String url) {
        List<VideoPlayerListItem> videoPlayerListItemList = new ArrayList<>();
        try {
            JSONObject obj = new JSONObject(loadBookMarksJSONFromAsset(context));
            JSONArray bookmarksArray = obj.getJSONArray(bookmarks_json_obj_key);
            JSONArray newBookmarkArray = new JSONArray( );
            for ( int i = 0; i < bookmarksArray.length(); i++ ) {
                JSONObject bookmarksObj = bookmarksArray.getJSONObject(i);
                if(!url.equalsIgnoreCase(bookmarksObj.getString(bookmarks_json_obj_key_url))){
                    newBookmarkArray.put(bookmarksObj);
                }
            }
            JSONObject jsonContainer = new JSONObject();
            jsonContainer.put(bookmarks_json_obj_key,newBookmarkArray);
            // The file is written under the application context's files directory, which is the
            // same path that getBookmarksFromFile reads.
            saveBookMarksToFile(context.getApplicationContext(), jsonContainer.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static  void  addHistoryToBookmarks(Context context, String mediaUrl, String mediaName) {
        List<VideoPlayerListItem> videoPlayerListItemList = new ArrayList<>();
        try {
            JSONObject obj = new JSONObject(loadBookMarksJSONFromAsset(context));
            JSONArray bookmarksArray = obj.getJSONArray(bookmarks_json_obj_key);
            for ( int i = 0; i < bookmarksArray.length(); i++ ) {
                JSONObject bookmarksObj = bookmarksArray.getJSONObject(i);
                if(mediaUrl.equalsIgnoreCase(bookmarksObj.getString(bookmarks_json_obj_key_url))){
                    // Returning here skips the save, so an existing bookmark keeps its old name.
                    return;
                }
            }

            JSONObject newMedia = new JSONObject();
            newMedia.put(MediaToolsUtils.bookmarks_json_obj_key_name, mediaName);
            newMedia.put(MediaToolsUtils.bookmarks_json_obj_key_url, mediaUrl);
            bookmarksArray.put(newMedia);
            JSONObject jsonContainer = new JSONObject();
            jsonContainer.put(bookmarks_json_obj_key,bookmarksArray);
            saveBookMarksToFile(context.getApplicationContext(), jsonContainer.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the given activity's window so the keyboard stays hidden on later focus changes, then
     * hides it now. The window token comes from the focused view of AppContext's current activity
     * rather than from the argument. If nothing has focus, only the window mode changes.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager)
                activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.
                SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        View focusedView = AppContext.get().currentActivity().getCurrentFocus();
        if (focusedView != null) {
            inputMethodManager.hideSoftInputFromWindow(
                    focusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Defers the hide by 50 ms through a Handler tied to the calling thread's Looper, so it must
     * be called from a thread that has one, such as the UI thread. When the delay ends, nothing
     * happens unless AppContext's current activity has a focused view. The keyboard is then hidden
     * using the token of the view passed in.
     */
    public static void hideSoftKeyboard(final View view) {
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if( AppContext.get().currentActivity().getCurrentFocus() != null) {
                    InputMethodManager mgr = (InputMethodManager) AppContext.get().currentActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    AppContext.get().currentActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    if(mgr != null) {
                        mgr.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }
        }, 50);
    }


    /**
     * Shows a dialog with one text field whose hint is a string resource id. OK closes the dialog
     * and then passes the typed text, possibly an empty string, to onHandle. Cancel only closes
     * it. Padding is given in pixels: 24 on the left and 5 at the bottom.
     */
    public static void createDialogWithEditText(Context context, String dialogTitle, int editTextHint, String cancelButtonText, String OkButtonText,  final DialogSelectionCallback dialogSelectionCallback) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        final EditText edittext = new EditText(context);
        edittext.setHint(editTextHint);
        edittext.setPadding(24,0, 0, 5);

        alertDialogBuilder.setTitle(dialogTitle);
        alertDialogBuilder.setView(edittext);

        alertDialogBuilder.setPositiveButton(OkButtonText, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int id) {
                dialog.cancel();
                dialogSelectionCallback.onHandle(edittext.getText().toString());
            }
        });
        alertDialogBuilder.setNegativeButton(cancelButtonText, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int id) {
                dialog.cancel();
            }
        });

        alertDialogBuilder.show();
    }

    /**
     * Shows a two-button dialog. The first button calls onFirstButtonClick and the cancel button,
     * labelled from resources, calls onCancelClick, each after the dialog is closed. Listeners are
     * attached only to the buttons, so closing the dialog any other way reaches neither callback.
     */
    public static void createDialogWithTwoOptions(Context context, String title, String firstButtonTitle,  final DialogActionCallback dialogActionCallback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setPositiveButton(firstButtonTitle, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int id) {
                dialog.cancel();
                dialogActionCallback.onFirstButtonClick();
            }
        });
        builder.setNegativeButton(context.getString(R.string.label_alert_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int id) {
                dialog.cancel();
                dialogActionCallback.onCancelClick();

            }
        });
        final AlertDialog alert = builder.create();
        alert.show();

    }

    /**
     * Shared static state for every multiple-option dialog. It is reset to -1 each time a dialog
     * is created and is then written by the single-choice listener below.
     */
    static int dialogItemSelectionPosition = -1;
    /**
     * Starts with no item checked. OK forwards the selection to onOptionClick only when position 0
     * or 1 was chosen, so with nothing chosen or with a later item OK just closes. Cancel
     * dismisses without any callback. Because the position is static, opening a new dialog resets
     * it for any dialog still showing.
     */
    public static void createDialogWithMultipleOptions(Context context, String title, String[] items,  final DialogActionCallback dialogActionCallback) {
        dialogItemSelectionPosition = -1;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setPositiveButton(context.getString(R.string.label_alert_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int id) {
                if(dialogItemSelectionPosition == 0) {
                    dialogActionCallback.onOptionClick(0);
                } else if(dialogItemSelectionPosition == 1) {
                    dialogActionCallback.onOptionClick(1);
                }
                dialog.cancel();
            }
        });
        builder.setNegativeButton(context.getString(R.string.label_alert_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int id) {
                dialog.dismiss();

            }
        });

        // A checked index of -1 preselects nothing. Each tap overwrites the stored position, so
        // only the last choice counts when OK is pressed.
        builder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int selectedPosition) {

                dialogItemSelectionPosition = selectedPosition;
            }
        });
        final AlertDialog alert = builder.create();
        alert.show();

    }


    /* Saves the bookmarks JSON to a file in internal device memory */
    public static void saveBookMarksToFile(Context context, String json)
    {
        // FileWriter without append truncates, so the file always holds exactly the last JSON
        // written. Write errors are only logged, so callers cannot tell that a save failed.
        try {
            FileWriter file;
            file = new FileWriter(context.getFilesDir().getPath() + "/" + bookmarksFileName);
            file.write(json);
            file.flush();
            file.close();
        } catch (IOException io) {
            Log.e("MediaToolsUtils", "Error in Writing: " + io.getLocalizedMessage());
        }
    }

    /* Clear Bookmarks */
    public static void clearBookmarks(Context context)
    {
        // The result of delete is not checked. Once the file is gone, the next
        // loadBookMarksJSONFromAsset call reseeds it from the bundled asset.
        try {
            File file = new File(context.getFilesDir().getPath(), bookmarksFileName);
            if(file.exists()) {
                file.delete();
            }
        } catch (Exception io) {
            Log.e("MediaToolsUtils", "Error deleting file " + io.getLocalizedMessage());
        }
    }

    /* Searches for the file in internal storage
       Returns the contents of file if found
       Returns null if file not found */
    public static String getBookmarksFromFile(Context context)
    {
        // A missing file throws FileNotFoundException, an IOException, so it ends in the null
        // return that triggers the asset fallback in loadBookMarksJSONFromAsset.
        try {
            File file = new File(context.getFilesDir().getPath(), bookmarksFileName);
            FileInputStream is = new FileInputStream(file);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            return new String(buffer);
        } catch (IOException io) {
            Log.e("MediaToolsUtils", "Error in Reading: " + io.getLocalizedMessage());
            return null;
        }
    }

    /**
     * Returns nothing. It shows a short toast with the connection error text when there is no
     * active network or the active one is not connected. A null context does nothing.
     */
    public static void isNetworkAvailable(Context context) {
        if(context != null) {
            ConnectivityManager cm =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null &&
                    activeNetwork.isConnected();
            if (!isConnected) {
                Toast.makeText(context, context.getResources().getText(R.string.error_internet_connection),Toast.LENGTH_SHORT).show();
            }
        }
    }
}
