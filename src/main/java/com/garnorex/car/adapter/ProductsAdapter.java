/*
 * Shows product names as a single-choice list with one highlighted position. selectedPosition
 * starts at 0, so the first row is highlighted before any call to setSelectedPosition. Changing
 * the position or the list redraws every row. Each bind attaches a ProductsClickListener that
 * carries this adapter and the bound position.
 */
package com.garnorex.car.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.garnorex.car.R;
import com.garnorex.car.entity.Product;
import com.garnorex.car.listener.ItemClickListener;

import java.util.List;

public class ProductsAdapter extends RecyclerView.Adapter<ProductsAdapter.ProductViewHolder> {

    private Context context;
    private List<Product> products;
    private int selectedPosition = 0;
    ItemClickListener listener;

    public ProductsAdapter(Context context, List<Product> products) {
        this.context = context;
        this.products = products;
    }

    /**
     * Stores the index without a range check. A value outside 0..size-1 leaves no row highlighted.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product, parent, false);
        return new ProductViewHolder(view);
    }

    /**
     * The getColor overload that takes a Theme needs API 23, which is why the annotation is
     * present.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, @SuppressLint("RecyclerView") int position) {
        Product product = products.get(position);
        // Every bind first resets the normal background and text color, because a recycled holder
        // may still carry the highlighted style from another position. The selected row then
        // overrides both.
        holder.itemView.setBackground(context.getResources().getDrawable(R.drawable.round_eeeded, null));
        holder.nameView.setTextColor(context.getResources().getColor(R.color.black_right, null));
        holder.nameView.setText(product.getAcpmc());
        if (selectedPosition == position) {
            holder.itemView.setBackground(context.getResources().getDrawable(R.drawable.round_ad1c26, null));
            holder.nameView.setTextColor(context.getResources().getColor(R.color.white, null));
        }
        holder.itemView.setOnClickListener(new ProductsClickListener(this, position));
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // products must be non-null here, because size() is called on it without a check.
        return products.size();
    }

    class ProductViewHolder extends RecyclerView.ViewHolder {

        TextView subView, nameView, extraView;

        ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            subView = itemView.findViewById(R.id.item_code_title);
            nameView = itemView.findViewById(R.id.item_name_desc);
            extraView = itemView.findViewById(R.id.item_extra_desc);
        }
    }
}
