/*
 * Lays out Dictionary entries as selectable labels and styles the entry at selectedIndex
 * differently from the rest. setSelectedIndex stores a new index and redraws all rows, so the old
 * and the new selection both restyle. Each non-empty label's container gets a click listener
 * object built with this adapter and its position.
 */
package com.garnorex.car.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnorex.car.R;
import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.listener.ItemClickListener;
import com.garnorex.car.utils.TextUtil;

import java.util.List;

public class TabbedAdapter extends RecyclerView.Adapter<TabbedAdapter.TabbedViewHolder> {
    /**
     * Package-visible, so TabbedAdapterClickListener, which is constructed with this adapter, can
     * reach it.
     */
    ItemClickListener listener;
    private Context context;
    /**
     * A value of -1 marks no selection, because no position matches it.
     */
    private int selectedIndex = -1;
    private List<Dictionary> items;

    public TabbedAdapter(
            Context context, int selectedIndex, List<Dictionary> items) {
        this.context = context;
        this.selectedIndex = selectedIndex;
        this.items = items;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(TabbedViewHolder holder, @SuppressLint("RecyclerView") int position) {
        Dictionary dictionary = items.get(position);
        // An entry with an empty label gets no text, style or new click listener. Its container is
        // made INVISIBLE rather than GONE, so it keeps its space in the layout.
        if (!TextUtil.isEmpty(dictionary.getDictLabel())) {
            holder.label.setText(dictionary.getDictLabel());
            if (position == selectedIndex) {
                holder.label.setTextColor(context.getResources().getColor(R.color.gray_4));
                // Both the selected and unselected states style the label, so a recycled label
                // does not keep the selected background.
                holder.label.setBackground(context.getResources().getDrawable(R.color.new_car));
            } else {
                holder.label.setTextColor(context.getResources().getColor(R.color.new_car));
                holder.label.setBackground(context.getResources().getDrawable(R.drawable.color_green_main_border_normal_item, null));
            }
            holder.container.setOnClickListener(new TabbedAdapterClickListener(this, position));
        }
        holder.container.setVisibility(TextUtil.isEmpty(dictionary.getDictLabel()) ? View.INVISIBLE : View.VISIBLE);
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public TabbedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.view_tabbed_item_view, parent, false);
        TabbedViewHolder holder = new TabbedViewHolder(convertView);
        return holder;
    }

    /**
     * Holds the label and the container whose visibility follows the label.
     */
    class TabbedViewHolder extends RecyclerView.ViewHolder {
        TextView label;

        public TabbedViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.label);
            container = itemView.findViewById(R.id.container);
        }

        RelativeLayout container;
    }
}
