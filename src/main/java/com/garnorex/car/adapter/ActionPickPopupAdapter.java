/*
 * RecyclerView adapter for an action-pick popup in which each ActionPickPopupBean becomes one row,
 * styled by its method type. A row of type "cancel" shows only the cancel text view. A row of type
 * "000" shows a disabled, greyed main text view. Any other type shows an enabled main text view
 * with the styling captured when its holder was made. Taps on either text view go to listener
 * objects built with this adapter and the row position, which can reach the ItemCallback given to
 * setListener.
 */
package com.garnorex.car.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnorex.car.R;
import com.garnorex.car.entity.ActionPickPopupBean;
import com.garnorex.car.listener.ItemCallback;

import java.util.List;

public class ActionPickPopupAdapter extends
        RecyclerView.Adapter<ActionPickPopupAdapter.ActionPickViewHolder> {

    class ActionPickViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;
        private TextView cancelTextView;
        private Drawable defaultBackground;
        private ColorStateList defaultTextColors;

        ActionPickViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.item_text_tv);
            cancelTextView = view.findViewById(R.id.item_cancel_text_tv);
            // Captures the inflated background and text colours once, so that a holder reused
            // after a disabled "000" bind can be restored in the normal branch.
            defaultBackground = textView.getBackground();
            defaultTextColors = textView.getTextColors();
        }
    }

    private List<ActionPickPopupBean> beans;

    private Context context;
    
    ItemCallback listener;

    public ActionPickPopupAdapter(Context context, List<ActionPickPopupBean> list) {
        this.context = context;
        beans = list;
    }

    @Override
    public void onBindViewHolder(ActionPickViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ActionPickPopupBean bean = beans.get(position);
        // The cancel branch changes only visibility and text, so the hidden main text view keeps
        // whatever enabled state and styling it had from its last bind.
        if ("cancel".equals(bean.getMethodType())) {
            holder.textView.setVisibility(View.GONE);
            holder.cancelTextView.setVisibility(View.VISIBLE);
            holder.cancelTextView.setText(bean.getMethodName());
        } else if ("000".equals(bean.getMethodType())) {
            holder.cancelTextView.setVisibility(View.GONE);
            holder.textView.setEnabled(false);
            holder.textView.setVisibility(View.VISIBLE);
            holder.textView.setText(bean.getMethodName());
            // The disabled styling is reset in the normal branch, so a recycled row does not keep
            // it.
            holder.textView.setBackground(context.getResources().getDrawable(R.color.action_pick_view_disable_color));
            holder.textView.setTextColor(context.getResources().getColor(R.color.assist_text_color));
        } else {
            holder.cancelTextView.setVisibility(View.GONE);
            holder.textView.setEnabled(true);
            holder.textView.setBackground(holder.defaultBackground);
            holder.textView.setTextColor(holder.defaultTextColors);
            holder.textView.setVisibility(View.VISIBLE);
            holder.textView.setText(bean.getMethodName());
        }
        // New listeners are created on every bind, so each one carries the position of the current
        // bind and not one from an earlier use of this holder.
        holder.textView.setOnClickListener(new ActionPickPopupClickListener(this, position));
        holder.cancelTextView.setOnClickListener(new ActionPickPopupItemClickListener(this, position));
    }

    public void setListener(ItemCallback listener) {
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        // A null list is treated as zero rows.
        return beans == null ? 0 : beans.size();
    }


    @Override
    public ActionPickViewHolder onCreateViewHolder(ViewGroup viewgroup, int i) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.action_pick_popup_view, viewgroup, false);
        return new ActionPickViewHolder(view);
    }
}
