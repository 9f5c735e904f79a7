/*
 * Displays a read-only list of MessageBean entries, one row per message, showing getAtxnr,
 * getAfqtxr and getDczsj. Each value is passed through StringUtil.emptyString before display, and
 * rows have no click handling.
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
import com.garnorex.car.entity.MessageBean;
import com.garnorex.car.utils.string.StringUtil;

import java.util.List;

public class ZhMessageListAdapter extends RecyclerView.Adapter<ZhMessageListAdapter.ZhMessageViewHolder> {

    private Context context;
    private List<MessageBean> messages;

    public ZhMessageListAdapter(Context context, List<MessageBean> messages) {
        this.context = context;
        this.messages = messages;
    }

    @Override
    public void onBindViewHolder(ZhMessageViewHolder holder, @SuppressLint("RecyclerView") int position) {
        MessageBean message = messages.get(position);
        holder.txnNumberText.setText(StringUtil.emptyString(message.getAtxnr()));
        holder.qtxrText.setText(StringUtil.emptyString(message.getAfqtxr()));
        holder.dateText.setText(StringUtil.emptyString(message.getDczsj()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView never calls onBindViewHolder and never
        // indexes into it.
        return messages == null ? 0 : messages.size();
    }

    @Override
    public ZhMessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so RecyclerView supplies layout params
        // and handles attachment.
        View view = LayoutInflater.from(context).inflate((R.layout.adapter_zh_message_list), parent, false);
        return new ZhMessageViewHolder(view);
    }

    /**
     * Looks up the row's five text views once per inflated row; onBindViewHolder fills three of
     * them.
     */
    class ZhMessageViewHolder extends RecyclerView.ViewHolder {

        private TextView titleText;
        private TextView contentText;
        private TextView txnNumberText;
        private TextView qtxrText;
        private TextView dateText;

        ZhMessageViewHolder(View view) {
            super(view);
            this.titleText = view.findViewById(R.id.title_text);
            this.contentText = view.findViewById(R.id.content_text);
            this.txnNumberText = view.findViewById(R.id.txn_number_text);
            this.qtxrText = view.findViewById(R.id.qtxr_text);
            this.dateText = view.findViewById(R.id.date_text);
        }
    }
}
