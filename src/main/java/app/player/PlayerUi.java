/*
 * Looks up a row's views once, when the holder is made, so binding code reuses them instead of
 * searching the layout each time; every row of the list shares the event handler passed in.
 */
package app.player;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.player.video.PlayerSettingsEventHandler;
import quarono.android.kiosk.R;

/**
 * Holder of one row of the video test page's list: the label, the value of a "Text With Value" row
 * and the checkbox of a "Text With checkbox" row (views a layout lacks stay null).
 */
public class PlayerUi extends RecyclerView.ViewHolder {
    public final View rootView;
    public final TextView titleText;
    public final TextView valueText;
    public final CheckBox checkBox;
    /**
     * Gives row code a route back to the owning fragment, which PlayerController reaches as
     * handler.owner.
     */
    public final PlayerSettingsEventHandler handler;

    public PlayerUi(View itemView, PlayerSettingsEventHandler handler) {
        super(itemView);
        this.rootView = itemView;
        this.handler = handler;
        this.titleText = itemView.findViewById(R.id.txtLabel);
        this.valueText = itemView.findViewById(R.id.txtValue);
        this.checkBox = itemView.findViewById(R.id.checkbox);
    }
}
