/*
 * Base RecyclerView adapter for a list of VideoPlayerListItem rows. Each row's view type is the
 * layout resource a subclass picks, and that same value is inflated when the holder is created.
 * Binding casts each holder to Binder and passes it the item, so every holder a subclass returns
 * must implement Binder.
 */
package quarono.android.kiosk.mediatesttools.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import quarono.android.kiosk.mediatesttools.model.VideoPlayerListItem;

public abstract class ListItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Replaced by the constructor's list, which is kept by reference, so later changes to it show
     * up on the next rebind.
     */
    List<VideoPlayerListItem> items = new ArrayList<>();

    public ListItemAdapter(List<VideoPlayerListItem> items) {

        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType is treated as a layout resource id here, which works because getItemViewType
        // returns getLayoutId.
        return getViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ((Binder) holder).bind(items.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        return getLayoutId(position, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int i) {
        // Ids are just positions, so they are not stable when items move.
        return i;
    }

    public abstract RecyclerView.ViewHolder getViewHolder(View view, int viewType);

    public abstract int getLayoutId(int position, VideoPlayerListItem obj);


    /**
     * Contract that row holders fulfil so onBindViewHolder can hand them their item.
     */
    interface Binder {
        void bind(VideoPlayerListItem data);
    }
}
