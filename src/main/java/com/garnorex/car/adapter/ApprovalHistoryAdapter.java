/*
 * RecyclerView adapter that shows an approval history as one row per ApprovalHistoryBean, with
 * title, time, opinion, department and remark texts. Each field goes through
 * StringUtil.emptyString before display. A divider separates the rows but is left out after the
 * last one. The list is kept by reference from the constructor and is not replaced here.
 */
package com.garnorex.car.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnorex.car.R;
import com.garnorex.car.entity.ApprovalHistoryBean;
import com.garnorex.car.utils.string.StringUtil;

import java.util.List;

public class ApprovalHistoryAdapter extends RecyclerView.Adapter<ApprovalHistoryAdapter.ApprovalHistoryViewHolder> {

    private Context context;

    private List<ApprovalHistoryBean> beans;

    class ApprovalHistoryViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView dateView;
        TextView opinionView;
        TextView departmentView;
        TextView remarkView;
        View divider;

        public ApprovalHistoryViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.approval_history_title_tv);
            dateView = itemView.findViewById(R.id.item_time_tv);
            opinionView = itemView.findViewById(R.id.approval_history_approve_opinions_tv);
            departmentView = itemView.findViewById(R.id.approval_history_department_tv);
            remarkView = itemView.findViewById(R.id.approval_history_remark_tv);
            divider = itemView.findViewById(R.id.approval_history_divider);

        }
    }


    public ApprovalHistoryAdapter(Context context, List<ApprovalHistoryBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public ApprovalHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context)
                .inflate(R.layout.item_approval_history, parent, false);
        return new ApprovalHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ApprovalHistoryViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ApprovalHistoryBean bean = beans.get(position);
        // split("/")[0] keeps only the text before the first slash, so "A/B" shows as "A" and a
        // value with no slash is shown whole. The opinion field below is handled the same way.
        holder.titleView.setText(StringUtil.emptyString(bean.getAspjdms().split("/")[0]));
        holder.dateView.setText(StringUtil.emptyString(bean.getDspcasj()));
        holder.opinionView.setText(StringUtil.emptyString(bean.getAspyjms().split("/")[0]));
        holder.departmentView.setText(StringUtil.emptyString(bean.getAspbmms()));
        holder.remarkView.setText(StringUtil.emptyString(bean.getAspbz()));
        // Only the last row hides its divider: with three beans, position 2 gets GONE while
        // positions 0 and 1 stay VISIBLE.
        holder.divider.setVisibility(position == beans.size() - 1? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return beans == null ? 0 : beans.size();
    }
}
