/*
 * Binds DraftItemBean records to rows inflated from adapter_state_apply, reading a different set
 * of bean fields depending on tabType and switching each row into a review layout when reviewMode
 * is set. onBindViewHolder fills the name, phone, number, status, car type, model and time views
 * and sets visibility explicitly on most of them, because RecyclerView reuses holders. It then
 * attaches five new click listener objects, each built with this adapter plus the bean or holder
 * and the bound position. The IntPairCallback kept in listener is package-visible, so those
 * listener objects can reach it through the adapter they are given.
 */
package com.garnorex.car.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnorex.car.R;
import com.garnorex.car.entity.DraftItemBean;
import com.garnorex.car.listener.IntPairCallback;
import com.garnorex.car.utils.DataDictionaryUtils;
import com.garnorex.car.utils.TextUtil;
import com.garnorex.car.utils.string.StringUtil;

import java.util.List;

public class StateApplyAdapter extends RecyclerView.Adapter<StateApplyAdapter.StateApplyViewHolder> {
    /**
     * Used both to inflate rows and to resolve the colors and drawables applied during binding.
     */
    private Context context;

    /**
     * May be null; getItemCount then reports zero rows, so onBindViewHolder is not reached.
     */
    private List<DraftItemBean> items;
    /**
     * Compared as a string code: "4" switches binding to the a-prefixed getters, "3" and "4"
     * control the withdraw button, and "0", "1", "2", "3" and "5" let the other branch write the
     * status text.
     */
    private String tabType;
    IntPairCallback listener;
    /**
     * Fixed at construction; when true, every row hides withdraw, action and actionLayout and
     * shows reviewButton instead.
     */
    boolean reviewMode = false;

    public StateApplyAdapter(Context context, List<DraftItemBean> data, String tabType, boolean reviewMode) {
        this.context = context;
        this.items = data;
        this.tabType = tabType;
        this.reviewMode = reviewMode;
    }

    public void setListener(IntPairCallback listener) {
        this.listener = listener;
    }

