/*
 * Lists car series types with the selected one drawn on white and all others on light gray.
 * Selection is by type name when selectedCarType is non-empty, and by row position otherwise.
 * selectPosition clears the name and sets the position, setDataWithSelection sets the name, and
 * setData only swaps the list.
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
import com.garnorex.car.entity.CarReqInfo;
import com.garnorex.car.listener.ItemClickListener;
import com.garnorex.car.utils.TextUtil;

import java.util.List;

public class VehicleSeriesAdapter extends RecyclerView.Adapter<VehicleSeriesAdapter.VehicleSeriesViewHolder> {

    private int selectedPosition = 0;
    private List<CarReqInfo> carTypes;
    private Context context;
    /**
     * Package-private, so classes in this package can read the listener set through
     * setOnItemSelectedListener.
     */
    ItemClickListener itemSelectedListener;
    private String selectedCarType;

    public VehicleSeriesAdapter(Context context, List<CarReqInfo> carTypes) {
        this.context = context;
        this.carTypes = carTypes;
    }

    /**
     * The name must be cleared here, or an earlier name would keep overriding the chosen index.
     */
    public void selectPosition(int index) {
        this.selectedPosition = index;
        this.selectedCarType = "";
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VehicleSeriesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate((R.layout.view_vehicle_series_item), parent, false);
        return new VehicleSeriesViewHolder(view);
    }

    /**
     * The getColor overload that takes a theme needs API 23.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(@NonNull VehicleSeriesViewHolder holder, @SuppressLint("RecyclerView") int position) {
        CarReqInfo CarReqInfo = carTypes.get(position);
        // Each bind first resets the row to gray, so a recycled row that was selected does not
        // stay white; the checks below only ever turn a row white.
        holder.carTypeText.setBackgroundColor(context.getResources().getColor((R.color.c_FFF5F5F5), null));
        holder.carTypeText.setText(CarReqInfo.getCarType());

        // Example: selectedCarType "SUV" turns every row whose type is "SUV" white, regardless of
        // selectedPosition. With an empty name, only the row at selectedPosition turns white.
        if (!TextUtil.isEmpty(selectedCarType)) {
            if (selectedCarType.equals(CarReqInfo.getCarType())) {
                holder.carTypeText.setBackgroundColor(context.getResources().getColor((R.color.c_FFFFFFFF), null));
            }
        } else {
            if (selectedPosition == position) {
                holder.carTypeText.setBackgroundColor(context.getResources().getColor((R.color.c_FFFFFFFF), null));
            }
        }

        // The listener carries the position from this bind.
        holder.itemView.setOnClickListener(new VehicleSeriesClickListener(this, position));
    }

    public void setOnItemSelectedListener(ItemClickListener listener) {
        itemSelectedListener = listener;
    }

    /**
     * Keeps both selectedPosition and selectedCarType. A name set earlier by setDataWithSelection
     * therefore still picks the highlighted row in the new list.
     */
    public void setData(List<CarReqInfo> carTypes) {
        this.carTypes = carTypes;
        notifyDataSetChanged();
    }

    public void setDataWithSelection(List<CarReqInfo> carTypes, String type) {
        this.carTypes = carTypes;
        this.selectedCarType = type;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // carTypes must be non-null here.
        return carTypes.size();
    }

    class VehicleSeriesViewHolder extends RecyclerView.ViewHolder {
        TextView carTypeText;

        VehicleSeriesViewHolder(@NonNull View itemView) {
            super(itemView);
            this.carTypeText = itemView.findViewById(R.id.car_type_text);
        }
    }
}
