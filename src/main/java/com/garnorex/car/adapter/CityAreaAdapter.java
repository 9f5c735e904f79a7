/*
 * RecyclerView adapter for a single-choice list of Dictionary entries. Each row shows the brname
 * cut at its first slash, and the selected row is drawn in the active line colour. The selection
 * is a position in selectedPosition, set from outside through setSelection or setSelectedPosition,
 * or found during binding by matching selectedBrname while pendingSelect is true. Each row layout
 * gets a click listener built with this adapter and the position, which can reach the
 * ItemClickListener given to setListener.
 */
package com.garnorex.car.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnorex.car.R;
import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.listener.ItemClickListener;

import java.util.List;

public class CityAreaAdapter extends
        RecyclerView.Adapter<CityAreaAdapter.CityAreaViewHolder> {

    class CityAreaViewHolder extends RecyclerView.ViewHolder {

        LinearLayout itemLayout;
        TextView nameView;
        TextView subView;
        android.widget.ImageView iconView;

        public CityAreaViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.select_city_item_layout);
            nameView = itemView.findViewById(R.id.select_city_item_name_tv);
            subView = itemView.findViewById(R.id.select_city_item_name_sub_tv);
            iconView = itemView.findViewById(R.id.select_city_item_img);
        }
    }

    /**
     * -1 means no row is selected; any other value is a position in items.
     */
    private int selectedPosition = -1;
    private String selectedName;
    private String selectedBrname = "";
    private boolean pendingSelect = false;
    private List<Dictionary> items;
    public static int MODE_ONE = 1;
    public static int MODE_TWO = 2;
    public static int MODE_THREE = 3;
    private int mode = MODE_ONE;
    private int gravity;
    private Context context;
    ItemClickListener listener;

    public CityAreaAdapter(Context context, List<Dictionary> list) {
        this.context = context;
        items = list;
        gravity = Gravity.LEFT;
    }

    public void setMode(int i) {
        mode = i;
    }

    /**
     * Unlike setSelectedPosition, this redraws every row, so the new highlight appears at once.
     */
    public void setSelection(int pos, String name) {
        selectedPosition = pos;
        selectedName = name;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(CityAreaViewHolder holder, @SuppressLint("RecyclerView") int position) {
        Dictionary bean = items.get(position);
        String name = bean.getBrname();
        // Only a slash after the first character shortens the name: "X/Y" shows as "X", while "/Y"
        // (index 0) and a name with no slash (index -1) are shown whole.
        int inx = name.indexOf("/");
        if (inx > 0) {
            name = bean.getBrname().substring(0, inx);
        }
        holder.nameView.setText(name);
        // While a match is pending, each bound row either takes the selection, because its full
        // brname equals selectedBrname (which also clears the flag), or resets selectedPosition to
        // -1. The result therefore depends on the order in which rows are bound.
        if (pendingSelect) {
            if (selectedBrname.equals(bean.getBrname())) {
                selectedBrname = "";
                selectedPosition = position;
                pendingSelect = false;
            } else {
                selectedPosition = -1;
            }
        }
        int colorRes;
        // The -1 check keeps the active colour off every row when nothing is selected. Both the
        // name view and the sub view use the same colour.
        if (-1 != selectedPosition && selectedPosition == position) {
            colorRes = R.color.line_active_color;
        } else {
            colorRes = R.color.line_color;
        }
        holder.nameView.setTextColor(context.getResources()
                .getColor(colorRes));
        holder.subView.setTextColor(context.getResources()
                .getColor(colorRes));

        // The icon is always hidden and the sub text is made INVISIBLE, so only the name shows;
        // INVISIBLE still keeps the sub view's space in the layout.
        holder.iconView.setVisibility(View.GONE);
        holder.nameView.setGravity(gravity);
        holder.subView.setVisibility(View.INVISIBLE);
        holder.itemLayout.setOnClickListener(new CityAreaClickListener(this, position));
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<Dictionary> list, int mode) {
        items = list;
        this.mode = mode;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int i) {
        selectedPosition = i;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public CityAreaViewHolder onCreateViewHolder(ViewGroup viewgroup, int i) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_select_city, viewgroup, false);
        return new CityAreaViewHolder(view);
    }
}
