/*
 * Stores SIP phone settings and video player options in the app's default SharedPreferences
 * through static getter and setter pairs, each pair bound to one fixed key. String getters return
 * an empty string and boolean getters return false when nothing is stored. Video bookmarks are
 * kept as one string of entries separated by "!", newest first. setVideoPlayerHistory prepends an
 * entry after dropping matches, and removeVideoPlayerHistory only drops matches; both split the
 * stored string, filter it and rejoin it through convertStringArrayToString.
 */
package quarono.android.kiosk.mediatesttools;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.Arrays;

public class MediaToolsPrefUtils {

    // SIP OPTIONS KEYS

    private static final String USERNAME_KEY = "sip_phone_username";
    private static final String USERID_KEY = "Sip_phone_UserID";
    private static final String PASSWORD_KEY = "sip_phone_password";
    private static final String TARGET_KEY = "sip_phone_target";
    private static final String DOMAIN_KEY = "sip_phone_domain";

    // VIDEO PLAYER KEYS

    private static final String VIDEO_PLAYER_MUTE_KEY = "video_player_mute";
    private static final String VIDEO_PLAYER_AUTOPLAY_KEY = "video_player_autoplay";
    private static final String VIDEO_PLAYER_LOOP_KEY = "video_player_loop";
    private static final String VIDEO_PLAYER_BOOKMARKS_KEY = "video_player_bookmarks";

    // SIP OPTIONS METHODS

    public static void setSipPhoneUserName(Context context, String input) {
        // Setters write through apply(), which updates the in-memory preferences at once and
        // persists to disk asynchronously, so the call returns without waiting for the write.
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        preference.edit().putString(USERNAME_KEY, input).apply();
    }

