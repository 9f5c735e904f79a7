/*
 * Shows upload product groups as expandable rows, each holding a nested one-column list of its
 * subclass entries. The expanded state lives in each UploadDataProduct's arrow flag: toggleArrow
 * flips it and redraws, and onBindViewHolder shows or hides the sub-list from that flag. Every
 * bind builds a fresh UploadDataSubclassGdAdapter for the product's subclassList and passes the
 * parent position along.
 */
package com.garnorex.car.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnorex.car.R;
import com.garnorex.car.entity.UploadDataProduct;
import com.garnorex.car.utils.TextUtil;
import com.garnorex.car.wedgit.UploadDataDecoration;

import java.util.List;

public class UploadDataLargeAdapter extends RecyclerView.Adapter<UploadDataLargeAdapter.UploadDataLargeViewHolder> {

    private Context context;
    private int lastPosition = 0;
    private UploadDataDecoration decoration = new UploadDataDecoration();
    private List<UploadDataProduct> products;

    public UploadDataLargeAdapter(Context context, List<UploadDataProduct> products) {
        this.context = context;
        this.products = products;
    }

    /**
     * Sets the arrow icon from the state before the flip, then flips the flag and redraws all
     * rows. For example, a collapsed product (flag false) gets ic_arrow_down and becomes expanded.
     * onBindViewHolder never sets the arrow, so the icon only changes through this method, on the
     * holder passed in.
     */
    public void toggleArrow(int i, @NonNull UploadDataLargeAdapter.UploadDataLargeViewHolder holder) {
        UploadDataProduct uploadDataProduct = products.get(i);
        if (uploadDataProduct.isArrow())
            holder.arrow.setBackground(context.getResources().getDrawable(R.mipmap.ic_arrow_up));
        else
            holder.arrow.setBackground(context.getResources().getDrawable(R.mipmap.ic_arrow_down));
        uploadDataProduct.setArrow(!uploadDataProduct.isArrow());
        products.set(i, uploadDataProduct);
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setProducts(List<UploadDataProduct> products) {
        this.products = products;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // products is read without a null check, so a list must be supplied before the adapter is
        // attached.
        return products.size();
    }

    @NonNull
    @Override
    public UploadDataLargeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.view_upload_data_large, parent, false);
        UploadDataLargeViewHolder holder = new UploadDataLargeViewHolder(convertView);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull UploadDataLargeViewHolder holder, @SuppressLint("RecyclerView") int position) {
        UploadDataProduct product = products.get(position);
        holder.productName.setText(product.getProductName());
        // The tips area appears only when the product has tips text, and its click listener is
        // built with the product itself.
        holder.tipsLayout.setVisibility(TextUtil.isEmpty(product.getTips()) ? View.GONE : View.VISIBLE);
        // A new adapter is set on every bind, so a recycled row shows the current product's
        // subclasses rather than the previous product's.
        UploadDataSubclassGdAdapter adapter = new UploadDataSubclassGdAdapter(context, product.getSubclassList(), position);
        // A GridLayoutManager with one span lays the subclasses out as a single vertical column.
        holder.subList.setLayoutManager(new GridLayoutManager(context, 1));
        holder.subList.setAdapter(adapter);
        holder.subListLayout.setVisibility(product.isArrow() ? View.VISIBLE : View.GONE);
        holder.toggleLayout.setOnClickListener(new UploadDataLargeClickListener(this, position, holder));
        holder.tipsLayout.setOnClickListener(new UploadDataLargeProductClickListener(this, product));
    }

    class UploadDataLargeViewHolder extends RecyclerView.ViewHolder {
        TextView productName;
        ImageView arrow;
        RelativeLayout subListLayout;
        RelativeLayout tipsLayout;
        RecyclerView subList;
        LinearLayout toggleLayout;

        /**
         * productName and arrow are found under the ids tab_title and no_del_icon in
         * view_upload_data_large.
         */
        UploadDataLargeViewHolder(@NonNull View itemView) {
            super(itemView);
            productName = itemView.findViewById(R.id.tab_title);
            arrow = itemView.findViewById(R.id.no_del_icon);
            tipsLayout = itemView.findViewById(R.id.upload_data_large_tips_layout);
            toggleLayout = itemView.findViewById(R.id.upload_data_large_toggle_layout);
            subListLayout = itemView.findViewById(R.id.upload_data_large_sub_list_layout);
            subList = itemView.findViewById(R.id.upload_data_large_sub_list);
        }
    }
}
