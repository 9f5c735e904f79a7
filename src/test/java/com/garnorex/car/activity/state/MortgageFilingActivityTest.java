/*
 * Exercises the post-loan filing screen for one contract seeded on a stub server. open() builds
 * the screen from a draft row and waits until the customer, car, registration, courier and
 * document sections have all loaded. The first test fills the dates, the courier number and the
 * remark, is stopped twice for missing registration pages, uploads them, submits, and then reads
 * what the server stored in the shared application map. The other two tests check that saving
 * strips the grouping commas from the amount and that a saved draft reappears when the screen is
 * opened again.
 */
package com.garnorex.car.activity.state;

import static com.garnorex.car.TestSupport.dialogText;
import static com.garnorex.car.TestSupport.idleUntil;
import static com.garnorex.car.TestSupport.tap;
import static com.garnorex.car.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.garnorex.car.R;
import com.garnorex.car.TestSupport;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.entity.DraftItemBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Map;

import stubserver.StubServer;

/** Post-loan filing (租后资料上传 / 抵押归档). */
@RunWith(RobolectricTestRunner.class)
public class MortgageFilingActivityTest {
    private StubServer server;
    /**
     * The server's own map for SQ7001; saves and the submit write into it, so the assertions read
     * their results from here.
     */
    private Map<String, Object> application;
    private MortgageFilingActivity screen;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.start();
        PostLoanTestSupport.logInToHome(server);
        application = PostLoanTestSupport.contract(server, "SQ7001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the screen as the 抵押归档 list does: the row's number in the prefs, the row itself as the extra. */
    private void open() {
        DraftItemBean row = new DraftItemBean();
        // The row's number, task and node must match the contract seeded in setUp.
        row.setAsqbh("SQ7001");
        row.setTaskId("T-SQ7001");
        row.setNodeId("TaskNode_lrqxa");
        AppPrefs.setSqbh("SQ7001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MortgageFilingActivity.class).putExtra("DraftItemBean", row);
        // Kept in a local until every section has loaded, so screen is assigned only after the
        // wait succeeds.
        MortgageFilingActivity opened = Robolectric.buildActivity(MortgageFilingActivity.class, intent).setup().get();
        // A positive totalCount and the quoted key "18" in the upload-data prefs must both appear
        // before the test goes on.
        assertTrue(idleUntil(() -> opened.customerInfo != null && opened.carInfo != null && opened.carDjInfo != null
                && opened.expressInfo != null && opened.dataDetails != null && opened.totalCount > 0
                && AppPrefs.getUploadDataMap().contains("\"18\"")));
        screen = opened;
    }

    private void pickDate(int id) {
        tap(screen.findViewById(id));
        // Confirms the picker on the date it opens with, which the test expects to be today.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_select));
    }

    @Test
    public void filingShowsTheContractTakesTheRegistrationCourierAndDocumentsAndMovesOn() throws Exception {
        open();
        // The contract number, VIN and term come from the seeded fields, and the amount 120000 is
        // shown with commas and two decimals.
        assertEquals("HTSQ7001 LSVAA4182E2123456 36 120,000.00 是 示例轿车A系列 顺丰", screen.etHth.getText() + " " + screen.evCjh.getText()
                + " " + screen.evRzQx.getText() + " " + screen.evRze.getText() + " " + screen.tvDyDj.getText() + " " + screen.tvCx.getText()
                + " " + screen.tvKdMc.getText());
        assertTrue(texts(screen.rvMessageList).contains("请尽快寄回抵押登记证书"));
        // The contract number is read-only, while the courier number stays editable.
        assertTrue(!screen.etHth.isEnabled() && screen.evKdDh.isEnabled());

        pickDate(R.id.tv_dy_rq);
        pickDate(R.id.tv_sc_dj_rq);
        pickDate(R.id.tv_jc_rq);
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy年MM月dd日")), screen.tvJcRq.getText().toString());
        screen.evKdDh.setText("SF1234567890");
        screen.evBz.setText("原件已寄出");
        screen.rbHtJcS.setChecked(true);

        // Submit checks the documents in cell order, first cell 0 and then cell 1, and each
        // failure shows its own dialog.
        tap(screen.findViewById(R.id.tv_next_step));
        assertTrue(dialogText().contains("请上传机动车登记证书(首页)"));
        ShadowDialog.getLatestDialog().dismiss();

        PostLoanTestSupport.uploadInto(screen, screen.rvUploadData, 0, "cert-first.jpg");
        assertTrue(idleUntil(() -> texts(screen.rvUploadData).contains("1个文件")));
        tap(screen.findViewById(R.id.tv_next_step));
        assertTrue(dialogText().contains("请上传机动车登记证书(其他页)"));
        ShadowDialog.getLatestDialog().dismiss();
        // Cell 1 is the right-hand icon of the grid's first row.
        PostLoanTestSupport.uploadInto(screen, screen.rvUploadData, 1, "cert-other.jpg");
        // Splitting on the label with limit -1 keeps the trailing empty piece, so two occurrences
        // give three parts.
        assertTrue(idleUntil(() -> texts(screen.rvUploadData).split("1个文件", -1).length == 3));

        tap(screen.findViewById(R.id.tv_next_step));
        assertTrue(idleUntil(() -> dialogText().contains("提交成功")));
        // The concatenation only matches when taskNode is an empty string after the submit,
        // because a null would print as "null".
        assertEquals("|5", application.get("taskNode") + "|" + application.get("status"));
        Map<?, ?> express = (Map<?, ?>) application.get("express");
        // Takes one value from each stored section: the courier number and company code, the
        // mortgage date as today's ISO text, the ajc5 value, and the term.
        assertEquals("SF1234567890 SF " + LocalDate.now() + " 1 36", express.get("kddh") + " " + express.get("kdgsmc") + " "
                + ((Map<?, ?>) application.get("loanFile")).get("mortgageDate") + " " + ((Map<?, ?>) application.get("datadetailsVo")).get("ajc5")
                + " " + ((Map<?, ?>) application.get("loanfileBean")).get("arzqx"));
    }

    @Test
    public void savingSendsTheFinancingAmountWithoutItsCommas() {
        open();
        tap(screen.findViewById(R.id.tv_bottom_save));
        assertTrue(idleUntil(() -> dialogText().contains("保存成功")));
        // The screen shows 120,000.00, but the saved rze is the same amount without grouping
        // commas.
        assertEquals("120000.00", ((Map<?, ?>) application.get("loanfileBean")).get("rze"));
    }

    @Test
    public void savingKeepsTheDraftForTheNextVisitWithoutDocuments() {
        open();
        screen.evKdDh.setText("EMS0001");
        tap(screen.findViewById(R.id.tv_kd_mc));
        // Drags one row down the dictionary wheel to reach the second entry.
        PostLoanTestSupport.pickDictionaryRow(1);
        assertEquals("中国邮政EMS", screen.tvKdMc.getText().toString());
        tap(screen.findViewById(R.id.tv_bottom_save));
        assertTrue(idleUntil(() -> dialogText().contains("保存成功")));
        // Saving leaves the task at its filing node, unlike the submit in the first test.
        assertEquals("TaskNode_lrqxa", application.get("taskNode"));

        // A second open builds a new activity, so the courier fields it shows can only come from
        // what the save stored.
        open();
        assertEquals("EMS0001", screen.evKdDh.getText().toString());
        assertEquals("中国邮政EMS", screen.tvKdMc.getText().toString());
    }
}