    /**
     * Stores the given list reference and redraws every row; the annotation only silences the lint
     * warning about a full refresh.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<DraftItemBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    @Override
    public StateApplyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params and leaves attaching it to RecyclerView.
        View convertView = LayoutInflater.from(context).inflate(R.layout.adapter_state_apply, parent, false);
        StateApplyViewHolder holder = new StateApplyViewHolder(convertView);
        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(StateApplyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        DraftItemBean bean = items.get(position);
        // Copies acjry into creator whenever it is non-empty, so binding changes the bean held in
        // items and not only the views.
        if (!TextUtil.isEmpty(bean.getAcjry()))
            bean.setCreator(bean.getAcjry());
        // Tab "4" reads getAkhxm, getAsjhm, getAsqbh and the other a-prefixed getters; every other
        // tab reads the fields in the else branch.
        if ("4".equals(tabType)) {
            // Each optional field sets VISIBLE as well as its text, since a holder recycled from a
            // row that hid the view would otherwise stay GONE.
            if (!TextUtil.isEmpty(bean.getAkhxm())) {
                holder.name.setText(StringUtil.hiddenName(bean.getAkhxm()));
                holder.name.setVisibility(View.VISIBLE);
            } else
                holder.name.setVisibility(View.GONE);
            if (!TextUtil.isEmpty(bean.getAsjhm())) {
                holder.phone.setText(StringUtil.hiddenSevralNum(bean.getAsjhm()));
                holder.phone.setVisibility(View.VISIBLE);
            } else
                holder.phone.setVisibility(View.GONE);
            holder.applyNo.setText(StringUtil.emptyString(bean.getAsqbh()));
            // In this branch the status is always written, looked up in dictionary "2023101817" by
            // asqzt.
            holder.status.setText(DataDictionaryUtils.dictionName("2023101817", bean.getAsqzt()));
            holder.carType.setVisibility(View.VISIBLE);
            // A car type of "1" gets white text on the new_car color, and any other non-empty
            // value gets the second label with those two colors swapped. An empty value hides the
            // view that was just made visible.
            if (!TextUtil.isEmpty(bean.getAcllx())) {
                if ("1".equals(bean.getAcllx())) {
                    holder.carType.setText("新车");
                    holder.carType.setTextColor(context.getResources().getColor(R.color.white));
                    holder.carType.setBackground(context.getResources().getDrawable(R.color.new_car));
                } else {
                    holder.carType.setText("二手车");
                    holder.carType.setTextColor(context.getResources().getColor(R.color.new_car));
                    holder.carType.setBackground(context.getResources().getDrawable(R.color.white));

                }
            } else {
                holder.carType.setVisibility(View.GONE);
            }
            holder.carModel.setText(StringUtil.emptyString(bean.getAcx()));
            holder.applicationTime.setText("申请提交时间：" + StringUtil.emptyString(bean.getDsctjrq()));
        } else {
            // Same layout as tab "4", but the phone falls back from getPhone to getCustomerPhone
            // and is hidden only when both are empty.
            if (!TextUtil.isEmpty(bean.getCustomerName())) {
                holder.name.setText(StringUtil.hiddenName(bean.getCustomerName()));
                holder.name.setVisibility(View.VISIBLE);
            } else
                holder.name.setVisibility(View.GONE);
            if (!TextUtil.isEmpty(bean.getPhone())) {
                holder.phone.setText(StringUtil.hiddenSevralNum(bean.getPhone()));
                holder.phone.setVisibility(View.VISIBLE);
            } else if (!TextUtil.isEmpty(bean.getCustomerPhone())) {
                holder.phone.setText(StringUtil.hiddenSevralNum(bean.getCustomerPhone()));
                holder.phone.setVisibility(View.VISIBLE);
            } else
                holder.phone.setVisibility(View.GONE);
            holder.applyNo.setText(StringUtil.emptyString(bean.getApplyNo()));
            // Together these four checks write the status only when statusCode is non-empty and
            // tabType is "0", "1", "2", "3" or "5" ("4" never reaches this branch). In any other
            // case the status view keeps the text it already had.
            if (!TextUtil.isEmpty(bean.getStatusCode()) && "2".equals(tabType)) {
                holder.status.setText(DataDictionaryUtils.dictionName("2023101817", bean.getStatusCode()));
            }
            if (("3".equals(tabType) || "4".equals(tabType) || "5".equals(tabType)) && !TextUtil.isEmpty(bean.getStatusCode())) {
                holder.status.setText(DataDictionaryUtils.dictionName("2023101817", bean.getStatusCode()));
            }
            if (!TextUtil.isEmpty(bean.getStatusCode()) && "1".equals(tabType)) {
                holder.status.setText(DataDictionaryUtils.dictionName("2023101817", bean.getStatusCode()));
            }
            if (!TextUtil.isEmpty(bean.getStatusCode()) && "0".equals(tabType)) {
                holder.status.setText(DataDictionaryUtils.dictionName("2023101817", bean.getStatusCode()));
            }
            holder.carType.setVisibility(View.VISIBLE);
            if (!TextUtil.isEmpty(bean.getCarType())) {
                if ("1".equals(bean.getCarType())) {
                    holder.carType.setText("新车");
                    holder.carType.setTextColor(context.getResources().getColor(R.color.white));
                    holder.carType.setBackground(context.getResources().getDrawable(R.color.new_car));
                } else {
                    holder.carType.setText("二手车");
                    holder.carType.setTextColor(context.getResources().getColor(R.color.new_car));
                    holder.carType.setBackground(context.getResources().getDrawable(R.color.white));
                }
            } else {
                holder.carType.setVisibility(View.GONE);
            }
            holder.carModel.setText(StringUtil.emptyString(bean.getCarModel()));
            // Prefers applicationTime; when it is empty the prefix is followed by applyTime
            // instead.
            if (!TextUtil.isEmpty(bean.getApplicationTime())) {
                holder.applicationTime.setText("申请提交时间：" + StringUtil.emptyString(bean.getApplicationTime()));
            } else
                holder.applicationTime.setText("申请提交时间：" + StringUtil.emptyString(bean.getApplyTime()));
        }
        // New listener objects are created on each bind, so each one captures the bean and
        // position as they were when this row was bound.
        holder.itemLayout.setOnClickListener(new DraftEditClickListener(this, bean, holder, position));
        holder.actionLayout.setOnClickListener(new DraftReviewClickListener(this, bean, holder, position));
        holder.withdrawButton.setOnClickListener(new DraftDeleteClickListener(this, bean, holder, position));
        holder.actionButton.setOnClickListener(new DraftSubmitClickListener(this, bean, holder, position));
        holder.reviewButton.setOnClickListener(new StateApplyDetailClickListener(this, holder, position));
        // Withdraw is shown on tab "3" only when canWithdraw is "1", always on tab "4", and never
        // on other tabs; review mode below overrides all three cases.
        if ("3".equals(tabType)) {
            holder.withdrawButton.setVisibility("1".equals(bean.getCanWithdraw()) ? View.VISIBLE : View.GONE);
        } else if ("4".equals(tabType)) {
            holder.withdrawButton.setVisibility(View.VISIBLE);
        } else {
            holder.withdrawButton.setVisibility(View.GONE);
        }
        holder.reviewButton.setVisibility(reviewMode?View.VISIBLE:View.GONE);
        if (reviewMode){
            holder.withdrawButton.setVisibility(View.GONE);
            holder.actionButton.setVisibility(View.GONE);
            holder.actionLayout.setVisibility(View.GONE);
            // The text is reset to the review label first, so a holder that showed the done label
            // for an earlier row starts over.
            holder.reviewButton.setText("复议");
            // bmfyzt "0" and "2" disable the button with the review_disable colors, and "2" also
            // switches it to the done label. "1" enables it with the review_enable drawable. Any
            // other value returns early, leaving the enabled state, background and text color as
            // the recycled view had them.
            if (bean.getBmfyzt().equals("0") ||bean.getBmfyzt().equals("2") ){
                if (bean.getBmfyzt().equals("2"))
                    holder.reviewButton.setText("已复议");
                holder.reviewButton.setEnabled(false);
                holder.reviewButton.setBackground(context.getResources().getDrawable(R.color.review_disable));
                holder.reviewButton.setTextColor(context.getResources().getColor(R.color.review_disable_text));
            }else if (bean.getBmfyzt().equals("1")){
                holder.reviewButton.setEnabled(true);
                holder.reviewButton.setBackground(context.getResources().getDrawable(R.drawable.review_enable));
                holder.reviewButton.setTextColor(context.getResources().getColor(R.color.new_car));
            }else
                return;
        }
    }

    /**
     * Looks up every child view once per inflated row, so binding does not repeat findViewById.
     */
    class StateApplyViewHolder extends RecyclerView.ViewHolder {
        TextView name, phone, applyNo, status, carType, carModel, applicationTime, reviewButton;
        LinearLayout itemLayout, actionLayout;
        TextView withdrawButton, actionButton;

        public StateApplyViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            phone = itemView.findViewById(R.id.phone);
            applyNo = itemView.findViewById(R.id.apply_no);
            status = itemView.findViewById(R.id.status);
            carType = itemView.findViewById(R.id.car_type);
            carModel = itemView.findViewById(R.id.car_model);
            applicationTime = itemView.findViewById(R.id.application_time);
            reviewButton = itemView.findViewById(R.id.review_button);
            itemLayout = itemView.findViewById(R.id.item_layout);
            actionLayout = itemView.findViewById(R.id.action_layout);
            withdrawButton = itemView.findViewById(R.id.withdraw_button);
            actionButton = itemView.findViewById(R.id.action_button);
        }
    }
}
