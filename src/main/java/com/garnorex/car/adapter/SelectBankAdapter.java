/*
 * Shows a list of banks taken from Dictionary entries. Each row has the bank's label, a selected
 * or unselected icon, and a logo that Glide loads from a URL built from the entry's dictValue. A
 * tap goes through a SelectBankClickListener built with this adapter and the row position. setData
 * replaces the list and redraws every row. BankSelectedListener lets a caller implement onSelected
 * in place of IntCallback's onIndexChanged.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.garnorex.car.R;
import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.listener.IntCallback;

import java.util.List;

public class SelectBankAdapter extends RecyclerView.Adapter<SelectBankAdapter.BankViewHolder> {
    /**
     * Visible to the whole package and null until setListener is called.
     */
    IntCallback listener;
    private Context context;
    private List<Dictionary> dictionaries;

    public SelectBankAdapter(Context context, List<Dictionary> dictionaries) {
        this.context = context;
        this.dictionaries = dictionaries;
    }

    @Override
    public void onBindViewHolder(@NonNull BankViewHolder holder, @SuppressLint("RecyclerView") int position) {
        Dictionary bank = dictionaries.get(position);
        holder.label.setText(bank.getDictLabel());
        // The icon is chosen from the entry's select flag, so changing selection only shows after
        // the list is redrawn.
        holder.selectedIcon.setBackgroundResource(bank.isSelect() ? R.mipmap.icon_finished_yellow : R.mipmap.icon_oval);
        holder.container.setOnClickListener(new SelectBankClickListener(this, position));
        // For example, dictValue "12" loads .../bank_12.png. Disk caching is turned off, so the
        // logo is fetched again whenever it is not in memory. The placeholder shows until the
        // image arrives, and the image is sized to 500x500 px.
        Glide.with(context)
                .load("https://assets.example/cdn/bank_" + bank.getDictValue() + ".png")
                .priority(Priority.IMMEDIATE)
                .placeholder(R.mipmap.ic_car_placeholder)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                .override(500, 500)
                .into(holder.logo);

    }

    public void setListener(IntCallback listener) {
        this.listener = listener;
    }

    /**
     * Keeps the given list itself rather than a copy. A null list is allowed and shows no rows.
     */
    public void setData(List<Dictionary> dictionaries) {
        this.dictionaries = dictionaries;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dictionaries == null ? 0 : dictionaries.size();
    }

    @NonNull
    @Override
    public BankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_select_bank, parent, false);
        return new BankViewHolder(view);
    }

    /**
     * Reports the tapped bank's position.
     */
    public interface BankSelectedListener extends IntCallback {
        void onSelected(int position);

        /**
         * The default method sends onIndexChanged to onSelected, so an implementer only has to
         * write onSelected.
         */
        @Override
        default void onIndexChanged(int index) {
            onSelected(index);
        }
    }

    class BankViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        TextView label;
        ImageView selectedIcon;
        ImageView logo;

        public BankViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            label = itemView.findViewById(R.id.bank_label);
            selectedIcon = itemView.findViewById(R.id.rb_choose_page_mortgage_type_Img);
            logo = itemView.findViewById(R.id.bank_logo);
        }
    }
}
