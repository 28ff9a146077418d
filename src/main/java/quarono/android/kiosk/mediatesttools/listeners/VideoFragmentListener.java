/*
 * Five handlers receive a VideoPlayerListItem for bookmark or history selection and for enabling
 * autoplay, loop or mute. Two take no arguments and report that history or bookmarks were removed.
 */
package quarono.android.kiosk.mediatesttools.listeners;

import quarono.android.kiosk.mediatesttools.model.VideoPlayerListItem;

public interface VideoFragmentListener {
    void onBookmarkSelect(VideoPlayerListItem media);

    void onHistorySelect(VideoPlayerListItem media);

    void onAutoPlayEnabled(VideoPlayerListItem media);

    void onLoopEnabled(VideoPlayerListItem media);

    void onMuteEnabled(VideoPlayerListItem media);

    void onHistoryRemoved();

    void onBookmarksRemoved();

}
