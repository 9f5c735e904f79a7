/*
 * Lists contract signers with name, role, last update time, sign status and an action hint. Rows
 * are recoloured according to whether a gating signer has signed. Signer type and status are
 * string codes compared with equals, so null codes fall to the default branches. flowType, set
 * through setSignType, together with AppPrefs.getKhType decides which rows are gated. Taps go
 * through a SigningItemClickListener built with this adapter, the row position, the item and its
 * holder.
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

import com.garnorex.car.R;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.entity.SigningListBean;
import com.garnorex.car.listener.IntPairCallback;
import com.garnorex.car.utils.TextUtil;
import com.garnorex.car.utils.string.StringUtil;

import java.util.List;

public class SigningListAdapter extends RecyclerView.Adapter<SigningListAdapter.SigningListViewHolder> {
    /**
     * Visible to the whole package and null until setListener is called.
     */
    IntPairCallback listener;
    /**
     * Null until setSignType is called; a null value takes the else branch in onBindViewHolder.
     */
    String flowType;
    private Context context;
    private List<SigningListBean> items;

    public SigningListAdapter(Context context, List<SigningListBean> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Called with true when the gating signer has not signed. In that case every text uses
     * uploaded_file_gray and the arrow is icon_arrow_right. With false, name and action use
     * common_gray and the arrow is icon_arrow_right_gray, and statusView keeps the colour set from
     * its status. Only colours and the arrow image change here, never the arrow's visibility.
     */
    private void highlightRow(SigningListViewHolder holder, boolean enabled) {

        if (enabled) {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.uploaded_file_gray));
            holder.statusView.setTextColor(context.getResources().getColor(R.color.uploaded_file_gray));
            holder.roleView.setTextColor(context.getResources().getColor(R.color.uploaded_file_gray));
            holder.dateView.setTextColor(context.getResources().getColor(R.color.uploaded_file_gray));
            holder.actionView.setTextColor(context.getResources().getColor(R.color.uploaded_file_gray));
            holder.indicatorView.setBackgroundResource(R.mipmap.icon_arrow_right);
        } else {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.common_gray));
            holder.roleView.setTextColor(context.getResources().getColor(R.color.uploaded_file_gray));
            holder.dateView.setTextColor(context.getResources().getColor(R.color.uploaded_file_gray));
            holder.actionView.setTextColor(context.getResources().getColor(R.color.common_gray));
            holder.indicatorView.setBackgroundResource(R.mipmap.icon_arrow_right_gray);
        }
    }


    /**
     * 第二位签署人是否已签署
     */
    final boolean isSecondSigned() {
        // Reads index 1, so the list must have at least two items; onBindViewHolder checks size()
        // > 1 before calling it.
        if ("3".equals(items.get(1).getSignStatus()))
            return true;
        else
            return false;
    }

    /**
     * 第一位签署人是否签署
     */
    final boolean isFirstSigned() {
        // Reads index 0. onBindViewHolder calls it only for position > 0, which means the list has
        // at least two items.
        if ("3".equals(items.get(0).getSignStatus()))
            return true;
        else
            return false;
    }

    @Override
    public void onBindViewHolder(@NonNull SigningListViewHolder holder, @SuppressLint("RecyclerView") int position) {
        SigningListBean item = items.get(position);
        // With kh type "2", a signer of type "3" is shown by corporate name; every other signer is
        // shown by personal name.
        if ("2".equals(AppPrefs.getKhType()) && "3".equals(item.getSignerType())){
            holder.nameView.setText(StringUtil.emptyString(item.getCorporateName()));
        }else {
            holder.nameView.setText(StringUtil.emptyString(item.getSignerName()));
        }

        // Type 1 is the main lessee, 2 or 4 a guarantor, and 3 the main lessee as a company. Any
        // other code sets an empty string so a recycled row loses its old role.
        if ("1".equals(item.getSignerType())) {
            holder.roleView.setText("主承租人");
        } else if ("4".equals(item.getSignerType()) || "2".equals(item.getSignerType())) {
            holder.roleView.setText("担保人");
        } else if ("3".equals(item.getSignerType())) {
            holder.roleView.setText("主承租人(企业)");
        } else {
            holder.roleView.setText("");
        }

        // The update time is written only when the item has one.
        if (!TextUtil.isEmpty(item.getYxFileReturnDate())) {
            holder.dateView.setText("更新时间 " + StringUtil.emptyString(item.getYxFileReturnDate()));
        }
        // 2-签署中 3-已签署 4-签署失败 其余-待签署
        if ("2".equals(item.getSignStatus())) {
            holder.statusView.setText("签署中");
            holder.statusView.setTextColor(context.getResources().getColor(R.color.label_red));
        } else if ("3".equals(item.getSignStatus())) {
            holder.statusView.setText("已签署");
            holder.statusView.setTextColor(context.getResources().getColor(R.color.common_yellow));
        } else if ("4".equals(item.getSignStatus())) {
            holder.statusView.setText("签署失败");
            holder.statusView.setTextColor(context.getResources().getColor(R.color.cornell_red));
        } else {
            holder.statusView.setText("待签署");
            holder.statusView.setTextColor(context.getResources().getColor(R.color.uploaded_file_gray));
        }

        // A signed row ("3") gets no action text and a hidden arrow. Every other status shows 发起签署
        // with a visible gray arrow.
        if ("3".equals(item.getSignStatus())) {
            holder.actionView.setText("");
            holder.actionView.setTextColor(context.getResources().getColor(R.color.uploaded_file_gray));
            holder.indicatorView.setBackgroundResource(R.mipmap.icon_arrow_right);
            holder.indicatorView.setVisibility(View.GONE);
        } else {
            holder.actionView.setText("发起签署");
            holder.actionView.setTextColor(context.getResources().getColor(R.color.common_gray));
            holder.indicatorView.setBackgroundResource(R.mipmap.icon_arrow_right_gray);
            holder.indicatorView.setVisibility(View.VISIBLE);
        }

        // This runs after the status blocks, so it overrides their action colour and arrow image.
        // For example, with flowType "1", kh type "2", two items and item 1 at status "2", row 0
        // gets highlightRow(true) and row 1 is left as set above. In other flows, with items at
        // statuses "3" and "1", row 1 gets highlightRow(false) and row 0 is not touched.
        if ("1".equals(flowType) && "2".equals(AppPrefs.getKhType())) {
            if(position == 0 && items.size() > 1){
                if (!isSecondSigned()) {
                    highlightRow(holder, true);
                } else {
                    highlightRow(holder, false);
                }
            }
        } else {
            if(position > 0){
                if (!isFirstSigned()) {
                    highlightRow(holder, true);
                } else {
                    highlightRow(holder, false);
                }
            }
        }
        holder.itemContainer.setOnClickListener(new SigningItemClickListener(this, position, item, holder));
    }

    public void setListener(IntPairCallback listener) {
        this.listener = listener;
    }

    public void setSignType(String flowType) {
        this.flowType = flowType;
    }

    /**
     * Keeps the given list itself rather than a copy and redraws every row. A null list shows
     * nothing.
     */
    public void setData(List<SigningListBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public SigningListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_signing_list, parent, false);
        return new SigningListViewHolder(view);
    }

    class SigningListViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView statusView;
        TextView roleView;
        TextView dateView;
        TextView actionView;
        ImageView indicatorView;
        LinearLayout itemContainer;

        public SigningListViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name_text);
            statusView = itemView.findViewById(R.id.status_text);
            roleView = itemView.findViewById(R.id.role_text);
            dateView = itemView.findViewById(R.id.date_text);
            actionView = itemView.findViewById(R.id.action_text);
            indicatorView = itemView.findViewById(R.id.arrow);
            itemContainer = itemView.findViewById(R.id.item_container);
        }
    }

}
