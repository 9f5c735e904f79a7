/*
 * Lists car models with one row marked selected, either by matching a model name or, when no name
 * is set, by row position. selectPosition and setData select by position and clear the name, while
 * setDataWithSelection selects by name. Each bind draws the mark and background from that state,
 * attaches a click listener for the row and loads the model picture through Glide.
 */
package com.garnorex.car.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.garnorex.car.R;
import com.garnorex.car.entity.CarReqInfo;
import com.garnorex.car.listener.ItemClickListener;
import com.garnorex.car.utils.TextUtil;
import com.garnorex.car.utils.string.StringUtil;

import java.util.List;

public class VehicleModelAdapter extends RecyclerView.Adapter<VehicleModelAdapter.VehicleModelViewHolder> {

    /**
     * Starts at 0, so the first row is marked until a selection is made.
     */
    private int selectedPosition = 0;
    private List<CarReqInfo> carModels;
    private Context context;
    ItemClickListener itemSelectedListener;
    /**
     * When non-empty, this decides the selection and selectedPosition is ignored.
     */
    private String selectedModel;

    public VehicleModelAdapter(Context context, List<CarReqInfo> carModels) {
        this.context = context;
        this.carModels = carModels;
    }

    /**
     * Clearing the name here is what makes the new index take effect; otherwise an earlier name
     * would still win.
     */
    public void selectPosition(int index) {
        this.selectedPosition = index;
        this.selectedModel = "";
        // Rebinds every row so the previously marked row loses its mark too.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VehicleModelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate((R.layout.view_vehicle_model_item), parent, false);
        return new VehicleModelViewHolder(view);
    }

    /**
     * The two-argument getColor used below exists from API 23.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(@NonNull VehicleModelViewHolder holder, @SuppressLint("RecyclerView") int position) {
        CarReqInfo carReqInfo = carModels.get(position);
        holder.modelNameText.setText(StringUtil.emptyString(carReqInfo.getModel()));

        // Example: with selectedModel "A" and rows "B", "A", "A", rows 1 and 2 both get the mark
        // and selected background. Every row whose model equals the name is marked, so duplicate
        // names mark several rows.
        if (!TextUtil.isEmpty(selectedModel)) {
            holder.selectedMarkIcon.setVisibility(selectedModel.equals(carReqInfo.getModel()) ? View.VISIBLE : View.GONE);
            if (!selectedModel.equals(carReqInfo.getModel())) {
                // Both branches set a background on every bind, because a recycled row would
                // otherwise keep the selected drawable from its last use.
                holder.itemContainer.setBackgroundColor(context.getResources().getColor((R.color.c_FFFFFFFF), null));
            } else {
                holder.itemContainer.setBackground(context.getResources().getDrawable((R.drawable.bg_vehicle_selected)));
            }
        } else {
            // Position mode: with selectedPosition 2, only row 2 shows the mark; all other rows
            // get the mark hidden and a white background.
            holder.selectedMarkIcon.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
            if (selectedPosition != position) {
                holder.itemContainer.setBackgroundColor(context.getResources().getColor((R.color.c_FFFFFFFF), null));
            } else {
                holder.itemContainer.setBackground(context.getResources().getDrawable((R.drawable.bg_vehicle_selected)));
            }
        }

        // The listener keeps the bind-time position, and a fresh one replaces any listener left on
        // a recycled row.
        holder.itemContainer.setOnClickListener(new VehicleModelClickListener(this, position));
        // Loads the PNG URL resized to 892x588 with a placeholder shown meanwhile. Disk caching is
        // off, so a rebind fetches again unless Glide's memory cache still holds the image.
        Glide.with(context)
                .load(carReqInfo.getPNGURL())
                .priority(Priority.IMMEDIATE)
                .placeholder((R.mipmap.ic_car_placeholder))
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                .override(892, 588)
                .into(holder.modelImage);
    }

    /**
     * Stored in a package-private field, so classes in this package can read it.
     */
    public void setOnItemSelectedListener(ItemClickListener listener) {
        itemSelectedListener = listener;
    }

    /**
     * Resets to position 0 and clears the name, so a new list always starts with its first row
     * marked.
     */
    public void setData(List<CarReqInfo> carModels) {
        this.carModels = carModels;
        this.selectedPosition = 0;
        this.selectedModel = "";
        notifyDataSetChanged();
    }

    /**
     * Unlike setData, this keeps selectedPosition, which is then only used if model is empty
     * or null.
     */
    public void setDataWithSelection(List<CarReqInfo> carModels, String model) {
        this.carModels = carModels;
        this.selectedModel = model;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // carModels must be non-null; a list passed to setData or setDataWithSelection is used as
        // given.
        return carModels.size();
    }

    class VehicleModelViewHolder extends RecyclerView.ViewHolder {
        TextView modelNameText;
        ImageView selectedMarkIcon;
        RelativeLayout itemContainer;
        ImageView modelImage;

        VehicleModelViewHolder(@NonNull View itemView) {
            super(itemView);
            this.modelNameText = itemView.findViewById(R.id.model_name_text);
            this.selectedMarkIcon = itemView.findViewById(R.id.selected_mark_icon);
            this.itemContainer = itemView.findViewById(R.id.item_container);
            this.modelImage = itemView.findViewById(R.id.model_image);
        }
    }
}
