/*
 * Shows a list of Dictionary options and keeps each option's selection in its own select flag.
 * When viewMode is 0 each option is a checkbox; any other mode shows it as a coloured label. Each
 * row gets a click listener object built with this adapter and the row position. selectOnly gives
 * a single choice and setItemSelected changes one flag; both call the optional VoidCallback. The
 * list passed in is the caller's own: it is changed in place and read back through
 * getDictionaries.
 */
package com.garnorex.car.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garnorex.car.R;
import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.event.BooleanHolder;
import com.garnorex.car.listener.VoidCallback;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class SalesQuestionnaireOptionAdapter extends RecyclerView.Adapter<SalesQuestionnaireOptionAdapter.OptionViewHolder> {
    private Context context;
    private List<Dictionary> dictionaries;
    /**
     * 0 selects checkbox rendering in onBindViewHolder; every other value selects the label
     * rendering.
     */
    private int viewMode;
    private VoidCallback listener;
    /**
     * Applied to each row only when it is bound. setEnabled does not redraw, so rows already on
     * screen keep their old state until the caller refreshes them.
     */
    private boolean enabled = true;

    public SalesQuestionnaireOptionAdapter(Context context, List<Dictionary> dictionaries, int viewMode) {
        this.context = context;
        this.dictionaries = dictionaries;
        this.viewMode = viewMode;
    }


    public List<Dictionary> getDictionaries() {
        return dictionaries;
    }

    /**
     * Sets select to true only at position and false everywhere else. For example, position 2 in a
     * four-item list leaves only index 2 selected, and a position outside the list clears every
     * item. The callback runs before the redraw, so it sees the new flags while rows still show
     * the old ones.
     */
    public void selectOnly(int position) {
        for (int i = 0; i < dictionaries.size(); i++) {
            Dictionary dictionary = dictionaries.get(i);
            dictionary.setSelect(i == position);
            // Stores the same object back, so the list must support set; an unmodifiable list
            // would throw here.
            dictionaries.set(i, dictionary);
        }
        if (listener != null) {
            listener.onComplete();
        }
        notifyDataSetChanged();
    }

    /**
     * Changes one flag without clearing the others and without redrawing. A caller that changes a
     * row other than the one just tapped must refresh it. An index outside the list throws
     * IndexOutOfBoundsException.
     */
    public void setItemSelected(int position, boolean selected) {
        Dictionary dictionary = dictionaries.get(position);
        dictionary.setSelect(selected);
        dictionaries.set(position, dictionary);
        if (listener != null) {
            listener.onComplete();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull OptionViewHolder holder, @SuppressLint("RecyclerView") int position) {


        Dictionary dictionary = dictionaries.get(position);

        if (viewMode == 0) {
            holder.checkBox.setText(dictionary.getDictLabel());
            holder.checkBox.setVisibility(View.VISIBLE);
            // A new listener is made on each bind, so it holds the position this row had at bind
            // time. setChecked does not trigger an OnClickListener, so setting the state after the
            // listener does not cause a click.
            holder.checkBox.setOnClickListener(new SalesQuestionnaireOptionCheckListener(this, position, holder));
            holder.checkBox.setChecked(dictionary.isSelect());
            holder.checkBox.setEnabled(enabled);

        } else {
            holder.label.setVisibility(View.VISIBLE);
            holder.label.setText(dictionary.getDictLabel());
            // A selected option shows white text on a common_gray background; an unselected one
            // shows common_gray text on the light background.
            holder.label.setTextColor(dictionary.isSelect() ? context.getResources().getColor(R.color.white) : context.getResources().getColor(R.color.common_gray));
            holder.label.setBackground(dictionary.isSelect() ? context.getResources().getDrawable(R.color.common_gray) : context.getResources().getDrawable(R.color.c_FFF5F5F5));
            holder.label.setOnClickListener(new SalesQuestionnaireOptionClickListener(this, position));
            holder.label.setEnabled(enabled);
            // 选项含“有”时广播其选中状态
            if (dictionary.getDictLabel().contains("有")) {
                // Posted on every bind, including scrolling and notifyDataSetChanged, so
                // subscribers may get the same state more than once.
                EventBus.getDefault().post(new BooleanHolder(dictionary.isSelect()));
            }
        }
    }


    public void setListener(VoidCallback listener) {
        this.listener = listener;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows and causes no error.
        return dictionaries == null ? 0 : dictionaries.size();
    }

    @NonNull
    @Override
    public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_sales_q_option, parent, false);
        return new OptionViewHolder(view);
    }

    class OptionViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        private TextView label;

        OptionViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.check_box);
            label = itemView.findViewById(R.id.text_label);
        }
    }

}
