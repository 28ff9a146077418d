/*
 * Binds a list of AppDetails to RecyclerView rows that show name, label and icon, with a divider
 * under every row but the last. Tapping a row makes it the single selected item, rebinds all rows
 * to move the grey highlight, and posts that row's AppDetails on the default EventBus for
 * whichever component subscribes.
 */
package quarono.android.kiosk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import quarono.android.kiosk.R;
import quarono.android.kiosk.models.AppDetails;

public class AppsListAdapter<T> extends RecyclerView.Adapter<AppsListAdapter.AppListViewHolder> {

    private final LayoutInflater mInflater;
    List<AppDetails> apps;
    /**
     * Position of the highlighted row; -1 means none, because no adapter position matches it.
     */
    private int selectedItem = -1;
    Context context;

    public AppsListAdapter(Context context, List<AppDetails> apps){
        this.mInflater = LayoutInflater.from(context);
        // The list is kept by reference, so item count and binding follow its current contents.
        this.apps = apps;
        this.context = context;
    }

    @NonNull
    @Override
    public AppsListAdapter<T>.AppListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = mInflater.inflate(R.layout.installed_apps_list_item, parent, false);
        return new AppsListAdapter.AppListViewHolder(view);
    }

    public class AppListViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView packageName;
        ImageView icon;
        TextView divider;
        View parent;

        /**
         * Views are looked up once per holder and reused each time the row is rebound.
         */
        public AppListViewHolder(@NonNull View itemView) {
            super(itemView);
            this.name = itemView.findViewById(R.id.item_app_name);
            this.packageName = itemView.findViewById(R.id.item_app_label);
            this.icon = itemView.findViewById(R.id.item_app_icon);
            this.divider = itemView.findViewById(R.id.divider);
            this.parent = itemView.findViewById(R.id.parent);
        }
    }

    @Override
    public void onBindViewHolder(AppsListAdapter.AppListViewHolder holder, int position) {
        final AppDetails details = apps.get(position);
        if(details!=null){
            holder.name.setText(details.getName()==null?"":details.getName());
            holder.packageName.setText(details.getLabel()!=null?details.getLabel():"");

            if(details.getIcon()!=null){
                holder.icon.setImageDrawable(details.getIcon());
            }

            //Last item, no divider under it
            if(position==apps.size()-1){
                // With 3 items only position 2 hides its divider; the else branch restores
                // visibility on a recycled holder that last showed the final row.
                holder.divider.setVisibility(View.GONE);
            } else {
                holder.divider.setVisibility(View.VISIBLE);
            }
            // The click records the position, then notifyDataSetChanged rebinds every row so the
            // old highlight reverts and the new one shows; for example, tapping row 2 after row 0
            // sets selectedItem to 2 and row 0 is redrawn with colorDefault.
            holder.parent.setOnClickListener(view -> {
                selectedItem = position;
                notifyDataSetChanged();
                EventBus.getDefault().post(details);
            });

            // Both colours are set explicitly because a recycled holder may still carry the
            // previous highlight.
            if(position == selectedItem){
                holder.parent.setBackgroundColor(ContextCompat.getColor(context, android.R.color.darker_gray));
            } else {
                holder.parent.setBackgroundColor(ContextCompat.getColor(context, R.color.colorDefault));
            }
        }
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }
}
