/*
 * Shows financing periods as selectable rows and keeps the chosen bean in selectedPeriod. The
 * select methods take a caller-supplied list. They set each bean's select flag in place, record
 * the chosen bean and return that same list. They do not refresh the view, so the caller passes
 * the result to setPeriods or one of its aliases, which swaps the list and calls
 * notifyDataSetChanged. onBindViewHolder then styles each row from its bean's select flag. The
 * aliases near the end forward to these methods unchanged.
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
import com.garnorex.car.entity.FinancingPeriodBean;
import com.garnorex.car.listener.ItemCallback;
import com.garnorex.car.listener.ItemClickListener;
import com.garnorex.car.utils.TextUtil;

import java.util.List;

public class FinancingTermAdapter extends RecyclerView.Adapter<FinancingTermAdapter.PeriodViewHolder> {

    private Context context;
    private List<FinancingPeriodBean> periods;
    /**
     * Null until one of the select methods picks a bean. It keeps its bean when setPeriods later
     * swaps in a different list.
     */
    private FinancingPeriodBean selectedPeriod;
    ItemClickListener listener;

    public FinancingTermAdapter(Context context, List<FinancingPeriodBean> periods) {
        this.context = context;
        this.periods = periods;
    }

    public FinancingPeriodBean getSelectedPeriod() {
        return selectedPeriod;
    }

    //优先选中 36 期，没有时选中最后一项
    public List<FinancingPeriodBean> selectDefaultPeriod(List<FinancingPeriodBean> periods) {
        // On an empty list lastIndex is -1 and the loop does not run, so no flag changes and
        // selectedPeriod keeps its earlier value.
        int lastIndex = periods.size() - 1;
        for (int i = 0; i < periods.size(); i++) {
            FinancingPeriodBean periodBean = periods.get(i);
            // Integer.valueOf throws NumberFormatException for a period that is not a plain
            // integer string, so every period up to the match must be numeric. Example: with 12,
            // 24, 36, the beans 12 and 24 are cleared, 36 is selected and the loop stops there.
            // With 12, 24, 48 nothing matches, and 48, the last bean, is selected.
            if (36 == Integer.valueOf(periodBean.getPeriod())) {
                selectedPeriod = periodBean;
                periodBean.setSelect(true);
                break;
            } else {
                if (i == lastIndex) {
                    selectedPeriod = periodBean;
                    periodBean.setSelect(true);
                } else {
                    periodBean.setSelect(false);
                }
            }
            periods.set(i, periodBean);
        }
        return periods;
    }

    /**
     * Flags only the bean at index and clears every other bean. If index is negative or past the
     * end, all flags end up false and selectedPeriod keeps its previous bean.
     */
    public List<FinancingPeriodBean> selectPeriodAt(List<FinancingPeriodBean> periods, int index) {
        for (int i = 0; i < periods.size(); i++) {
            FinancingPeriodBean periodBean = periods.get(i);
            if (i == index){
                selectedPeriod = periodBean;
            }
            periodBean.setSelect(i == index);
            periods.set(i, periodBean);
        }
        return periods;
    }

    /**
     * Matches value against each period by exact string equality. If several beans carry the same
     * value, all of them are flagged and selectedPeriod ends on the last one. An empty value
     * returns early to selectDefaultPeriod. A value that matches nothing also falls back to
     * selectDefaultPeriod, after every flag has been cleared.
     */
    public List<FinancingPeriodBean> selectPeriodByValue(List<FinancingPeriodBean> periods, String value) {
        if (TextUtil.isEmpty(value)){
            return selectDefaultPeriod(periods);
        }
        boolean isValidPeriod = false;
        for (int i = 0; i < periods.size(); i++) {
            FinancingPeriodBean periodBean = periods.get(i);
            if (value.equals(periodBean.getPeriod())){
                selectedPeriod = periodBean;
                periodBean.setSelect(true);
                isValidPeriod = true;
            } else {
                periodBean.setSelect(false);
            }
            periods.set(i, periodBean);
        }
        if (isValidPeriod) {
            return periods;
        } else {
            return selectDefaultPeriod(periods);
        }
    }

    @NonNull
    @Override
    public PeriodViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_financing_period, parent, false);
        return new PeriodViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PeriodViewHolder holder, @SuppressLint("RecyclerView") int position) {
        FinancingPeriodBean periodBean = periods.get(position);
        holder.periodText.setText(periodBean.getPeriod());
        //设置选中时的样式
        holder.periodText.setTextColor(periodBean.isSelect()
                ? context.getResources().getColor(R.color.product_selected)
                : context.getResources().getColor(R.color.black_right));
        // Uses the color resources as background drawables: selected rows get black_right behind
        // product_selected text, and other rows get c_FFF5F5F5 behind black_right text.
        holder.periodText.setBackground(periodBean.isSelect()
                ? context.getResources().getDrawable(R.color.black_right)
                : context.getResources().getDrawable(R.color.c_FFF5F5F5));
        // A new FinancingTermClickListener is attached on every bind, carrying this adapter and
        // the position as bound at that moment.
        holder.periodText.setOnClickListener(new FinancingTermClickListener(this, position));
        // Hides the divider on the last row only. With 3 periods, position 2 is GONE and positions
        // 0 and 1 show it.
        holder.divider.setVisibility(position == periods.size() - 1 ? View.GONE : View.VISIBLE);
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the list reference and redraws all rows, which is the step that makes a select
     * method's changes visible.
     */
    public void setPeriods(List<FinancingPeriodBean> periods) {
        this.periods = periods;
        notifyDataSetChanged();
    }

    /**
     * For a listener that only needs the tapped position.
     */
    public void setListener(ItemCallback listener) {
        // Wraps the position-only callback in an ItemClickListener that drops the view. Both
        // overloads write the same field, so the later call wins.
        this.listener = (view, position) -> listener.onItemClick(position);
    }

    // Other names the screens use for the methods above.

    public List<FinancingPeriodBean> selectItem(List<FinancingPeriodBean> periods, int index) {
        return selectPeriodAt(periods, index);
    }

    public List<FinancingPeriodBean> markSelectedAt(List<FinancingPeriodBean> periods, int index) {
        return selectPeriodAt(periods, index);
    }

    public List<FinancingPeriodBean> filterPeriods(List<FinancingPeriodBean> periods, String value) {
        return selectPeriodByValue(periods, value);
    }

    public List<FinancingPeriodBean> markSelectedByValue(List<FinancingPeriodBean> periods, String value) {
        return selectPeriodByValue(periods, value);
    }

    public void setData(List<FinancingPeriodBean> periods) {
        setPeriods(periods);
    }

    public void setItems(List<FinancingPeriodBean> periods) {
        setPeriods(periods);
    }

    /**
     * Reads the same field as getSelectedPeriod, so it is null before any selection.
     */
    public FinancingPeriodBean getSelected() {
        return selectedPeriod;
    }

    public FinancingPeriodBean getSelectedItem() {
        return selectedPeriod;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return null != periods ? periods.size() : 0;
    }

    class PeriodViewHolder extends RecyclerView.ViewHolder {

        private TextView periodText;
        private View divider;

        PeriodViewHolder(@NonNull View itemView) {
            super(itemView);
            periodText = itemView.findViewById(R.id.item_fp);
            divider = itemView.findViewById(R.id.item_fd);
        }
    }
}