    public static String getSipPhoneUserName(Context context) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        return preference.getString(USERNAME_KEY, "");
    }

    public static void setSipPhoneUserID(Context context, String input) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        preference.edit().putString(USERID_KEY, input).apply();
    }

    public static String getSipPhoneUserID(Context context) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        return preference.getString(USERID_KEY, "");
    }

    public static void setSipPhonePassword(Context context, String input) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        preference.edit().putString(PASSWORD_KEY, input).apply();
    }

    public static String getSipPhonePassword(Context context) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        return preference.getString(PASSWORD_KEY, "");
    }

    public static void setSipPhoneTarget(Context context, String input) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        preference.edit().putString(TARGET_KEY, input).apply();
    }

    public static String getSipPhoneTarget(Context context) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        return preference.getString(TARGET_KEY, "");
    }

    public static void setSipPhoneDomain(Context context, String input) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        preference.edit().putString(DOMAIN_KEY, input).apply();
    }

    public static String getSipPhoneDomain(Context context) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        return preference.getString(DOMAIN_KEY, "");
    }

    public static void clearSipPreferences(Context context) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.remove(USERNAME_KEY);
        editor.remove(PASSWORD_KEY);
        editor.remove(TARGET_KEY);
        editor.remove(DOMAIN_KEY);
        editor.remove(USERID_KEY);
        // All five SIP keys are removed in one editor; commit() writes synchronously and returns
        // whether it succeeded, unlike the apply() used by the setters.
        editor.commit();
    }

    // VIDEO PLAYER METHODS

    public static void setVideoPlayerMuteStatus(Context context, boolean input) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        preference.edit().putBoolean(VIDEO_PLAYER_MUTE_KEY, input).apply();
    }

    public static boolean isVideoPlayerMuteEnabled(Context context) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        return preference.getBoolean(VIDEO_PLAYER_MUTE_KEY, false);
    }

    public static void setVideoPlayerAutoPlayStatus(Context context, boolean input) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        preference.edit().putBoolean(VIDEO_PLAYER_AUTOPLAY_KEY, input).apply();
    }

    public static boolean isVideoPlayerAutoPlayEnabled(Context context) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        return preference.getBoolean(VIDEO_PLAYER_AUTOPLAY_KEY, false);
    }

    public static void setVideoPlayerLoopStatus(Context context, boolean input) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        preference.edit().putBoolean(VIDEO_PLAYER_LOOP_KEY, input).apply();
    }

    public static boolean isVideoPlayerLoopEnabled(Context context) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        return preference.getBoolean(VIDEO_PLAYER_LOOP_KEY, false);
    }

    public static String getVideoPlayerHistory(Context context) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        return preference.getString(VIDEO_PLAYER_BOOKMARKS_KEY, "");
    }

    public static void removeVideoPlayerHistory(Context context, String input) {
        String[] bookmarksArray;
        // An empty stored history splits into a single empty string, so output then holds one
        // blank entry.
        String history = getVideoPlayerHistory(context);
        // split takes a regex, but "!" has no special meaning, so it splits on the literal
        // character; trailing empty strings are dropped, so "a!b!" gives [a, b].
        bookmarksArray = history.split("!");
        ArrayList<String> output = new ArrayList<>(Arrays.asList(bookmarksArray));

        for (int i = 0; i < output.size(); i++) {
            // Matching ignores case, so removing "Clip" also drops a stored "clip".
            if (bookmarksArray[i].equalsIgnoreCase(input)) {
                output.remove(i);
            }
        }

        // Stores the remaining history without the leading "!" when it is short
        String newHistory;
        // For a remainder [a, b] the joined form is "a!b", three characters, so it is stored as
        // is; a remainder longer than 10 characters is stored with "!" in front.
        if (convertStringArrayToString(output, "!").length() > 10) {
            newHistory = "!" +convertStringArrayToString(output, "!");
        } else newHistory = convertStringArrayToString(output, "!");
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        preference.edit().putString(VIDEO_PLAYER_BOOKMARKS_KEY, newHistory).apply();
    }

    public static void setVideoPlayerHistory(Context context, String input) {
        //Clears history when "Clear History" is selected
        if (input.equalsIgnoreCase("Clear History")) {
            SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
            preference.edit().putString(VIDEO_PLAYER_BOOKMARKS_KEY, "").apply();
            return;
        }
        String newHistory;
        String[] bookmarksArray;
        String history = getVideoPlayerHistory(context);
        // On an empty history this yields [""], whose joined form is empty, so a first bookmark
        // "clip" is stored as "clip!".
        bookmarksArray = history.split("!");
        ArrayList<String> output = new ArrayList<>(Arrays.asList(bookmarksArray));
        //Removes duplicate entries and entries past index 21
        for (int i = 0; i < output.size(); i++) {
            // An entry matching the input, ignoring case, is dropped before the input is prepended
            // below.
            if (bookmarksArray[i].equalsIgnoreCase(input) || i > 21) {
                output.remove(i);
            }
        }

        // Prepends the input to the history, or keeps only the input when the history is short
        if (convertStringArrayToString(output, "!").length() > 10) {
            // Example: stored "first-video!second" and input "new" leave an 18-character
            // remainder, which is over 10, so "new!first-video!second" is stored.
            newHistory = input + "!" + convertStringArrayToString(output, "!");
        } else newHistory = input + "!";

        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        preference.edit().putString(VIDEO_PLAYER_BOOKMARKS_KEY, newHistory).apply();
    }

    /**
     * Appends every entry followed by the delimiter, then cuts off the final character; that
     * removes the whole trailing delimiter only because callers pass the one-character "!".
     */
    private static String convertStringArrayToString(ArrayList<String> strArr, String delimiter) {
        StringBuilder result = new StringBuilder();
        for (String s : strArr)
            result.append(s).append(delimiter);

        if (result.length() > 0) {
            // For [a, b] the builder holds "a!b!" and this returns "a!b"; an empty list skips this
            // branch and gives "".
            return result.substring(0, result.length() - 1);
        }
        return "";
    }
}
