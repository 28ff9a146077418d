/*
 * Keeps bookmarks as a JSON object with a "bookmarks" array of name/url entries in bookmarks.json
 * under the app's files directory, seeded from the bundled asset of the same name on the first
 * read. addBookmark and loadBookmarks both read through readBookmarksJson, and addBookmark saves
 * through writeBookmarksJson. The class also builds the dialog whose confirm button runs
 * ActionClickListener, and the fixed list of thirteen media info rows that fillInfoRows refreshes
 * by position from a PlaybackInfo. pendingChoice is shared static state that ActionClickListener
 * reads when its action is not 0.
 */
package app.bookmarks;

import quarono.android.kiosk.R;
import app.common.ViewRunnable;
import app.callback.ActionCallback;
import app.model.InfoRow;
import app.model.PlaybackInfo;
import app.dialog.CancelClickListener;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static members.
 */
public abstract class BookmarkUtils {

    /**
     * ActionClickListener reads this for non-zero actions, passing 0 or 1 to
     * PlayerController.applyChoice; the starting -1 applies nothing. Nothing in this class assigns
     * it.
     */
    public static int pendingChoice = -1;


     /**
      * Appends a name/url entry unless one with the same url is already stored, then writes back
      * the whole file. A JSON error from parsing, or a missing "bookmarks" key, is printed and
      * leaves the file unchanged.
      */
     public static void addBookmark(Context context, String url, String name) {
        try {
            JSONObject jsonObject = new JSONObject(readBookmarksJson(context));
            JSONArray jsonArray = jsonObject.getJSONArray("bookmarks");
            for (int i = 0; i < jsonArray.length(); i++) {
                if (url.equalsIgnoreCase(jsonArray.getJSONObject(i).getString("url"))) {
                    return;
                }
            }
            JSONObject bookmark = new JSONObject();
            bookmark.put("name", name);
            bookmark.put("url", url);
            jsonArray.put(bookmark);
            // The saved object is rebuilt with only the "bookmarks" key, so any other top-level
            // keys in the file are not written back.
            JSONObject result = new JSONObject();
            result.put("bookmarks", jsonArray);
            writeBookmarksJson(context.getApplicationContext(), result.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }



    /**
     * Shows a titled two-button dialog. The positive button uses action 0, so ActionClickListener
     * cancels the dialog and then calls listener.onConfirm; the negative button hands the same
     * listener to CancelClickListener.
     */
    public static void showDialog(Context context, String message, String saveBtnText, ActionCallback listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(message);
        builder.setPositiveButton(saveBtnText, new ActionClickListener(listener, 0));
        builder.setNegativeButton(context.getString(R.string.cancel), new CancelClickListener(listener));
        builder.create().show();
    }

    /**
     * Turns each stored entry into an InfoRow with the entry's name as label and its url as value.
     * If an entry lacks either key, the JSONException ends the loop and the rows built so far are
     * still returned; a missing "bookmarks" key gives an empty list.
     */
    public static ArrayList loadBookmarks(Context context) {
        ArrayList bookmarks = new ArrayList();
        try {
            JSONObject jsonObject = new JSONObject(readBookmarksJson(context));
            JSONArray jsonArray = jsonObject.getJSONArray("bookmarks");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject bookmark = jsonArray.getJSONObject(i);
                InfoRow row = new InfoRow();
                row.category = "Bookmarks";
                row.label = bookmark.getString("name");
                row.value = bookmark.getString("url");
                // Every bookmark row is plain text under the "Bookmarks" category.
                row.type = "Only Text";
                bookmarks.add(row);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return bookmarks;
    }

    /**
     * Builds the thirteen rows in the fixed order that fillInfoRows addresses by index, so adding,
     * removing or reordering a case here must be matched there. Rows 5, 8 and 9 are checkbox rows;
     * the rest show text values.
     */
    public static ArrayList createInfoRows() {
        ArrayList<InfoRow> infoRows = new ArrayList<>();

        for(int i = 0; i < 13; i++) {
            InfoRow row = new InfoRow();
            switch(i) {
                case 0:
                    row.type = "Text With Value";
                    row.label = "Length (ms):";
                    row.value = "";
                    break;
                case 1:
                    row.type = "Text With Value";
                    row.label = "Playing:";
                    row.value = "";
                    break;
                case 2:
                    row.type = "Text With Value";
                    row.label = "Paused:";
                    row.value = "";
                    break;
                case 3:
                    row.type = "Text With Value";
                    row.label = "Seekable:";
                    row.value = "";
                    break;
                case 4:
                    row.type = "Text With Value";
                    row.label = "Volume:";
                    row.value = "";
                    break;
                case 5:
                    row.type = "Text With checkbox";
                    row.label = "Mute:";
                    row.value = "";
                    break;
                case 6:
                    row.type = "Text With Value";
                    row.label = "Position:";
                    row.value = "";
                    break;
                case 7:
                    row.type = "Text With Value";
                    row.label = "Time (ms):";
                    row.value = "";
                    break;
                case 8:
                    row.type = "Text With checkbox";
                    row.label = "Auto Play:";
                    row.value = "";
                    break;
                case 9:
                    row.type = "Text With checkbox";
                    row.label = "Loop:";
                    row.value = "";
                    break;
                // The codec and sample rate rows leave value at InfoRow's default until
                // fillInfoRows sets it.
                case 10:
                    row.type = "Text With Value";
                    row.label = "Audio Codec:";
                    break;
                case 11:
                    row.type = "Text With Value";
                    row.label = "Video Codec:";
                    break;
                case 12:
                    row.type = "Text With Value";
                    row.label = "Sample rate:";
                    break;
            }
            infoRows.add(row);
        }

        return infoRows;
    }

    /**
     * Runs ViewRunnable 17 on the given view 50 ms later. The no-argument Handler binds to the
     * calling thread's Looper, so this must be called from a thread that has one, such as the main
     * thread.
     */
    public static void postDelayedUpdate(View view) {
        new Handler().postDelayed(new ViewRunnable(17, view), 50L);
    }



    // Reads the stored bookmarks; falls back to the bundled asset and copies it to internal storage
    public static String readBookmarksJson(Context context) {
        String result = null;
        try {
            // The stored copy is tried first; a missing file raises FileNotFoundException, an
            // IOException, so control falls through to the asset.
            File file = new File(context.getFilesDir().getPath(), "bookmarks.json");
            FileInputStream inputStream = new FileInputStream(file);
            // The buffer is sized by available() and filled by a single read call.
            byte[] bytes = new byte[inputStream.available()];
            inputStream.read(bytes);
            inputStream.close();
            result = new String(bytes);
        } catch (IOException e) {
            Log.e(BookmarkUtils.class.getSimpleName(), "Error in Reading: " + e.getLocalizedMessage());
        }

        // result stays null only when the stored file could not be read.
        if (result != null) {
            return result;
        }

        try {
            InputStream inputStream = context.getAssets().open("bookmarks.json");
            byte[] bytes = new byte[inputStream.available()];
            inputStream.read(bytes);
            inputStream.close();
            result = new String(bytes, StandardCharsets.UTF_8);
            // Copying the asset into internal storage means the next read finds the stored file,
            // and addBookmark edits that copy rather than the read-only asset.
            writeBookmarksJson(context, result);
            return result;
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Reached only when both the stored file and the asset fail to read.
        return null;
    }

    /**
     * Replaces the whole file with json using FileWriter's default charset; an IOException is only
     * logged, so callers cannot tell the write failed.
     */
    public static void writeBookmarksJson(Context context, String json) {
        try {
            String path = context.getFilesDir().getPath();
            FileWriter writer = new FileWriter(path + "/bookmarks.json");
            writer.write(json);
            writer.flush();
            writer.close();
        } catch (IOException e) {
            Log.e(BookmarkUtils.class.getSimpleName(), "Error in Writing: " + e.getLocalizedMessage());
        }
    }

    /**
     * Refreshes rows in place by list position, resetting each row's type and label to match
     * createInfoRows and then setting its value or checked state from mediaInfo. Only indices 0 to
     * 12 are handled; extra rows are left alone and a shorter list fills just the rows present.
     */
    public static void fillInfoRows(PlaybackInfo mediaInfo, ArrayList infoRows) {
        for(int i = 0; i < infoRows.size(); i++) {
            switch(i) {
                case 0:
                    ((InfoRow)infoRows.get(i)).type = "Text With Value";
                    ((InfoRow)infoRows.get(i)).label = "Length (ms):";
                    // With no player, the length, position and time rows keep whatever value they
                    // already held, while Playing, Paused and Seekable show NO and Volume becomes
                    // empty.
                    if (mediaInfo.player != null) {
                        ((InfoRow)infoRows.get(i)).value = mediaInfo.length;
                    }
                    break;
                case 1:
                    ((InfoRow)infoRows.get(i)).type = "Text With Value";
                    ((InfoRow)infoRows.get(i)).label = "Playing:";
                    if (mediaInfo.player != null) {
                        // Example: with a player and playing true the row shows YES; with player
                        // null it shows NO whatever playing holds.
                        if (mediaInfo.playing) {
                            ((InfoRow)infoRows.get(i)).value = "YES";
                        } else {
                            ((InfoRow)infoRows.get(i)).value = "NO";
                        }
                    } else {
                        ((InfoRow)infoRows.get(i)).value = "NO";
                    }
                    break;
                case 2:
                    ((InfoRow)infoRows.get(i)).type = "Text With Value";
                    ((InfoRow)infoRows.get(i)).label = "Paused:";
                    if (mediaInfo.player != null) {
                        if (mediaInfo.paused) {
                            ((InfoRow)infoRows.get(i)).value = "YES";
                        } else {
                            ((InfoRow)infoRows.get(i)).value = "NO";
                        }
                    } else {
                        ((InfoRow)infoRows.get(i)).value = "NO";
                    }
                    break;
                case 3:
                    ((InfoRow)infoRows.get(i)).type = "Text With Value";
                    ((InfoRow)infoRows.get(i)).label = "Seekable:";
                    if (mediaInfo.player != null) {
                        if (mediaInfo.seekable) {
                            ((InfoRow)infoRows.get(i)).value = "YES";
                        } else {
                            ((InfoRow)infoRows.get(i)).value = "NO";
                        }
                    } else {
                        ((InfoRow)infoRows.get(i)).value = "NO";
                    }
                    break;
                case 4:
                    ((InfoRow)infoRows.get(i)).type = "Text With Value";
                    ((InfoRow)infoRows.get(i)).label = "Volume:";
                    if (mediaInfo.player != null) {
                        ((InfoRow)infoRows.get(i)).value = String.valueOf(mediaInfo.volume);
                    } else {
                        ((InfoRow)infoRows.get(i)).value = "";
                    }
                    break;
                case 5:
                    ((InfoRow)infoRows.get(i)).type = "Text With checkbox";
                    ((InfoRow)infoRows.get(i)).label = "Mute:";
                    ((InfoRow)infoRows.get(i)).checked = mediaInfo.muted;
                    break;
                case 6:
                    ((InfoRow)infoRows.get(i)).type = "Text With Value";
                    ((InfoRow)infoRows.get(i)).label = "Position:";
                    if (mediaInfo.player != null) {
                        ((InfoRow)infoRows.get(i)).value = mediaInfo.position;
                    }
                    break;
                case 7:
                    ((InfoRow)infoRows.get(i)).type = "Text With Value";
                    ((InfoRow)infoRows.get(i)).label = "Time (ms):";
                    if (mediaInfo.player != null) {
                        ((InfoRow)infoRows.get(i)).value = String.valueOf(mediaInfo.player.getTime());
                    }
                    break;
                case 8:
                    ((InfoRow)infoRows.get(i)).type = "Text With checkbox";
                    ((InfoRow)infoRows.get(i)).label = "Auto Play:";
                    ((InfoRow)infoRows.get(i)).checked = mediaInfo.autoPlay;
                    break;
                case 9:
                    ((InfoRow)infoRows.get(i)).type = "Text With checkbox";
                    ((InfoRow)infoRows.get(i)).label = "Loop:";
                    ((InfoRow)infoRows.get(i)).checked = mediaInfo.loop;
                    break;
                case 10:
                    ((InfoRow)infoRows.get(i)).type = "Text With Value";
                    ((InfoRow)infoRows.get(i)).label = "Audio Codec:";
                    // Codec and sample rate rows change only when the info holds a non-null
                    // string, so a previous value stays shown otherwise.
                    if (mediaInfo.audioCodec != null) {
                        ((InfoRow)infoRows.get(i)).value = mediaInfo.audioCodec;
                    }
                    break;
                case 11:
                    ((InfoRow)infoRows.get(i)).type = "Text With Value";
                    ((InfoRow)infoRows.get(i)).label = "Video Codec:";
                    if (mediaInfo.videoCodec != null) {
                        ((InfoRow)infoRows.get(i)).value = mediaInfo.videoCodec;
                    }
                    break;
                case 12:
                    ((InfoRow)infoRows.get(i)).type = "Text With Value";
                    ((InfoRow)infoRows.get(i)).label = "Sample rate:";
                    if (mediaInfo.sampleRate != null) {
                        ((InfoRow)infoRows.get(i)).value = mediaInfo.sampleRate;
                    }
            }
        }
    }
}
