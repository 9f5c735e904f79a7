/*
 * RecyclerView adapter for a list of Dictionary entries shown by their dictLabel. The selected row
 * is drawn in the active line colour and all other rows in the normal line colour. The selected
 * position can be found while binding by matching selectedLabel when pendingSelect is set. Row
 * clicks go through DictionaryClickListener objects built with this adapter and the position.
 */
package com.garnorex.car.adapter;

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

import java.util.List;

public class DictionaryAdapter extends
        RecyclerView.Adapter<DictionaryAdapter.DictionaryViewHolder> {

    class DictionaryViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout itemLayout;
        TextView labelView;

        public DictionaryViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.select_city_item_layout);
            labelView = itemView.findViewById(R.id.select_city_item_name_tv);
        }
    }

    private List<Dictionary> items;
    private int selectedPosition;
    private String selectedLabel;
    private boolean pendingSelect;
    private int gravity;
    private Context context;
    ItemClickListener listener;

    @Override
    public void onBindViewHolder(DictionaryViewHolder holder, int position) {
        Dictionary bean = items.get(position);
        holder.labelView.setText(bean.getDictLabel());

        // While a match is pending, the row whose label equals selectedLabel takes the selection
        // and clears the flag. Any non-matching row bound before that match resets
        // selectedPosition to -1.
        if (pendingSelect) {
            if (selectedLabel.equals(bean.getDictLabel())) {
                selectedLabel = "";
                selectedPosition = position;
                pendingSelect = false;
            } else {
                selectedPosition = -1;
            }
        }
        // There is no -1 guard here, but a bound position is never negative, so a value of -1
        // still highlights no row.
        if (selectedPosition == position) {
            holder.labelView.setTextColor(context.getResources()
                    .getColor(R.color.line_active_color));
        } else {
            holder.labelView.setTextColor(context.getResources()
                    .getColor(R.color.line_color));
        }
        holder.labelView.setGravity(gravity);
        // The listener is rebuilt on every bind so that it carries this bind's position.
        holder.itemLayout.setOnClickListener(new DictionaryClickListener(this, position));
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    @Override
    public DictionaryViewHolder onCreateViewHolder(ViewGroup viewgroup, int i) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_dictionary, viewgroup, false);
        return new DictionaryViewHolder(view);
    }
}
