/*
 * Tests the application-tracking lists that Home's tiles open, against a stub server whose
 * applications each test seeds through app(). openTile goes from Home to a tile's list and waits
 * for its total. The small helpers read totals and row numbers, find a row by its number, drive
 * the more-actions menu, and post JSON straight to the server as a second client. The tests cover
 * searching, sorting, paging and the date filter, reopening drafts, attachments and downloads,
 * approval history, withdraw and cancel, the BM review that can be sent only once, and the
 * reminder badge with its pages.
 */
package com.garnorex.car.activity.state;

import static com.garnorex.car.TestSupport.dialogText;
import static com.garnorex.car.TestSupport.idleUntil;
import static com.garnorex.car.TestSupport.layOut;
import static com.garnorex.car.TestSupport.map;
import static com.garnorex.car.TestSupport.tap;
import static com.garnorex.car.TestSupport.texts;
import static com.garnorex.car.TestSupport.toastText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnorex.car.R;
import com.garnorex.car.TestSupport;
import com.garnorex.car.activity.HomeActivity;
import com.garnorex.car.activity.apply.ApplyMainActivity;
import com.garnorex.car.activity.loan.ContractActivity;
import com.garnorex.car.activity.pre.FilePreviewActivity;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.dialog.InputDialog;
import com.garnorex.car.dialog.MessageDialog;
import com.garnorex.car.entity.ContractInfo;
import com.garnorex.car.wedgit.timeselector.PickerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import stubserver.StubServer;

