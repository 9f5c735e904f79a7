/*
 * Shows one reminder message passed in the intent under "messageBean". init reads it and then
 * posts two form requests with its id: one to the send-detail endpoint and one to load the
 * reminder. Each request is answered by its own callback class.
 */
package com.garnorex.car.activity.state;

import android.app.Activity;
import android.widget.TextView;

import com.garnorex.car.R;
import com.garnorex.car.base.BaseActivity;
import com.garnorex.car.entity.MessageBean;
import com.garnorex.car.http.RequestHelper;

import java.util.HashMap;
import java.util.Map;

//消息正文
public class MessageDetailActivity extends BaseActivity {

    /**
     * Display fields filled by MessageDetailActivity_ViewBinding.
     */
    TextView tvFqr, tvTime, tvContent, tvSm;

    MessageBean message2;

    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_detail;
    }

    @Override
    protected void init() {
        setTitleOnly("消息正文");
        // Needs the extra to be present; a null message2 makes the getId calls below throw
        // NullPointerException.
        message2 = (MessageBean) getIntent().getSerializableExtra("messageBean");
        sendReminderDetail();
        loadReminderDetail(message2.getId());
    }

    private void sendReminderDetail() {
        // 16 is only the initial capacity; the map holds one entry.
        Map<String, String> body = new HashMap<>(16);
        body.put("id", message2.getId());
        RequestHelper.postFormData(getContext(), "appService/dealerHome/sendDealerReminderDetail", body,
                true, new MessageDetailEmptyCallback(this)
        );
    }

    private void loadReminderDetail(String id) {
        Map<String, String> params = new HashMap<>(16);
        params.put("id", id);
        RequestHelper.postFormData(getContext(), "appService/CustApp/TsysInfoRemindVo", params, true, new MessageDetailLoadCallback(this
        ));
    }
}
