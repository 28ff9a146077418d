/*
 * Shows the media tool suite's option names as a selectable list and keeps one row highlighted.
 * Binding sets each row's text, an icon for the first two rows, and a selected or deselected look
 * depending on selectedPosition. A click moves the selection and, for any row except index 1,
 * clears SIP accounts from the core obtained through Koin when that core exists. It then tells the
 * listener which index was chosen and redraws every row so the highlight moves.
 */
package quarono.android.kiosk.mediatesttools.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import quarono.android.kiosk.R;
import quarono.android.kiosk.mediatesttools.MediaToolsUtils;
import quarono.android.kiosk.mediatesttools.listeners.MediaToolsOptionSelectListener;
import quarono.android.kiosk.mediatesttools.ui.MediaTestToolsActivity;
import app.sip.listener.SipCoreConfigurator;

import org.koin.java.KoinJavaComponent;

/**
* Media tools suite's options holder
*/

public class MediaToolsOptionsAdapter extends RecyclerView.Adapter<MediaToolsOptionsAdapter.ViewHolder> {

    private final String[] options;
    private final LayoutInflater mInflater;
    private final Context context;
    private final MediaToolsOptionSelectListener mListener;
    /**
     * Index of the highlighted row; starts at 0 so the first option looks selected before any
     * click.
     */
    int selectedPosition = 0;
    private MediaTestToolsActivity activity;

    // data is passed into the constructor
    public MediaToolsOptionsAdapter(Context context, String[] options, MediaToolsOptionSelectListener listener) {
        this.options = options;
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.mListener = listener;

    }

    // inflates the row layout from xml when needed
    @Override
    public MediaToolsOptionsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = mInflater.inflate(R.layout.mediatools_option_layout, parent, false);
        return new MediaToolsOptionsAdapter.ViewHolder(view);

    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final String animal = options[position];

        holder.name.setText(animal);

        // Only indexes 0 and 1 get an icon here; rows from index 2 on have no icon set by this
        // method.
        if (position == 0) {

            holder.icon.setBackgroundResource(android.R.drawable.ic_media_play);
        } else if (position == 1) {
            holder.icon.setBackgroundResource(android.R.drawable.ic_menu_call);

        }

        // Exactly one row matches selectedPosition and gets the blue text and the selected
        // background; all others get white text and the deselected background.
        if (selectedPosition == position) {
            holder.name.setTextColor(context.getResources().getColor(android.R.color.holo_blue_dark));
            MediaToolsUtils.setButtonBackgroundDrawable(holder.itemView, context, R.drawable.test_tool_option_select);
        } else {
            holder.name.setTextColor(context.getResources().getColor(android.R.color.white));
            MediaToolsUtils.setButtonBackgroundDrawable(holder.itemView, context, R.drawable.test_tool_option_deselect);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The position captured when this row was bound becomes the new selection.
                selectedPosition = position;

                // Index 1 is the only option that keeps the SIP accounts; any other choice clears
                // them, and only if a core has been created.
                if (position != 1) {
                    SipCoreConfigurator sip = KoinJavaComponent.get(SipCoreConfigurator.class);
                    if (sip.core != null) {
                        sip.getRegistrationManager().clearAccounts(sip.core);
                    }

                }
                // The listener is told first, then the full redraw repaints both the old and the
                // new selected row.
                mListener.onOptionSelect(position);
                notifyDataSetChanged();

            }
        });
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return options.length;
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView icon;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.optionName);
            icon = itemView.findViewById(R.id.optionIcon);

        }


    }

}
