/*
 * Binds one VideoPlayerListItem to a row and wires its input back to a VideoFragmentListener. bind
 * picks a behaviour from the item's type string, compared without case: "Only Text" rows react to
 * clicks and long presses, "Text With Value" rows only show a label and value, and "Text With
 * checkbox" rows report toggles. History and bookmark actions go through dialogs built by
 * MediaToolsUtils, with changes stored via MediaToolsPrefUtils or MediaToolsUtils, after which the
 * listener is told to refresh. A type matching none of the three leaves the row's views unchanged.
 */
package quarono.android.kiosk.mediatesttools.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import quarono.android.kiosk.R;
import quarono.android.kiosk.mediatesttools.MediaToolsPrefUtils;
import quarono.android.kiosk.mediatesttools.MediaToolsUtils;
import quarono.android.kiosk.mediatesttools.listeners.DialogActionCallback;
import quarono.android.kiosk.mediatesttools.listeners.DialogSelectionCallback;
import quarono.android.kiosk.mediatesttools.listeners.VideoFragmentListener;
import quarono.android.kiosk.mediatesttools.model.VideoPlayerListItem;

public class VideoPlayerListItemHolder extends RecyclerView.ViewHolder implements ListItemAdapter.Binder {

    private final CheckBox checkBox;
    private final View itemView;
    /**
     * Receives every selection, removal and toggle event from this row.
     */
    private final VideoFragmentListener mListener;
    private final TextView txtLabel;
    private final TextView txtValue;


    public VideoPlayerListItemHolder(View itemView, VideoFragmentListener videoFragmentListener) {
        super(itemView);
        this.itemView = itemView;
        mListener = videoFragmentListener;
        txtLabel = itemView.findViewById(R.id.txtLabel);
        txtValue = itemView.findViewById(R.id.txtValue);
        checkBox = itemView.findViewById(R.id.checkbox);


    }

    @Override
    public void bind(VideoPlayerListItem item) {
        if (item.getType().equalsIgnoreCase("Only Text")) {

            txtLabel.setText(item.getLabelName());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A missing label value marks a history entry; any non-null value is treated
                    // as a bookmark.
                    if (item.getLabelValue() == null) {

                        mListener.onHistorySelect(item);

                    } else {
                        mListener.onBookmarkSelect(item);
                    }
                }
            });


            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // The selection name decides the dialog: "History" in any case offers remove
                    // or add-to-bookmarks options, anything else asks to remove the bookmark.
                    if (item.getSelectionName().equalsIgnoreCase("History")) {
                        MediaToolsUtils.createDialogWithMultipleOptions(itemView.getContext(), itemView.getContext().getString(R.string.title_alert_remove_history), itemView.getContext().getResources().getStringArray(R.array.array_remove_history)
                                , new DialogActionCallback() {
                                    @Override
                                    public void onFirstButtonClick() {

                                    }

                                    @Override
                                    public void onSecondButtonClick() {

                                    }

                                    @Override
                                    public void onCancelClick() {


                                    }

                                    // Only the list choices matter here; the button callbacks of
                                    // this options dialog do nothing.
                                    @Override
                                    public void onOptionClick(int option) {
                                        // Index 0 removes the history entry named by the label and
                                        // then tells the listener; index 1 opens a name prompt to
                                        // save it as a bookmark.
                                        if (option == 0) {

                                            MediaToolsPrefUtils.removeVideoPlayerHistory(itemView.getContext(), item.getLabelName());
                                            mListener.onHistoryRemoved();

                                        } else if (option == 1) {

                                            MediaToolsUtils.createDialogWithEditText(itemView.getContext(), itemView.getContext().getResources().getString(R.string.title_alert_add_bookmark_text_title), R.string.label_alert_add_bookmark_hint, itemView.getContext().getResources().getString(R.string.label_alert_cancel), itemView.getContext().getResources().getString(R.string.label_alert_ok), new DialogSelectionCallback() {
                                                @Override
                                                public void onHandle(String response) {
                                                    // An empty or null reply reuses the label as the
                                                    // second argument, so label "x" with an empty reply
                                                    // calls addHistoryToBookmarks(context, "x", "x").
                                                    if (TextUtils.isEmpty(response)) {
                                                        MediaToolsUtils.addHistoryToBookmarks(itemView.getContext(), item.getLabelName(), item.getLabelName());


                                                    } else {
                                                        MediaToolsUtils.addHistoryToBookmarks(itemView.getContext(), item.getLabelName(), response);

                                                    }
                                                }
                                            });


                                        }

                                    }
                                });

                    } else {
                        // Only the first button acts, removing the bookmark by its label value
                        // before the listener is told.
                        MediaToolsUtils.createDialogWithTwoOptions(itemView.getContext(), itemView.getContext().getString(R.string.title_alert_remove_bookmark), itemView.getContext().getString(R.string.label_alert_remove_bookmark), new DialogActionCallback() {
                            @Override
                            public void onFirstButtonClick() {
                                MediaToolsUtils.removeBookmarks(itemView.getContext(), item.getLabelValue());
                                mListener.onBookmarksRemoved();
                            }

                            @Override
                            public void onSecondButtonClick() {

                            }

                            @Override
                            public void onCancelClick() {

                            }

                            @Override
                            public void onOptionClick(int positon) {

                            }
                        });
                    }
                    // Returning true consumes the long press, so the plain click handler does not
                    // also fire.
                    return true;
                }
            });

        } else if (item.getType().equalsIgnoreCase("Text With Value")) {

            // This type sets text only and attaches no listeners.
            txtLabel.setText(item.getLabelName());
            txtValue.setText(item.getLabelValue());
        } else if (item.getType().equalsIgnoreCase("Text With checkbox")) {

            // The previous listener is cleared and the state is applied before this item's
            // listener is attached, so this call is not reported to either.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(item.isCheckboxChecked());
            txtLabel.setText(item.getLabelName());
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    if (isChecked) {
                        // Labels are matched exactly, with case and the trailing colon; the type
                        // check above ignores case but these do not.
                        switch (item.getLabelName()) {

                            case "Auto Play:":
                                // The item is updated before the callback so the listener reads
                                // the new state from it.
                                item.setCheckboxChecked(true);
                                mListener.onAutoPlayEnabled(item);
                                break;
                            case "Loop:":
                                item.setCheckboxChecked(true);
                                mListener.onLoopEnabled(item);
                                break;
                            case "Mute:":
                                item.setCheckboxChecked(true);
                                mListener.onMuteEnabled(item);
                                break;
                            // A label other than the three known ones leaves the item's stored
                            // state unchanged.
                            default:
                                break;

                        }
                    } else {
                        // Unticking calls the same callbacks as ticking, with the item already set
                        // to false; for example, clearing "Loop:" stores false and then calls
                        // onLoopEnabled.
                        switch (item.getLabelName()) {
                            case "Auto Play:":
                                item.setCheckboxChecked(false);
                                mListener.onAutoPlayEnabled(item);
                                break;
                            case "Loop:":
                                item.setCheckboxChecked(false);
                                mListener.onLoopEnabled(item);
                                break;
                            case "Mute:":
                                item.setCheckboxChecked(false);
                                mListener.onMuteEnabled(item);
                                break;
                            default:
                                break;

                        }

                    }
                }
            });


        }
    }
}
