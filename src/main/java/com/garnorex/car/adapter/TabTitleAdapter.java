/*
 * Shows a row of tab titles from TitleTabBean items, highlighting the selected one and showing
 * either a delete area or a no-delete icon for each tab. markSelected, and its alias selectTab,
 * flags one entry as selected but does not redraw; the caller passes the result to setItems or
 * setData to refresh the rows. Clicks on a title or on the delete area go to listener objects that
 * receive this adapter, the holder and the position.
 */
package com.garnorex.car.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnorex.car.R;
import com.garnorex.car.entity.TitleTabBean;
import com.garnorex.car.listener.ItemClickListener;

import java.util.List;

public class TabTitleAdapter extends RecyclerView.Adapter<TabTitleAdapter.TabTitleViewHolder> {

    private Context context;

    private List<TitleTabBean> items;
    /**
     * Package-visible, so the click listener objects, which are given this adapter, can reach it.
     */
    ItemClickListener listener;

    public TabTitleAdapter(Context context, List<TitleTabBean> data) {
        this.context = context;
        this.items = data;
    }

    /**
     * Mutates the given list in place and returns that same list. For position 1 of three items
     * the flags become false, true, false, and a position outside the range leaves every item
     * unselected.
     */
    public List<TitleTabBean> markSelected(List<TitleTabBean> originItems, int position) {
        int i = 0;
        while (i < originItems.size()) {
            TitleTabBean bean = originItems.get(i);
            if (i == position)
                bean.setSelect(true);
            else
                bean.setSelect(false);
            originItems.set(i, bean);
            i++;
        }
        return originItems;
    }

    /**
     * Same as markSelected.
     */
    public List<TitleTabBean> selectTab(List<TitleTabBean> originItems, int position) {
        return markSelected(originItems, position);
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<TitleTabBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Same as setItems.
     */
    public void setData(List<TitleTabBean> items) {
        setItems(items);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    @Override
    public TabTitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.adapter_tab_title, parent, false);
        TabTitleViewHolder holder = new TabTitleViewHolder(convertView);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(TabTitleViewHolder holder, @SuppressLint("RecyclerView") int position) {
        TitleTabBean bean = items.get(position);
        holder.title.setText(bean.getTitle());
        holder.title.setOnClickListener(new TabTitleTitleViewClickListener(this, holder, position));
        holder.deleteLayout.setOnClickListener(new TabTitleCClickListener(this, holder, position));
        // Exactly one of noDelIcon and deleteLayout is visible: tabs flagged noDel show the icon
        // and lose the delete area.
        holder.noDelIcon.setVisibility(bean.isNoDel() ? View.VISIBLE : View.GONE);
        holder.deleteLayout.setVisibility(!bean.isNoDel() ? View.VISIBLE : View.GONE);
        // Both branches set a background, so a recycled title never keeps the selected shape from
        // another tab.
        if (bean.isSelect())
            holder.title.setBackground(context.getResources().getDrawable(R.drawable.tab_titile_shape_select));
        else
            holder.title.setBackground(context.getResources().getDrawable(R.color.gray_4));
    }

    class TabTitleViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        private ImageView noDelIcon;
        LinearLayout deleteLayout;

        TabTitleViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tab_title);
            noDelIcon = itemView.findViewById(R.id.no_del_icon);
            deleteLayout = itemView.findViewById(R.id.ll_tab_delete);
        }
    }
}