/** The tracking lists, attachments, approval history, withdraw / cancel / BM review, reminders. */
@RunWith(RobolectricTestRunner.class)
public class StateTrackingActivityTest {
    /**
     * Two logins: the dealer account that owns the seeded applications and the BM account that
     * reviews them.
     */
    private static final String DEALER = "13800138000", BM = "13900139000";
    private StubServer server;
    /**
     * Kept from the last openTile call, so a test can drive that list through its lifecycle.
     */
    private ActivityController<StateTrackingActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }


    /** An application the stand-in holds, created some minutes ago by the dealer. */
    private Map<String, Object> app(String no, String type, String node, boolean draft, long minutesAgo) {
        // The phone number is built from the application number's last four characters, and
        // createTime is minutesAgo before now, formatted to the second.
        Map<String, Object> app = map("applyNo", no, "type", type, "creator", "张经理", "draft", draft, "taskNode", node,
                "customerName", "客户" + no, "phone", "1370000" + no.substring(no.length() - 4), "createTime",
                LocalDateTime.now().minusMinutes(minutesAgo).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        // The returned map is the server's own, so tests can add fields before opening a list and
        // read changes after an action.
        server.applications().add(app);
        return app;
    }

    /** Home, then one of its tiles: the list it opens, loaded. */
    private StateTrackingActivity openTile(int tile) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Home's data load must finish first, and the stored key is recognised by a substring it
        // must contain.
        assertTrue(idleUntil(() -> AppPrefs.getDataKey().contains("2023101817")));
        // Drains what Home started during setup, so the tile's intent is the next one returned.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the screens started on the way here
        }
        tap(home.findViewById(tile));
        // The list is built from the tile's intent, and its controller is kept in the field.
        controller = Robolectric.buildActivity(StateTrackingActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        StateTrackingActivity tracking = controller.get();
        // The total label ends in 条 once the first page has loaded.
        assertTrue(idleUntil(() -> total(tracking).endsWith("条")));
        return tracking;
    }

    private static String total(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_total)).getText().toString();
    }

    private static RecyclerView rows(Activity activity) {
        return activity.findViewById(R.id.rv_select);
    }

    /** The number on a row of the list, after its layout. */
    private static String no(Activity activity, int row) {
        // Lets pending main-thread work run, so the row's views are bound before being read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return ((TextView) rows(activity).getChildAt(row).findViewById(R.id.apply_no)).getText().toString();
    }

    /** The row of an application in the list. */
    private static View row(Activity activity, String applyNo) {
        for (int i = 0; i < rows(activity).getChildCount(); i++) {
            if (applyNo.equals(no(activity, i))) {
                return rows(activity).getChildAt(i);
            }
        }
        // Fails with the texts of all listed rows, so a missing row shows what was actually
        // listed.
        throw new AssertionError(applyNo + " not listed: " + texts(rows(activity)));
    }

    /** Whether the wheel has come to rest on its value and told its listener (its settle task is done). */
    private static boolean settled(View wheel) {
        try {
            // PickerView keeps its settle task in the private scrollTask field; a null value means
            // no scroll is pending and the shown value is final.
            Field task = PickerView.class.getDeclaredField("scrollTask");
            task.setAccessible(true);
            return task.get(wheel) == null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void loadMore(SmartRefreshLayout refresh) {
        refresh.autoLoadMore();
        // Two seconds of main-looper time let the load-more animation and the page's answer run
        // through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** 更多操作 → the menu item → 确认 → a reason in the input dialog → 确定. */
    private static void act(Activity activity, String applyNo, int menuItem, String reason) {
        // withdraw_button is the row's more-actions button, whichever action is picked afterwards.
        tap(row(activity, applyNo).findViewById(R.id.withdraw_button));
        RecyclerView menu = layOut(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView())
                .findViewById(R.id.rl_web);
        tap(menu.findViewHolderForAdapterPosition(menuItem).itemView.findViewById(R.id.item_text_tv));
        // The confirmation's negativeButton is the one that leads on to the reason dialog.
        tap(((MessageDialog) ShadowDialog.getLatestDialog()).negativeButton);
        InputDialog input = (InputDialog) ShadowDialog.getLatestDialog();
        input.inputEdit.setText(reason);
        tap(input.confirmButton);
    }

    /** The stand-in's answer to a JSON call made with a token, as another device would. */
    private String postJson(String path, String token, String json) throws IOException {
        // Bypasses the app: a plain HttpURLConnection posts to the server's base URL.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        // The token goes in the JWT-TOKEN header, so passing the app's own token makes the call as
        // the logged-in user.
        connection.setRequestProperty("JWT-TOKEN", token);
        connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8")) {
            // The \A delimiter makes the whole body one token; an empty body would make next()
            // throw.
            return in.useDelimiter("\\A").next();
        }
    }

    @Test
    public void tilesListTheirKindThatSearchesSortsAndPagesAndAContractOpens() {
        TestSupport.logIn(server, DEALER);
        // SQ3010 to SQ3021, created 10 to 21 minutes ago at the same node, are the twelve this
        // tile lists.
        for (int i = 10; i <= 21; i++) {
            app("SQ30" + i, "1", "TaskNode_Uav5q", false, i);
        }
        // At a different node, so it stays out of this tile's count.
        app("SQ3090", "1", "TaskNode_05p9f", false, 5);
        // 200 days old, so it falls outside the default date range until the start date is moved
        // back a year.
        app("SQ3099", "1", "TaskNode_u6y10", false, 200L * 24 * 60);
        // A contract for the post-loan tile, where its acllx value 2 reads 二手车.
        app("SQ3101", "1", "TaskNode_lrqxa", false, 10).put("acllx", "2");

        StateTrackingActivity tracking = openTile(R.id.tv_home_qy);
        assertEquals("12条", total(tracking));
        // A page holds ten rows, and load-more brings the other two.
        assertEquals(10, rows(tracking).getChildCount());
        // The list is newest first by default, so SQ3010, ten minutes old, leads.
        assertEquals("SQ3010", no(tracking, 0));
        assertTrue(texts(row(tracking, "SQ3010")).contains("签约请款中"));
        loadMore(tracking.findViewById(R.id.rl_refresh));
        assertTrue(idleUntil(() -> rows(tracking).getChildCount() == 12));

        tap(tracking.findViewById(R.id.ll_sort_order));
        // The sort toggle switches to oldest first, so SQ3021, 21 minutes old, leads.
        assertTrue(idleUntil(() -> "SQ3021".equals(no(tracking, 0))));

        ((TextView) tracking.findViewById(R.id.ed_sq_bh)).setText("SQ3015");
        tap(tracking.findViewById(R.id.tv_search));
        assertTrue(idleUntil(() -> "1条".equals(total(tracking))));

        // A start date a year earlier, picked on the year wheel, takes in the old one.
        tap(tracking.findViewById(R.id.tv_reset));
        // Reset clears the number filter and returns to the twelve.
        assertTrue(idleUntil(() -> "12条".equals(total(tracking))));
        tap(tracking.findViewById(R.id.tv_start_date));
        Dialog picker = ShadowDialog.getLatestDialog();
        View year = layOut(picker.getWindow().getDecorView()).findViewById(R.id.year_pv);
        long now = SystemClock.uptimeMillis();
        year.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 100, 0));
        // A 25-pixel drag down the year wheel moves it back one year.
        year.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, 125, 0));
        year.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 125, 0));
        // The expected start is the default start, 30 days back, moved one year earlier, and only
        // its year prefix is compared.
        String start = LocalDateTime.now().minusDays(30).minusYears(1).format(DateTimeFormatter.ofPattern("yyyy-"));
        // Waits for the wheel to settle, so the confirmed date carries the new year.
        assertTrue(idleUntil(() -> settled(year)));
        tap(picker.findViewById(R.id.tv_select));
        assertTrue(((TextView) tracking.findViewById(R.id.tv_start_date_text)).getText().toString().startsWith(start));
        tap(tracking.findViewById(R.id.tv_search));
        // Thirteen rows now: the twelve plus the 200-day-old SQ3099.
        assertTrue(idleUntil(() -> "13条".equals(total(tracking))));

        tap(row(tracking, "SQ3099").findViewById(R.id.item_layout));
        assertTrue(idleUntil(() -> shadowOf(tracking).peekNextStartedActivity() != null));
        Intent opened = shadowOf(tracking).getNextStartedActivity();
        assertEquals(ContractActivity.class.getName(), opened.getComponent().getClassName());
        // ContractActivity receives the row's node and its data as a serializable ContractInfo.
        assertEquals("TaskNode_u6y10", opened.getStringExtra("nodeId"));
        assertEquals("SQ3099", ((ContractInfo) opened.getSerializableExtra("contractInfo")).getApplyNo());

        // A second trip through Home, this time to the post-loan tile, which lists only SQ3101.
        StateTrackingActivity postLoan = openTile(R.id.tv_home_zh);
        assertEquals("1条", total(postLoan));
        String row = texts(row(postLoan, "SQ3101"));
        assertTrue(row, row.contains("已放款") && row.contains("二手车") && row.contains("更多操作"));
    }

    @Test
    public void draftsReopenAtTheirSavedStepAndAnExpiredPreApprovalSaysSo() {
        TestSupport.logIn(server, DEALER);
        // A type-2 draft saved at step 2, which should reopen at that step.
        app("SQ4001", "2", "", true, 10).put("step", 2);
        // A draft whose yspStatus value makes the list refuse to open it and show the expired
        // message instead.
        app("SQ4002", "1", "", true, 20).put("yspStatus", "10005");
        // Not a draft, so it stays out of the drafts total.
        app("SQ4003", "1", "TaskNode_05p9f", false, 30);
        // Ten more drafts, 0 to 9 minutes old; with SQ4001 and SQ4002 they make the total of 12.
        for (int i = 10; i < 20; i++) {
            app("SQ40" + i, "2", "", true, i - 10);
        }

        StateTrackingActivity drafts = openTile(R.id.tv_home_qc);
        assertEquals("12条", total(drafts));
        SmartRefreshLayout refresh = drafts.findViewById(R.id.rl_refresh);
        loadMore(refresh);
        // the list takes a pull to refresh only once its load-more has settled
        assertTrue(idleUntil(() -> rows(drafts).getChildCount() == 12 && refresh.getState() == RefreshState.None));
        refresh.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A refresh reloads only the first page, so the list is back to ten rows.
        assertTrue(idleUntil(() -> rows(drafts).getChildCount() == 10));
        tap(row(drafts, "SQ4002").findViewById(R.id.item_layout));
        assertEquals("您的预审批已超期", toastText());

        tap(row(drafts, "SQ4001").findViewById(R.id.item_layout));
        assertTrue(idleUntil(() -> shadowOf(drafts).peekNextStartedActivity() != null));
        Intent opened = shadowOf(drafts).getNextStartedActivity();
        assertEquals(ApplyMainActivity.class.getName(), opened.getComponent().getClassName());
        // The saved step arrives as mIndexNumber, and drafts open editable.
        assertEquals(2, opened.getIntExtra("mIndexNumber", -1));
        assertTrue(opened.getBooleanExtra("canEdit", false));
    }

    @Test
    public void attachmentsAreListedPreviewedAndDownloaded() throws IOException {
        TestSupport.logIn(server, DEALER);
        app("SQ5001", "1", "TaskNode_Uav5q", false, 10);
        app("SQ5002", "1", "TaskNode_Uav5q", false, 20);
        // The stored file belongs to SQ5002 only, so SQ5001 has no attachments.
        StubServer.StoredFile file = new StubServer.StoredFile();
        file.info.putAll(map("aid", "F5002", "applyNo", "SQ5002", "fileName", "购车发票.png", "contentType", "image/png"));
        file.bytes = new byte[]{(byte) 0x89, 'P', 'N', 'G'};
        server.files().put("F5002", file);

        StateTrackingActivity tracking = openTile(R.id.tv_home_qy);
        tap(row(tracking, "SQ5001").findViewById(R.id.action_layout));
        // With no files, the attachment button only shows a toast.
        assertTrue(idleUntil(() -> "还未上传相关附件".equals(toastText())));

        tap(row(tracking, "SQ5002").findViewById(R.id.action_layout));
        assertTrue(idleUntil(() -> dialogText().contains("购车发票.png")));
        // The file rows are read from the dialog's window after layOut.
        RecyclerView files = layOut(ShadowDialog.getLatestDialog().getWindow().getDecorView()).findViewById(R.id.contractRv);
        // The view action opens the preview activity.
        tap(files.getChildAt(0).findViewById(R.id.contract_download_view));
        assertTrue(idleUntil(() -> shadowOf(tracking).peekNextStartedActivity() != null));
        assertEquals(FilePreviewActivity.class.getName(), shadowOf(tracking).getNextStartedActivity().getComponent().getClassName());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(files.getChildAt(0).findViewById(R.id.contract_download_edit));
        // The toast names the saved path, and that path includes the application number.
        assertTrue(idleUntil(() -> toastText().startsWith("保存至")));
        assertTrue(toastText().contains("SQ5002"));

        // 下载全部 saves the zip the server packs, not the file downloaded before it
        tap(files.getRootView().findViewById(R.id.secondButton));
        assertTrue(idleUntil(() -> toastText().contains("合同下载.zip")));
        // The server keeps the packed archive among its files under categoriesCode zip, and the
        // saved file must match its bytes exactly.
        byte[] zip = server.files().values().stream().filter(stored -> "zip".equals(stored.info.get("categoriesCode")))
                .findFirst().get().bytes;
        // The saved path is the toast text with its 保存至 prefix removed.
        assertArrayEquals(zip, Files.readAllBytes(Paths.get(toastText().replace("保存至", "").trim())));
    }

    @Test
    public void approvalHistoryListsTheRecordedStepsPaged() {
        TestSupport.logIn(server, DEALER);
        List<Map<String, Object>> history = new ArrayList<>();
        // Eleven steps, for i from 10 to 20: one page of ten, then one more on load-more.
        for (int i = 10; i <= 20; i++) {
            history.add(map("aspjdms", "审批节点" + i, "aspyjms", "通过", "aspbmms", "信审部", "aspbz", "备注" + i,
                    "dspcasj", "2026-01-01 10:" + i + ":00"));
        }
        app("SQ6001", "1", "TaskNode_Uav5q", false, 10).put("history", history);

        StateTrackingActivity tracking = openTile(R.id.tv_home_qy);
        tap(row(tracking, "SQ6001").findViewById(R.id.action_button));
        // The history button starts an intent carrying the applyNo, and the test builds
        // ApprovalHistoryActivity from it.
        Intent intent = shadowOf(tracking).getNextStartedActivity();
        assertEquals("SQ6001", intent.getStringExtra("applyNo"));
        ApprovalHistoryActivity steps = Robolectric.buildActivity(ApprovalHistoryActivity.class, intent).setup().get();
        assertTrue(idleUntil(() -> steps.rvSelect.getChildCount() == 10));
        assertTrue(texts(steps.rvSelect.getChildAt(0)).contains("审批节点10"));
        loadMore(steps.rlRefresh);
        assertTrue(idleUntil(() -> steps.rvSelect.getChildCount() == 11));
        // Row 10, the eleventh, is the last step recorded, so the rows keep insertion order.
        assertTrue(texts(steps.rvSelect.getChildAt(10)).contains("备注20"));
    }

    @Test
    public void withdrawAndCancelAskForAReasonAndReloadTheList() {
        TestSupport.logIn(server, DEALER);
        Map<String, Object> withdrawn = app("SQ7001", "1", "TaskNode_u6y10", false, 10);
        Map<String, Object> cancelled = app("SQ7002", "1", "TaskNode_59SaE", false, 20);
        StateTrackingActivity tracking = openTile(R.id.tv_home_qy);
        // Each action below removes one application from this list, taking the total from two to
        // one and then to none.
        assertEquals("2条", total(tracking));

        // Menu item 0 withdraws the application with the given reason.
        act(tracking, "SQ7001", 0, "资料有误");
        // dialogText() is the failure message, so a total that never changes reports what the app
        // displayed.
        assertTrue(dialogText(), idleUntil(() -> "1条".equals(total(tracking))));
        assertEquals("6", withdrawn.get("status"));
        // A withdrawn application becomes a draft again, and its history keeps the reason.
        assertEquals(true, withdrawn.get("draft"));
        assertTrue(withdrawn.get("history").toString().contains("资料有误"));

        // Menu item 1 cancels the application, and its history records 申请取消.
        act(tracking, "SQ7002", 1, "客户放弃");
        assertTrue(idleUntil(() -> "0条".equals(total(tracking))));
        assertEquals("7", cancelled.get("status"));
        assertTrue(cancelled.get("history").toString().contains("申请取消"));
    }

    @Test
    public void bmReviewIsSentOnceAndThenShowsReviewed() throws Exception {
        TestSupport.logIn(server, BM);
        Map<String, Object> rejected = app("SQ7003", "1", "", false, 10);
        // Has no task node and status 3; the BM's list offers a review on it.
        rejected.put("status", "3");
        StateTrackingActivity tracking = openTile(R.id.tv_main_status);
        TextView review = row(tracking, "SQ7003").findViewById(R.id.review_button);
        assertTrue(review.isEnabled());
        // The BM's row has no visible more-actions button.
        assertFalse(row(tracking, "SQ7003").findViewById(R.id.withdraw_button).isShown());

        tap(review);
        InputDialog input = (InputDialog) ShadowDialog.getLatestDialog();
        assertEquals("复议理由", input.titleText.getText().toString());
        input.inputEdit.setText("补充材料");
        tap(input.confirmButton);
        // After the review the button reads 已复议 and is disabled.
        assertTrue(idleUntil(() -> "已复议".equals(((TextView) row(tracking, "SQ7003").findViewById(R.id.review_button)).getText().toString())));
        assertFalse(row(tracking, "SQ7003").findViewById(R.id.review_button).isEnabled());
        // A second review, posted directly with the same token, is refused by the server with
        // 该申请已复议, so the once-only rule is enforced by the server as well as by the disabled
        // button.
        assertTrue(postJson("appService/CustApp/APPBMApprove", AppPrefs.getAccessToken(),
                "{\"applyNo\":\"SQ7003\",\"bmReviewRemarks\":\"again\"}").contains("该申请已复议"));
    }

    @Test
    public void remindersAreCountedPagedOpenedAndMarkedRead() throws Exception {
        TestSupport.logIn(server, DEALER);
        for (int i = 10; i <= 20; i++) {
            app("SQ80" + i, "1", "TaskNode_Uav5q", false, i);
            // Each withdrawal posted directly creates one reminder: eleven in all, the last one
            // for SQ8020.
            postJson("appService/yixin/finacing/orderWithdraw", AppPrefs.getAccessToken(),
                    "{\"applyNo\":\"SQ80" + i + "\",\"withdrawRemarks\":\"原因" + i + "\"}");
        }
        StateTrackingActivity tracking = openTile(R.id.tv_main_status);
        assertTrue(idleUntil(() -> tracking.cvStateMessageNumber.isShown()));
        // The badge shows the unread count.
        assertEquals("11", tracking.tvStateMessageNumber.getText().toString());

        tap(tracking.findViewById(R.id.iv_state_message));
        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class, shadowOf(tracking).getNextStartedActivity()).setup().get();
        // Ten reminders per page, and they start unread; load-more brings the eleventh.
        assertTrue(idleUntil(() -> list.rvMessageList.getChildCount() == 10));
        assertTrue(texts(list.rvMessageList.getChildAt(0)).contains("未读"));
        loadMore(list.rlRefresh);
        assertTrue(idleUntil(() -> list.rvMessageList.getChildCount() == 11));

        tap(list.rvMessageList.getChildAt(0).findViewById(R.id.item_mlc));
        // Row 0 is the newest reminder, the SQ8020 withdrawal, so its detail shows the reason
        // 原因20.
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertTrue(idleUntil(() -> detail.tvSm.getText().toString().contains("原因20")));
        assertEquals("申请SQ8020已提回，操作人：张经理", detail.tvContent.getText().toString());
        assertEquals("发起提醒人 ：张经理", detail.tvFqr.getText().toString());

        // Taking the list through stop and restart makes it reload the badge, and the one reminder
        // now read lowers the count from 11 to 10.
        controller.pause().stop().restart().start().resume();
        assertTrue(idleUntil(() -> "10".equals(tracking.tvStateMessageNumber.getText().toString())));
    }
}
