/*
 * Drives the early-settlement screen against a stub server seeded with one contract. Each test
 * logs in through Home, opens the screen for SQ8001, waits for its detail, then taps through the
 * date, the waiver choice, the trial calculation, the documents and the submit. The expected
 * interest, fee and totals are recomputed from PRINCIPAL and today's date, so the assertions hold
 * on any day. The server writes its results into the shared application map, which the first test
 * reads back after submitting. The last test reaches the screen through the post-loan list and
 * checks that a fully repaid contract is refused there.
 */
package com.garnorex.car.activity.state;

import static com.garnorex.car.TestSupport.dialogText;
import static com.garnorex.car.TestSupport.idleUntil;
import static com.garnorex.car.TestSupport.layOut;
import static com.garnorex.car.TestSupport.tap;
import static com.garnorex.car.TestSupport.texts;
import static com.garnorex.car.TestSupport.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garnorex.car.R;
import com.garnorex.car.TestSupport;
import com.garnorex.car.activity.HomeActivity;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.utils.string.StringUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Map;

import stubserver.StubServer;

/** Early settlement (提前结清): detail, trial calculation for a chosen date, documents and submit. */
@RunWith(RobolectricTestRunner.class)
public class EarlySettlementActivityTest {
    /** 120,000 at 6 % over 36 months pays 3,650.63 a month: 110,802.28 is left after three; the product's fee is 3 % of it. */
    private static final BigDecimal PRINCIPAL = new BigDecimal("110802.28"), FEE = new BigDecimal("3324.07");
    /**
     * Started in setUp and stopped in tearDown, so no contract or log line carries over between
     * tests.
     */
    private StubServer server;
    /**
     * The same map the server holds for SQ8001; submitting writes its earlySettlement entry into
     * it.
     */
    private Map<String, Object> application;
    /**
     * Set only by open(), so every test calls open() before touching it.
     */
    private EarlySettlementActivity screen;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.start();
        PostLoanTestSupport.logInToHome(server);
        // The contract starts three months and ten days back, which PRINCIPAL and
        // interestToToday() both depend on.
        application = PostLoanTestSupport.contract(server, "SQ8001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the screen as the 租后管理 list does after the stand-in found the contract eligible. */
    private void open() {
        // The intent carries only canEdit, so the contract number the screen loads has to come
        // from this pref, which is set before the activity is built.
        AppPrefs.setSqbh("SQ8001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EarlySettlementActivity.class).putExtra("canEdit", true);
        screen = Robolectric.buildActivity(EarlySettlementActivity.class, intent).setup().get();
        // Waits until the detail has arrived and the stored upload-data string contains the quoted
        // key "1", so both loads are done before any tap.
        assertTrue(idleUntil(() -> screen.queryDetail != null && AppPrefs.getUploadDataMap().contains("\"1\"")));
    }

    /** Picks today in the date picker and waits for the quiet trial the screen runs on a new date. */
    private void pickToday() {
        // Only log lines after this index count, so a trial run earlier in the test cannot satisfy
        // the wait.
        int seen = server.log().size();
        tap(screen.tvYdKdr);
        // Confirms the picker without moving its wheels, so it keeps the date it opened on.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_select));
        assertTrue(idleUntil(() -> server.log().subList(seen, server.log().size()).stream()
                .anyMatch(line -> line.startsWith("appService/earlySettlement/tryCalculate"))));
    }

    /** Interest on what is left from the third due date to today, at 6 % a year over 360 days. */
    private static BigDecimal interestToToday() {
        // Rebuilds the contract's start and adds the three months back; when month-end clamping
        // applies, the gap to today can be a little longer than ten days.
        LocalDate lastDue = LocalDate.now().minusMonths(3).minusDays(10).plusMonths(3);
        // Worked number for a ten-day gap: 110,802.28 × 0.06 × 10 / 360 = 184.670…, which rounds
        // half-up to 184.67.
        return PRINCIPAL.multiply(new BigDecimal("0.06")).multiply(BigDecimal.valueOf(ChronoUnit.DAYS.between(lastDue, LocalDate.now())))
                .divide(BigDecimal.valueOf(360), 2, RoundingMode.HALF_UP);
    }

    @Test
    public void settlementIsComputedForTheChosenDateWaivedAndSubmittedWithItsDocument() throws Exception {
        open();
        // The detail shows the contract number, the customer name, the instalments paid, and the
        // remaining principal with thousands commas.
        assertEquals("SQ8001 王小明 3 110,802.28", screen.etOrderId.getText() + " " + screen.etKhXm.getText() + " "
                + screen.etYhQs.getText() + " " + screen.etSyBj.getText());

        pickToday();
        // Chooses to waive the fee, so the trial zeroes the fee after waiver and the submit later
        // demands a supporting document.
        tap(screen.rbEarlyYes);
        tap(screen.tvJmLy);
        PostLoanTestSupport.pickDictionaryRow(0);
        assertEquals("客户申请", screen.tvJmLy.getText().toString());
        tap(screen.findViewById(R.id.tv_next_one));
        // tv_next_one runs the trial, and the flag turns true once its answer is shown.
        assertTrue(idleUntil(() -> screen.tryCalculated));
        BigDecimal interest = interestToToday();
        assertEquals(StringUtil.addComma(interest.toPlainString()), screen.etDyLx.getText().toString());
        // The fee, the waived amount and the fee after waiver: 3 % of 110,802.28 is 3,324.0684,
        // rounded to 3,324.07; all of it is waived, which leaves 0.00.
        assertEquals("3,324.07 3,324.07 0.00", screen.etWyj.getText() + " " + screen.etJmJe.getText() + " " + screen.etWyjJmh.getText());
        // The total before the waiver is principal + interest + fee, which for ten days is
        // 110,802.28 + 184.67 + 3,324.07 = 114,311.02.
        assertEquals(StringUtil.addComma(PRINCIPAL.add(interest).add(FEE).toPlainString()), screen.etYhJe.getText().toString());
        // After the waiver the fee drops out, which gives 110,986.95 in the ten-day case.
        assertEquals(StringUtil.addComma(PRINCIPAL.add(interest).toPlainString()), screen.etYhJeJmh.getText().toString());

        tap(screen.findViewById(R.id.tv_next_two));
        // A waiver without a document is stopped with a dialog, and the test has to dismiss it
        // before going on.
        assertTrue(idleUntil(() -> dialogText().contains("减免违约金须上传减免支持文件")));
        ShadowDialog.getLatestDialog().dismiss();
        // Cell 0 of the first document section receives the picked image, and its label then
        // counts one file.
        PostLoanTestSupport.uploadInto(screen, screen.rvUploadData, 0, "waiver-request.jpg");
        assertTrue(idleUntil(() -> texts(screen.rvUploadData).contains("1个文件")));

        tap(screen.findViewById(R.id.tv_next_two));
        assertTrue(idleUntil(() -> dialogText().contains("提交成功")));
        Map<?, ?> request = (Map<?, ?>) application.get("earlySettlement");
        // The server records the submitted state, the agreed date as ISO text, and the amount due
        // after the waiver without grouping commas.
        assertEquals("submitted " + LocalDate.now() + " " + PRINCIPAL.add(interest).toPlainString(),
                request.get("status") + " " + request.get("dydhkr") + " " + request.get("fsjje"));
    }

    @Test
    public void aDocumentCanBeDeletedAndSubmitNeedsADateAndATrialAndKeepingTheFeeChargesIt() throws Exception {
        open();
        PostLoanTestSupport.uploadInto(screen, screen.rvUploadData, 0, "wrong-file.jpg");
        assertTrue(idleUntil(() -> texts(screen.rvUploadData).contains("1个文件")));
        // The first row of the first section's cell grid; its left count text opens the file list
        // for cell 0.
        RecyclerView cells = screen.rvUploadData.getChildAt(0).findViewById(R.id.upload_data_large_sub_list);
        tap(cells.getChildAt(0).findViewById(R.id.left_file_count_text));
        assertTrue(idleUntil(() -> screen.fileListDialog != null && screen.fileListDialog.isShowing()));
        RecyclerView files = screen.fileListDialog.findViewById(R.id.contractRv);
        // Deletes the only file, so the count label no longer reads one file.
        tap(files.getChildAt(0).findViewById(R.id.contract_download_delete));
        assertTrue(idleUntil(() -> dialogText().contains("删除成功")));
        assertTrue(idleUntil(() -> !texts(screen.rvUploadData).contains("1个文件")));

        // The submit checks run in order, the date first and then a completed trial, and each
        // failure only shows a toast.
        tap(screen.findViewById(R.id.tv_next_two));
        assertEquals("请选择约定扣款日", toastText());
        pickToday();
        tap(screen.findViewById(R.id.tv_next_two));
        assertEquals("请先进行试算", toastText());
        // The trial itself refuses to run until a waiver choice has been made.
        tap(screen.findViewById(R.id.tv_next_one));
        assertEquals("请选择是否免除违约金", toastText());

        // Keeping the fee means nothing is waived, so the fee after waiver and the total both
        // still include the full 3,324.07.
        tap(screen.rbEarlyNo);
        tap(screen.findViewById(R.id.tv_next_one));
        assertTrue(idleUntil(() -> screen.tryCalculated));
        assertEquals("0.00 3,324.07", screen.etJmJe.getText() + " " + screen.etWyjJmh.getText());
        assertEquals(StringUtil.addComma(PRINCIPAL.add(interestToToday()).add(FEE).toPlainString()), screen.etYhJeJmh.getText().toString());
        // Without a waiver no supporting document is asked for, so the submit succeeds even though
        // the only document was deleted.
        tap(screen.findViewById(R.id.tv_next_two));
        assertTrue(idleUntil(() -> dialogText().contains("提交成功")));
    }

    @Test
    public void thePostLoanListChecksEligibilityAtTheStandIn() {
        // A start 37 months back puts all 36 instalments in the past, and the server answers that
        // with the already-repaid toast.
        PostLoanTestSupport.contract(server, "SQ8002").put("startDate", LocalDate.now().minusMonths(37).toString());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Drains the activities Home started on launch, so the next getNextStartedActivity returns
        // the one the tile tap starts.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the screens started on the way here
        }
        tap(home.findViewById(R.id.tv_home_zh));
        // The list is built from the intent the tile started, as it is in the app.
        StateTrackingActivity list = Robolectric.buildActivity(StateTrackingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_select);
        // Two rows: SQ8001 from setUp and SQ8002.
        assertTrue(idleUntil(() -> rows.getChildCount() == 2));

        settleFromRow(rows, "SQ8002");
        assertTrue(idleUntil(() -> "该合同已还款完毕，无需提前结清".equals(toastText())));
        // The refused contract starts no activity.
        assertEquals(null, shadowOf(list).getNextStartedActivity());
        settleFromRow(rows, "SQ8001");
        // peek waits without consuming, so the getNextStartedActivity below still finds the
        // intent.
        assertTrue(idleUntil(() -> shadowOf(list).peekNextStartedActivity() != null));
        assertEquals(EarlySettlementActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        // The list stores the chosen contract's number in the prefs before opening the screen, and
        // open() copies this behaviour.
        assertEquals("SQ8001", AppPrefs.getSqbh());
    }

    /** 更多操作 on the contract's row, then 提前结清 in the menu. */
    private static void settleFromRow(RecyclerView rows, String applyNo) {
        // Taps the more-actions button of every row whose text contains the number, and the popup
        // that opened last is the one used below.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains(applyNo)) {
                tap(rows.getChildAt(i).findViewById(R.id.withdraw_button));
            }
        }
        // The popup is the latest one the application shadow recorded; its content is passed
        // through layOut before the menu's holders are looked up by adapter position.
        View menu = layOut(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        RecyclerView items = menu.findViewById(R.id.rl_web);
        tap(items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_text_tv));
    }
}
