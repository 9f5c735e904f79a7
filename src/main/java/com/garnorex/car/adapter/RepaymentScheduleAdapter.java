/*
 * Shows a repayment schedule with one row per installment. The fields it reads depend on
 * scheduleType, which is fixed in the constructor. Type 0 reads getQs, getFzj, getFbj and getFlx,
 * and any other type reads getIssue, getMoney, getPrincipal and getInterest. In both cases, a row
 * for which StringUtil.isReturnInt returns 99 is shown as 尾款 (final payment) with rent only. Money
 * values pass through MoneyUtil.addComma before display.
 */
package com.garnorex.car.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garnorex.car.R;
import com.garnorex.car.entity.RepaymentScheduleBean;
import com.garnorex.car.utils.MoneyUtil;
import com.garnorex.car.utils.string.StringUtil;

import java.util.List;

public class RepaymentScheduleAdapter extends RecyclerView.Adapter<RepaymentScheduleAdapter.RepaymentViewHolder> {

    private Context context;
    private List<RepaymentScheduleBean> schedules;
    /**
     * Fixed for the adapter's lifetime: 0 selects the first set of getters, and every other value
     * selects the second.
     */
    private int scheduleType;

    public RepaymentScheduleAdapter(Context context, List<RepaymentScheduleBean> schedules, int scheduleType) {
        this.context = context;
        this.schedules = schedules;
        this.scheduleType = scheduleType;
    }

    @NonNull
    @Override
    public RepaymentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_repayment_schedule, parent, false);
        return new RepaymentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RepaymentViewHolder holder, @SuppressLint("RecyclerView") int position) {
        RepaymentScheduleBean schedule = schedules.get(position);

        if (scheduleType == 0) {
            // An ordinary installment shows 第N期 plus rent, principal and interest; a getQs of "5"
            // gives 第5期. Principal and interest are made visible again because a recycled holder
            // may have hidden them for a 尾款 row.
            if (99 != StringUtil.isReturnInt(schedule.getQs())) {
                holder.periodView.setText("第" + schedule.getQs() + "期");
                holder.rentView.setText("租金：" + MoneyUtil.addComma(schedule.getFzj()));
                holder.principalView.setText("本金：" + MoneyUtil.addComma(schedule.getFbj()));
                holder.interestView.setText("利息：" + MoneyUtil.addComma(schedule.getFlx()));
                holder.principalView.setVisibility(View.VISIBLE);
                holder.interestView.setVisibility(View.VISIBLE);
            } else {
                // A 尾款 row keeps only the rent line and hides principal and interest.
                holder.periodView.setText("尾款");
                holder.rentView.setText("租金：" + MoneyUtil.addComma(schedule.getFzj()));
                holder.principalView.setVisibility(View.GONE);
                holder.interestView.setVisibility(View.GONE);
            }
        } else {
            // Follows the same layout rules as the type 0 branch, using the alternate getters.
            if (99 != StringUtil.isReturnInt(schedule.getIssue())) {
                holder.periodView.setText("第" + schedule.getIssue() + "期");
                holder.rentView.setText("租金：" + MoneyUtil.addComma(schedule.getMoney()));
                holder.principalView.setText("本金：" + MoneyUtil.addComma(schedule.getPrincipal()));
                holder.interestView.setText("利息：" + MoneyUtil.addComma(schedule.getInterest()));
                holder.principalView.setVisibility(View.VISIBLE);
                holder.interestView.setVisibility(View.VISIBLE);
            } else {
                holder.periodView.setText("尾款");
                holder.rentView.setText("租金：" + MoneyUtil.addComma(schedule.getMoney()));
                holder.principalView.setVisibility(View.GONE);
                holder.interestView.setVisibility(View.GONE);
            }
        }

        // The first row hides its top divider and the last row hides its bottom one. With 4 rows,
        // row 0 has no top divider and row 3 no bottom divider, and a single row has neither.
        holder.topDivider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        holder.bottomDivider.setVisibility(position == schedules.size() - 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Replaces the list and redraws all rows. scheduleType stays as constructed, so the new list
     * is read with the same getters.
     */
    public void setSchedules(List<RepaymentScheduleBean> schedules) {
        this.schedules = schedules;
        notifyDataSetChanged();
    }

    /**
     * Same as setSchedules.
     */
    public void setData(List<RepaymentScheduleBean> schedules) {
        setSchedules(schedules);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return null != schedules ? schedules.size() : 0;
    }

    class RepaymentViewHolder extends RecyclerView.ViewHolder {

        private TextView periodView, rentView, principalView, interestView;
        private View topDivider, bottomDivider;

        RepaymentViewHolder(@NonNull View itemView) {
            super(itemView);
            periodView = itemView.findViewById(R.id.item_rp);
            rentView = itemView.findViewById(R.id.item_re);
            principalView = itemView.findViewById(R.id.item_rpr);
            interestView = itemView.findViewById(R.id.item_ri);
            topDivider = itemView.findViewById(R.id.item_r);
            bottomDivider = itemView.findViewById(R.id.item_rs);
        }
    }
}
