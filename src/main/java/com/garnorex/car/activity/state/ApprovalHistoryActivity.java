/*
 * Shows the approval history of one application in a paged list with pull-to-refresh. init reads
 * the application number from the intent, sets up an adapter over the shared items list, attaches
 * the refresh and load-more listeners, and fires the first request. requestHistory posts a query
 * for the current pageNo, and its callback passes the reply to showHistory, which replaces the
 * list on page 1 and appends to it on later pages.
 */
package com.garnorex.car.activity.state;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnorex.car.R;
import com.garnorex.car.adapter.ApprovalHistoryAdapter;
import com.garnorex.car.base.BaseActivity;
import com.garnorex.car.entity.ApprovalHistoryBean;
import com.garnorex.car.entity.ApprovalHistoryTotalBean;
import com.garnorex.car.http.RequestHelper;
import com.garnorex.car.net.request.BaseRequest;
import com.garnorex.car.utils.string.StringUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 审批历史列表页面
 */
public class ApprovalHistoryActivity extends BaseActivity {


    SmartRefreshLayout rlRefresh;

    RecyclerView rvSelect;

    TextView tvNoData;

    List<ApprovalHistoryBean> items;

    private ApprovalHistoryAdapter adapter;

    // 当前页
    int pageNo = 1;

    /**
     * Total row count the server reported in the last reply, set in showHistory.
     */
    int total = 0;

    // 列表排序 (默认按申请时间)
    private String sortField = "applicationTime";

    // 申请单号
    private String applyNo;

    /**
     * 布局ID
     *
     * @return id
     */
    @Override
    protected int getLayoutId() {

        return R.layout.activity_approval_history;
    }

    /**
     * 上下文
     *
     * @return context
     */
    @Override
    protected Activity getContext() {

        return this;
    }

    @Override
    protected void init() {
        setTitleOnly("审批历史记录");
        // This is null if the caller did not pass "applyNo", and it is sent unchanged as the asqbh
        // parameter.
        applyNo = getIntent().getStringExtra("applyNo");
        // items 在请求接口后赋值
        items = new ArrayList<>();
        adapter = new ApprovalHistoryAdapter(this.getContext(), items);

        // 初始化 rvSelect
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        // 设置为垂直滑动
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSelect.setLayoutManager(layoutManager);
        rvSelect.setAdapter(adapter);

        rlRefresh.setEnableRefresh(true);
        rlRefresh.setEnableLoadMore(true);
        // 设置 上拉、下拉回调事件
        rlRefresh.setOnRefreshListener(new ApprovalHistoryRefreshListener(this));
        rlRefresh.setOnLoadMoreListener(new ApprovalHistoryLoadMoreListener(this));

        // 初始化 - 请求当前接口
        requestHistory(true);
    }


    /**
     * needFullSCreen is passed straight to the loading helper, and init passes true for the first
     * load. The page sent is whatever pageNo holds at call time, so callers must set pageNo first.
     */
    void requestHistory(boolean needFullSCreen) {
        Map<String, String> params = new HashMap<>(16);
        params.put("asqbh", applyNo);
        params.put("processId", "");
        params.put("requestType", "2");
        BaseRequest queryMenuRequest = new BaseRequest(params, pageNo, sortField, "0");
        // 使用 RequestHelper 去请求
        String requestUrl = "appService/PostLeaseDataUpload/ApproveRecord";
        RequestHelper.postJsonWithLoading(getContext(), requestUrl, queryMenuRequest, needFullSCreen, new ApprovalHistoryTotalCallback(this));

    }

    /**
     * 显示数据列表, 分页的下一页需要累加
     *
     * @param resBean
     */
    void showHistory(ApprovalHistoryTotalBean resBean) {
        total = StringUtil.isReturnInt(resBean.getTotal());

        // Page 1 means a fresh load, so old rows are dropped; on a later page with 10 rows already
        // shown, the new rows are added after those 10.
        if (1 == pageNo) {
            items.clear();
        }

        items.addAll(resBean.getRows());

        // The adapter holds this same items instance, so a full notify is enough to redraw it.
        adapter.notifyDataSetChanged();

        // 更新 样式
        tvNoData.setVisibility(items.size() == 0 ? View.VISIBLE : View.GONE);
        rvSelect.setVisibility(items.size() == 0 ? View.GONE : View.VISIBLE);
    }


}
