/*
 * Lists messages, showing a title, a read or unread label and a time for each row, and colors the
 * row according to its read state. Each row is bound from a MessageBean. A tap on a row's
 * container goes to a MessageListClickListener built with this adapter and the row position.
 * clickListener holds the IntCallback that setClickListener installs.
 */
package com.garnorex.car.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garnorex.car.R;
import com.garnorex.car.entity.MessageBean;
import com.garnorex.car.listener.IntCallback;
import com.garnorex.car.utils.string.StringUtil;

import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.MessageViewHolder> {

    private Context context;
    private List<MessageBean> messages;
    IntCallback clickListener;

    public MessageListAdapter(Context context,List<MessageBean> messages) {
        this.context = context;
        this.messages = messages;
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_message_list, parent, false);
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, @SuppressLint("RecyclerView") int position) {
        MessageBean message = messages.get(position);
        // Title and time pass through StringUtil.emptyString before display. A getAqybz equal to
        // "0" shows 已读 (read). Any other value, including null, shows 未读 (unread).
        holder.titleView.setText(StringUtil.emptyString(message.getAtxnr()));
        holder.statusView.setText("0".equals(message.getAqybz()) ?  "已读" : "未读");
        holder.timeView.setText(StringUtil.emptyString(message.getTsj()));
        holder.container.setOnClickListener(new MessageListClickListener(this, position));
        // The same "0" test colors both title and status with new_feature, and all other values
        // use black_right. Read and unread rows therefore differ in both label and color, and a
        // recycled holder is always restyled.
        holder.titleView.setTextColor(
                "0".equals(message.getAqybz()) ? context.getResources().getColor(R.color.new_feature) : context.getResources().getColor(R.color.black_right));
        holder.statusView.setTextColor("0".equals(message.getAqybz()) ? context.getResources().getColor(R.color.new_feature) : context.getResources().getColor(R.color.black_right));
    }

    public void setClickListener(IntCallback clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return null != messages ? messages.size() : 0;
    }

    class MessageViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout container;
        private TextView titleView,statusView,timeView;

        MessageViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.item_mlc);
            titleView = itemView.findViewById(R.id.item_mlt);
            statusView = itemView.findViewById(R.id.item_mls);
            timeView = itemView.findViewById(R.id.item_mlti);
        }
    }
}
