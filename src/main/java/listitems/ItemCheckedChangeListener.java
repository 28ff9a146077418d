/*
 * Each row gets its own listener. It records the new state on the row before dispatching, so every
 * handler method reads infoRow.checked already updated.
 */
package listitems;

import android.widget.CompoundButton;

import app.model.InfoRow;
import app.player.PlayerUi;

/**
 * The checkboxes of the Settings rows: Mute, Auto Play and Loop go to the page's settings handler,
 * which applies and stores them.
 */
public final class ItemCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final PlayerUi holder;
    public final InfoRow infoRow;

    public ItemCheckedChangeListener(PlayerUi holder, InfoRow infoRow) {
        this.holder = holder;
        this.infoRow = infoRow;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        infoRow.checked = isChecked;
        // Labels are matched exactly, colon and letter case included. Any other row only gets its
        // checked flag updated.
        switch (infoRow.label) {
            case "Mute:":
                holder.handler.onMuteChanged(infoRow);
                break;
            case "Auto Play:":
                holder.handler.onAutoplayChanged(infoRow);
                break;
            case "Loop:":
                holder.handler.onLoopChanged(infoRow);
                break;
            default:
                break;
        }
    }
}
