/*
 * Shows a paged list of reminder messages with pull-to-refresh and load-more. Each page is
 * requested as JSON with the current pageNo. The response callback hands the page to addMessages,
 * which replaces the list when pageNo is 0 and appends otherwise. onStart resets pageNo to 0, so
 * every return to the screen reloads from the start.
 */
package com.garnorex.car.activity.state;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnorex.car.R;
import com.garnorex.car.adapter.MessageListAdapter;
import com.garnorex.car.base.BaseActivity;
import com.garnorex.car.entity.MessageBean;
import com.garnorex.car.http.RequestHelper;
import com.garnorex.car.net.request.BaseRequest;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MessageListActivity extends BaseActivity {
    SmartRefreshLayout rlRefresh;
    RecyclerView rvMessageList;
    TextView tvNoData;
    private MessageListAdapter adapter;
    List<MessageBean> messages;
    /**
     * The page to request; 0 also tells addMessages to clear the list first.
     */
    int pageNo = 0;
    int loadedCount = 0;

    // lets the response callback hand a loaded page to addMessages
    static void showMessages(MessageListActivity activity, List list) {
        activity.addMessages(list);
    }

    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_list;
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Requests run on every onStart, so returning to this screen reloads from the first page.
        pageNo = 0;
        loadMessages();
    }


    @Override
    protected void init() {
        setTitleOnly("消息提醒");
        // messages is created before the adapter that is given it; addMessages later fills it and
        // notifies the adapter.
        messages = new ArrayList<>();
        adapter = new MessageListAdapter(getContext(), messages);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvMessageList.setLayoutManager(layoutManager);
        rvMessageList.setAdapter(adapter);
        adapter.setClickListener(new MessageItemClickHandler(this));


        rlRefresh.setEnableRefresh(true);
        rlRefresh.setEnableLoadMore(true);
        rlRefresh.setOnRefreshListener(new MessageListRefreshListener(this));
        rlRefresh.setOnLoadMoreListener(new MessageListLoadMoreListener(this));


    }


    void addMessages(List<MessageBean> msgs) {
        // Page 0 means a fresh load, so old rows are dropped and later pages are appended.
        // Example: pages of 10 and 4 rows give 14 rows, and a reload of page 0 with 10 rows then
        // leaves 10.
        if (0 == pageNo) {
            messages.clear();
        }
        messages.addAll(msgs);
        this.adapter.notifyDataSetChanged();
        // The empty-state text and the list swap visibility: with zero messages only tvNoData
        // shows.
        this.tvNoData.setVisibility(0 == messages.size() ? View.VISIBLE : View.GONE);
        this.rvMessageList.setVisibility(0 == messages.size() ? View.GONE : View.VISIBLE);
    }

    final void loadMessages() {
        // 16 is only the initial capacity; no filter entries are added.
        HashMap<String, String> base = new HashMap<>(16);
        BaseRequest body = new BaseRequest(base, this.pageNo, "10", "0");
        RequestHelper.postJsonWithLoading(getContext(), "appService/CustApp/TsysInfoRemindVo", body, true,
                new MessageListResponseCallback(this));
    }
}
