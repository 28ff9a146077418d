/*
 * Adapts a list of InfoRow entries to a RecyclerView, choosing one of three row layouts from each
 * row's type string. getItemViewType returns the layout resource id itself, and onCreateViewHolder
 * inflates that id directly. Each view is wrapped in a PlayerUi holder that shares the fragment's
 * itemListener. onBindViewHolder then fills the holder's text and attaches click or checkbox
 * listeners according to the same type string.
 */
package app.player.video;

import listitems.ItemCheckedChangeListener;
import listitems.ItemClickListener;
import listitems.ItemLongClickListener;
import app.player.PlayerUi;
import app.model.InfoRow;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import quarono.android.kiosk.R;

public final class MediaListAdapter extends RecyclerView.Adapter {
    public final VideoPlayerFragment fragment;
    /**
     * Assigned by reference, so changes the fragment makes to this list are what the adapter reads
     * on its next count or bind.
     */
    public final List items;

    public MediaListAdapter(VideoPlayerFragment fragment, List items) {
        super();
        this.fragment = fragment;
        new ArrayList();
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
    
    @Override
    public final int getItemViewType(int position) {
        // Matching here is exact and case-sensitive, unlike the equalsIgnoreCase checks in
        // onBindViewHolder; any other type string leaves 0 as the view type.
        int layoutResId = 0;
        String type = ((InfoRow) this.items.get(position)).type;

        switch (type) {
            case "Text With checkbox":
                layoutResId = R.layout.list_item_with_checkbox;
                break;
            case "Text With Value":
                layoutResId = R.layout.list_item_with_text_value;
                break;
            case "Only Text":
                layoutResId = R.layout.list_item_with_text;
                break;
        }
        return layoutResId;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final PlayerUi itemHolder = (PlayerUi) holder;
        final InfoRow infoRow = (InfoRow) this.items.get(position);

        // Only text-only rows get click and long-click listeners; value rows get none, and
        // checkbox rows react through their checkbox.
        if (infoRow.type.equalsIgnoreCase("Only Text")) {
            itemHolder.titleText.setText(infoRow.label);

            itemHolder.itemView.setOnClickListener(
                new ItemClickListener(itemHolder, infoRow)
            );

            itemHolder.itemView.setOnLongClickListener(
                new ItemLongClickListener(itemHolder, infoRow)
            );

        } else if (infoRow.type.equalsIgnoreCase("Text With Value")) {
            itemHolder.titleText.setText(infoRow.label);
            itemHolder.valueText.setText(infoRow.value);

        } else if (infoRow.type.equalsIgnoreCase("Text With checkbox")) {
            // The listener is cleared before setChecked so that a recycled holder's previous
            // listener does not fire for the old row while the new row's state is applied.
            itemHolder.checkBox.setOnCheckedChangeListener(null);
            itemHolder.checkBox.setChecked(infoRow.checked);
            itemHolder.titleText.setText(infoRow.label);

            itemHolder.checkBox.setOnCheckedChangeListener(
                new ItemCheckedChangeListener(itemHolder, infoRow)
            );
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                                  .inflate(viewType, parent, false);

        return new PlayerUi(view, this.fragment.itemListener);
    }
}
