/*
 * Binds UploadDataSubclassProduct entries to rows that each hold one or two upload slots: a left
 * slot always, and a right slot only when the product has a right title. For each slot,
 * onBindViewHolder sets the title, required mark and tips visibility. It then picks an image
 * source, attaches fresh click listeners built around the product, and shows a file count derived
 * from that slot's subclass code. loadImage is the only place Glide is called. It writes into the
 * left or right image view of the holder it is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.garnorex.car.R;
import com.garnorex.car.entity.UploadDataSubclassProduct;
import com.garnorex.car.utils.BitmapUtil;
import com.garnorex.car.utils.DataDictionaryUtils;
import com.garnorex.car.utils.TextUtil;

import java.util.List;

public class UploadDataSubclassGdAdapter extends RecyclerView.Adapter<UploadDataSubclassGdAdapter.UploadDataSubclassGdViewHolder> {

    /**
     * Read directly by getItemCount and onBindViewHolder, so it must be non-null. The owner must
     * notify the adapter after changing it.
     */
    private List<UploadDataSubclassProduct> products;
    private Context context;
    int selectedIndex = 0;

    public UploadDataSubclassGdAdapter(Context context, List<UploadDataSubclassProduct> products, int selectedIndex) {
        this.context = context;
        this.products = products;
        this.selectedIndex = selectedIndex;
    }

    @NonNull
    @Override
    public UploadDataSubclassGdViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row RecyclerView layout params
        // while leaving attachment to RecyclerView.
        View view = LayoutInflater.from(context).inflate((R.layout.adapter_upload_data_subclass), parent, false);
        return new UploadDataSubclassGdViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UploadDataSubclassGdViewHolder holder, @SuppressLint("RecyclerView") int position) {
        UploadDataSubclassProduct product = products.get(position);
        holder.leftTitleText.setText(product.getLeftTitle());
        // INVISIBLE rather than GONE keeps the required icon's space in the layout when the field
        // is optional.
        holder.leftMustIcon.setVisibility(product.isLeftMust() ? View.VISIBLE : View.INVISIBLE);
        // Unlike the required icon, the tips area is removed from the layout entirely when there
        // is no tips text.
        holder.leftTipsLayout.setVisibility(TextUtil.isEmpty(product.getLeftTips()) ? View.GONE : View.VISIBLE);
        // Image source order: a non-empty URL goes as type 2, else a non-empty path as type 1,
        // else a non-zero background resource id as type 0. For example, an empty URL with a path
        // set takes type 1, and the background id passed along is only read by type 0. If all
        // three are empty or zero, loadImage is not called for this slot.
        if (!TextUtil.isEmpty(product.getLeftUrl())) {
            loadImage(2, product.getLeftUrl(), product.getBgLeftPath(), false, holder);
        } else if (!TextUtil.isEmpty(product.getLeftPath())) {
            loadImage(1, product.getLeftPath(), product.getBgLeftPath(), false, holder);
        } else if (product.getBgLeftPath() != 0) {
            loadImage(0, null, product.getBgLeftPath(), false, holder);
        }

        // New listener objects are made on every bind, each holding this product, so a recycled
        // holder reports the product of its latest bind.
        holder.leftIcon.setOnClickListener(new UploadDataSubclassGdClickListener(this, product));
        holder.leftTipsLayout.setOnClickListener(new UploadDataSubclassLeftTipsListener(this, product));
        holder.leftFileCountText.setOnClickListener(new UploadDataSubclassSelectListener(this, product));
        // The delete text starts hidden on each bind, including on recycled rows, while its click
        // listener is still attached.
        holder.leftDeleteText.setVisibility(View.GONE);
        holder.leftDeleteText.setOnClickListener(new LeftSubclassClickListener(this, product));

        // json2MapFileBeanSize turns the left subclass code into a file count. For example, 3
        // shows "3个文件" with the count layout visible, while 0 shows "0个文件" in an INVISIBLE layout
        // that still takes space.
        int countLeft = DataDictionaryUtils.json2MapFileBeanSize(product.getProductLeftSubclassCode());
        holder.leftFileCountText.setText(countLeft + "个文件");
        holder.leftFileCountLayout.setVisibility(countLeft > 0 ? View.VISIBLE : View.INVISIBLE);

        // The right slot repeats the left slot's steps with the right-hand fields and its own
        // listener classes, but only when the right title is non-empty.
        if (!TextUtil.isEmpty(product.getRightTitle())) {
            holder.rightContainer.setVisibility(View.VISIBLE);
            holder.rightTitleText.setText(product.getRightTitle());
            holder.rightMustIcon.setVisibility(product.isRightMust() ? View.VISIBLE : View.INVISIBLE);
            holder.rightTipsLayout.setVisibility(TextUtil.isEmpty(product.getRightTips()) ? View.GONE : View.VISIBLE);
            if (!TextUtil.isEmpty(product.getRightUrl())) {
                loadImage(2, product.getRightUrl(), product.getBgRightPath(), true, holder);
            } else if (!TextUtil.isEmpty(product.getRightPath())) {
                loadImage(1, product.getRightPath(), product.getBgRightPath(), true, holder);
            } else if (product.getBgRightPath() != 0) {
                loadImage(0, null, product.getBgRightPath(), true, holder);
            }
            holder.rightIcon.setOnClickListener(new RightLargeClickListener(this, product));
            holder.rightTipsLayout.setOnClickListener(new RightTipsClickListener(this, product));
            holder.rightFileCountText.setOnClickListener(new RightSubclassClickListener(this, product));
            holder.rightDeleteText.setVisibility(View.GONE);
            holder.rightDeleteText.setOnClickListener(new RightSubclassDetailClickListener(this, product));

            int countRight = DataDictionaryUtils.json2MapFileBeanSize(product.getProductRightSubclassCode());
            holder.rightFileCountText.setText(countRight + "个文件");
            holder.rightFileCountLayout.setVisibility(countRight > 0 ? View.VISIBLE : View.INVISIBLE);
        } else {
            // With no right title the whole right container is GONE, so a recycled row that had a
            // right slot drops it.
            holder.rightContainer.setVisibility(View.GONE);
        }
    }

    // type 0: drawable resource id, 1: path, 2: base64 encoded image data
    private void loadImage(int type, String url, int defaultResId, boolean isRight, UploadDataSubclassGdViewHolder holder) {
        // Without a context, nothing is loaded and the target image view is left as it was.
        if (context == null) {
            return;
        }

        // Every branch builds the same request at IMMEDIATE priority with centerCrop, differing
        // only in what is passed to load. isRight selects the target view; a type other than 0, 1
        // or 2 loads nothing.
        if (type == 0) {
            // The resource id is boxed to Integer, so Glide treats it as a drawable resource
            // rather than a string address.
            RequestBuilder requestBuilder = Glide.with(context)
                    .load(Integer.valueOf(defaultResId))
                    .priority(Priority.IMMEDIATE)
                    .centerCrop();
            if (!isRight) {
                requestBuilder.into(holder.leftImage);
            } else {
                requestBuilder.into(holder.rightImage);
            }
        } else if (1 == type) {
            // Type 1 passes the path string straight to Glide.
            RequestBuilder requestBuilder = Glide.with(context)
                    .load(url)
                    .priority(Priority.IMMEDIATE)
                    .centerCrop();
            if (!isRight) {
                requestBuilder.into(holder.leftImage);
            } else {
                requestBuilder.into(holder.rightImage);
            }
        } else if (2 == type) {
            // Type 2 decodes url with BitmapUtil.base64ToByte and hands Glide the resulting byte
            // array, so here url holds encoded image data.
            RequestBuilder requestBuilder = Glide.with(context)
                    .load((BitmapUtil.base64ToByte(url)))
                    .priority(Priority.IMMEDIATE)
                    .centerCrop();
            if (!isRight) {
                requestBuilder.into(holder.leftImage);
            } else {
                requestBuilder.into(holder.rightImage);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Throws if products is null; there is no empty-list fallback.
        return products.size();
    }

    /**
     * Looks up each row view once when the row is inflated, so binds reuse the references instead
     * of searching the tree.
     */
    class UploadDataSubclassGdViewHolder extends RecyclerView.ViewHolder {

        TextView leftTitleText;
        ImageView leftMustIcon;
        ImageView leftIcon;
        ImageView leftImage;
        RelativeLayout rightTipsLayout;
        RelativeLayout leftTipsLayout;
        LinearLayout leftFileCountLayout;
        TextView leftFileCountText;
        TextView leftDeleteText;
        View divider;
        LinearLayout rightContainer;
        TextView rightTitleText;
        ImageView rightMustIcon;
        ImageView rightIcon;
        ImageView rightImage;
        LinearLayout rightFileCountLayout;
        TextView rightFileCountText;
        TextView rightDeleteText;

        UploadDataSubclassGdViewHolder(@NonNull View itemView) {
            super(itemView);
            this.leftTitleText = itemView.findViewById(R.id.left_title_text);
            this.leftMustIcon = itemView.findViewById(R.id.left_must_icon);
            this.leftIcon = itemView.findViewById(R.id.left_icon);
            this.leftImage = itemView.findViewById(R.id.left_image);
            this.rightTipsLayout = itemView.findViewById(R.id.right_tips_layout);
            this.leftTipsLayout = itemView.findViewById(R.id.left_tips_layout);
            this.leftFileCountLayout = itemView.findViewById(R.id.left_file_count_layout);
            this.leftFileCountText = itemView.findViewById(R.id.left_file_count_text);
            this.leftDeleteText = itemView.findViewById(R.id.left_delete_text);
            this.divider = itemView.findViewById(R.id.divider);
            this.rightContainer = itemView.findViewById(R.id.right_container);
            this.rightTitleText = itemView.findViewById(R.id.right_title_text);
            this.rightMustIcon = itemView.findViewById(R.id.right_must_icon);
            this.rightIcon = itemView.findViewById(R.id.right_icon);
            this.rightImage = itemView.findViewById(R.id.right_image);
            this.rightTipsLayout = itemView.findViewById(R.id.right_tips_layout);
            this.rightFileCountLayout = itemView.findViewById(R.id.right_file_count_layout);
            this.rightFileCountText = itemView.findViewById(R.id.right_file_count_text);
            this.rightDeleteText = itemView.findViewById(R.id.right_delete_text);
        }
    }
}
