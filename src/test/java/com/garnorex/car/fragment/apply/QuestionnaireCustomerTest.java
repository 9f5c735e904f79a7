/*
 * Drives the third and fourth steps of the full application under Robolectric against a
 * StubServer. Each test seeds an application on the server, opens ApplyMainActivity at a step
 * through ApplySteps, and works the fragment's views with the tap, pick and text helpers. It then
 * checks both what the screen shows and the maps the server holds. The maps put on the server
 * before the screen opens are the same objects asserted afterwards, so a test reads saved fields
 * straight from its own references. setUp starts the server and logs in before every test, and
 * tearDown closes every activity before stopping the server.
 */
package com.garnorex.car.fragment.apply;

import static com.garnorex.car.TestSupport.dialogText;
import static com.garnorex.car.TestSupport.idleUntil;
import static com.garnorex.car.TestSupport.map;
import static com.garnorex.car.TestSupport.tap;
import static com.garnorex.car.TestSupport.texts;
import static com.garnorex.car.TestSupport.toastText;
import static com.garnorex.car.fragment.apply.ApplySteps.confirm;
import static com.garnorex.car.fragment.apply.ApplySteps.pick;
import static com.garnorex.car.fragment.apply.ApplySteps.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnorex.car.R;
import com.garnorex.car.TestSupport;
import com.garnorex.car.activity.apply.ApplyMainActivity;
import com.garnorex.car.activity.apply.SignAgreementActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/** The sales questionnaire (step 3) and the customers (step 4) of the full application. */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class QuestionnaireCustomerTest {
    /**
     * Started afresh in setUp for every test, so server.applications().get(0) always means the one
     * application the current test created.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.start();
        ApplySteps.logInAtHome(server);
    }

    @After
    public void tearDown() {
        // Screens close first, while the server they talk to is still running, and only then does
        // the server stop.
        ApplySteps.closeAll();
        server.stop();
    }

    /**
     * Opens a type "2" application at step index 2 and blocks until questionnaireAdapter is set,
     * so the tests can tap answers in rvSalesXsWq straight away; if the adapter never appears, the
     * assertTrue fails the test.
     */
    private SalesQuestionnaireFragment questionnaire(String applyNo) {
        SalesQuestionnaireFragment questionnaire = ApplySteps.fragment(ApplySteps.openAt("2", applyNo, 2), SalesQuestionnaireFragment.class);
        assertTrue(idleUntil(() -> questionnaire.questionnaireAdapter != null));
        return questionnaire;
    }

    /** A personal application whose lessee pre-approval and an earlier save left all but marriage and the contact. */
    private Map<String, Object> lessee(String applyNo) {
        // The keys ahyzk, lxrgx and alxr, which thePersonalLesseeIsCompletedAndSaved asserts after
        // saving, are absent here. sftjdbr starts at "0", the value the guarantor test sees go to
        // "1" and back.
        Map<String, Object> customer = map("id", "C1", "akhxm", "李明", "azjlx", "1", "azjhm", "11010519491231002X",
                "khTermStart", "2020-01-01", "khTermEnd", "2040-01-01", "ahjszsf", "110000", "ahjszcs", "110100", "ahjszqx", "110105",
                "ahjszdz", "建国路1号", "akhxb", "1", "asjhm", "13700137000", "agrxz", "1", "asqrxl", "2", "adzyx", "li@example.com",
                "asfyjsz", "1", "axjzdsf", "110000", "axjzdcs", "110100", "axjzdqx", "110105", "axjzddz", "建国路1号",
                "ixjzdjznx", "5", "ajzzk", "1", "adwqyxz", "2", "asqrzy", "2", "asqrzc", "2", "izznx", "3", "azgznx", "10",
                "fshnx", "300000", "fqtshnsr", "0", "adwmc", "示例科技有限公司", "adwxxdh", "13700137001", "adwszsf", "110000",
                "adwszcs", "110100", "adwszqx", "110108", "adwxxdz", "望京路2号", "adwsshy", "I", "sftjdbr", "0");
        // heldWithCar returns the server's own application map, so the customer put into it is
        // what the screen loads. The same customer map later shows what the save wrote.
        ApplySteps.heldWithCar(server, applyNo, "1").put("customer", customer);
        return customer;
    }

    /**
     * Opens the customer step, index 3, for the given type ("1" personal or "2" company in these
     * tests). It waits until the view's texts include shows, which proves the loaded customer has
     * been bound to the page.
     */
    private CustomerInformationFragment customers(String type, String applyNo, String shows) {
        CustomerInformationFragment customers = ApplySteps.fragment(ApplySteps.openAt(type, applyNo, 3), CustomerInformationFragment.class);
        assertTrue(idleUntil(() -> texts(customers.getView()).contains(shows)));
        return customers;
    }

    @Test
    public void theQuestionnaireIsAnsweredFromTheDictionariesAndSavedAndAMissingAnswerRefused() throws Exception {
        Map<String, Object> application = ApplySteps.heldWithCar(server, "SQ9003", "2");
        SalesQuestionnaireFragment questionnaire = questionnaire("SQ9003");
        // Before any choice, the recipient field already reads 经销商客户经理.
        assertEquals("经销商客户经理", questionnaire.tvSalesTxr.getText().toString());
        // These four answers leave a question unanswered, so the first Next below is refused with
        // a toast.
        for (String answer : new String[] {"自然进店", "老客户推荐", "是", "无"}) {
            tapText(questionnaire.rvSalesXsWq, answer);
        }
        tap(questionnaire.tvNextStep);
        assertEquals("请完成销售问卷填写", toastText());

        // With this last answer every question is answered, and the same Next now saves and shows
        // a dialog.
        tapText(questionnaire.rvSalesXsWq, "无以下情形");
        tap(questionnaire.tvNextStep);
        assertTrue(idleUntil(() -> dialogText().contains("销售问卷已保存")));
        Map<String, Object> saved = (Map<String, Object>) application.get("questionnaire");
        // Each question is stored under its own key as a list of answer codes, and two picks on
        // one question are joined as "1,2". Question three is not checked here.
        assertEquals(Arrays.asList(Arrays.asList("1,2"), Arrays.asList("1"), Arrays.asList("0")),
                Arrays.asList(saved.get("one"), saved.get("two"), saved.get("four")));
        // The save also sets questionnaireFalg1 to "1" on the application.
        assertEquals("1", application.get("questionnaireFalg1"));
        // Confirming the saved dialog is what moves the activity on to
        // CustomerInformationFragment.
        confirm();
        assertTrue(idleUntil(() -> ApplySteps.showing((ApplyMainActivity) questionnaire.getActivity(), CustomerInformationFragment.class)));
    }

    @Test
    public void theQuestionnaireIsSentToTheSalesConsultant() throws Exception {
        Map<String, Object> application = ApplySteps.heldWithCar(server, "SQ9005", "2");
        SalesQuestionnaireFragment questionnaire = questionnaire("SQ9005");
        // Choosing 销售顾问 as recipient makes llXsGwInfo visible, which holds the consultant's name
        // and phone inputs.
        tap(questionnaire.tvSalesTxr);
        pick("销售顾问");
        assertEquals(View.VISIBLE, questionnaire.llXsGwInfo.getVisibility());
        // tv_sales_left picks how the questionnaire is sent; with 手机号 the typed number is where
        // the server logs the SMS.
        tap(questionnaire.getView().findViewById(R.id.tv_sales_left));
        pick("手机号");
        questionnaire.etSalesName.setText("王顾问");
        questionnaire.etSalesPhone.setText("13912345678");
        tap(questionnaire.tvImmediate);
        assertTrue(idleUntil(() -> "问卷发送成功".equals(toastText())));
        // The send is recorded on the application as a list of sends, and the first entry carries
        // the typed phone.
        assertEquals("13912345678", ((List<Map<String, Object>>) application.get("questionnaireSends")).get(0).get("phone"));
        assertTrue(server.log().stream().anyMatch(line -> line.startsWith("SMS to 13912345678")));
        // After a send, Next needs no answers on this screen; the test only waits for
        // questionnaireFalg2 to become "1".
        tap(questionnaire.tvNextStep);
        assertTrue(idleUntil(() -> "1".equals(application.get("questionnaireFalg2"))));
    }

    @Test
    public void thePersonalLesseeIsCompletedAndSaved() throws Exception {
        Map<String, Object> customer = lessee("SQ9006");
        // Waiting for the joined address 北京市/北京市/朝阳区 shows the seeded address codes were resolved
        // into names on the page.
        CustomerInformationFragment customers = customers("1", "SQ9006", "北京市/北京市/朝阳区");
        // The pager's first item is the lessee form, and its inputs are looked up on that page's
        // view.
        View page = customers.pagerAdapter.getItem(0).getView();
        tap(page.findViewById(R.id.tv_kh_jb_hy_zk));
        pick("已婚");
        tap(page.findViewById(R.id.tv_kh_lxr_gx));
        pick("配偶");
        ((TextView) page.findViewById(R.id.et_kh_lxr_xm)).setText("王芳");
        ((TextView) page.findViewById(R.id.et_kh_lxr_dh)).setText("13600136000");
        tap(page.findViewById(R.id.tv_next_step));
        assertTrue(idleUntil(() -> dialogText().contains("客户信息保存成功")));
        // The two picks are saved as codes, 已婚 as "2" and 配偶 as "1", and the contact name is saved
        // as typed.
        assertEquals("2 1 王芳", customer.get("ahyzk") + " " + customer.get("lxrgx") + " " + customer.get("alxr"));
        // The save also marks the customer step done with custFlag "1".
        assertEquals("1", server.applications().get(0).get("custFlag"));
        confirm();
        // Confirming the success dialog moves the activity on to DataUploadFragment.
        assertTrue(idleUntil(() -> ApplySteps.showing((ApplyMainActivity) customers.getActivity(), DataUploadFragment.class)));
    }

    @Test
    public void aGuarantorIsAuthorisedByLinkAddedAndRemoved() throws Exception {
        Map<String, Object> customer = lessee("SQ9007");
        CustomerInformationFragment customers = customers("1", "SQ9007", "李明");
        ApplyMainActivity activity = (ApplyMainActivity) customers.getActivity();
        // iv_add only starts SignAgreementActivity, and Robolectric does not run it. The test
        // builds that activity from the started intent and later hands its result back by hand.
        tap(customers.getView().findViewById(R.id.iv_add));
        Intent started = shadowOf(activity).getNextStartedActivity();
        SignAgreementActivity sign = Robolectric.buildActivity(SignAgreementActivity.class, started).setup().get();
        ((TextView) sign.findViewById(R.id.et_db_phone)).setText("13500135000");
        tap(sign.findViewById(R.id.tv_db_fs));
        // Sending the link both shows 发送成功 and writes the guarantor's phone onto the lessee as
        // bondmanPhone.
        assertTrue(idleUntil(() -> dialogText().contains("发送成功") && "13500135000".equals(customer.get("bondmanPhone"))));
        assertTrue(server.log().stream().anyMatch(line -> line.startsWith("SMS to 13500135000")));
        // Back finishes the sign screen with a result, and receiveResult delivers that intent to
        // the main activity as if it had returned.
        sign.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, shadowOf(sign).getResultIntent());

        Map<String, Object> application = server.applications().get(0);
        // Once the result arrives, the customer step shows a second tab and the server holds a
        // guarantor with the linked phone.
        assertTrue(idleUntil(() -> customers.titleTabs.size() == 2 && application.get("guarantor") != null));
        assertEquals("13500135000 1", ((Map<String, Object>) application.get("guarantor")).get("asj") + " " + customer.get("sftjdbr"));
        // The delete icon on the second tab asks for confirmation before anything is removed.
        tap(((RecyclerView) customers.getView().findViewById(R.id.rv_kh_tab)).getChildAt(1).findViewById(R.id.ll_tab_delete));
        assertTrue(dialogText().contains("请确认是否要删除担保人"));
        confirm();
        assertTrue(idleUntil(() -> application.get("guarantor") == null));
        // Removal resets sftjdbr to "0" and leaves only the lessee's tab.
        assertEquals("0 1", customer.get("sftjdbr") + " " + customers.titleTabs.size());
    }

    @Test
    public void handingTheFormToTheCustomerMakesItReadOnly() {
        lessee("SQ9008");
        View page = customers("1", "SQ9008", "李明").pagerAdapter.getItem(0).getView();
        // Before the form is handed over, the contact name can still be edited.
        assertTrue(page.findViewById(R.id.et_kh_lxr_xm).isEnabled());
        tap(page.findViewById(R.id.ll_forward));
        assertTrue(dialogText().contains("是否需要转交客户？"));
        confirm();
        assertTrue(idleUntil(() -> dialogText().contains("转交客户成功")));
        // Handing the form over records convertType "applet" on the application.
        assertEquals("applet", server.applications().get(0).get("convertType"));
        confirm();
        // After the second confirm, the forward link hides, and both the inputs and Next stay
        // disabled.
        assertTrue(idleUntil(() -> page.findViewById(R.id.ll_forward).getVisibility() == View.GONE));
        assertFalse(page.findViewById(R.id.et_kh_lxr_xm).isEnabled() || page.findViewById(R.id.tv_next_step).isEnabled());
    }

    @Test
    public void theCompanyItsLegalPersonAndItsGuarantorAreSaved() throws Exception {
        Map<String, Object> application = ApplySteps.heldWithCar(server, "SQ9011", "2");
        // A company customer with isLegalPerson "0", whose authorised map holds only the
        // guarantor's number. The legal person's fields are therefore locked while the guarantor's
        // page can be edited.
        Map<String, Object> company = map("aqymc2", "示例物流有限公司", "azzjgdm", "91110000MA0000000X", "aqyfrxm", "赵强",
                "aqyfrsfz", "11010519491231002X", "afrsjhm", "13300133000", "bondmanPhone", "13500135000", "isLegalPerson", "0");
        Map<String, Object> guarantor = map("axm", "钱伟", "asj", "13500135000", "azjhm", "110101198001010018");
        application.putAll(map("customer", company, "guarantor", guarantor, "authorised", map("13500135000", true)));
        CustomerInformationFragment customers = customers("2", "SQ9011", "示例物流有限公司");
        View companyPage = customers.pagerAdapter.getItem(0).getView();
        // the legal person has not authorised yet: their part stays locked
        assertFalse(companyPage.findViewById(R.id.et_kh_qy_fr_xm).isEnabled());
        ((TextView) companyPage.findViewById(R.id.et_kh_qy_zc_zb)).setText("5000000");
        // Company size and tax type are picked by name, and the asserts below show the names as
        // they appear on the page.
        tap(companyPage.findViewById(R.id.tv_kh_qy_gm_dm));
        pick("中型");
        tap(companyPage.findViewById(R.id.tv_kh_qy_ns_lx));
        pick("一般纳税人");
        assertEquals("中型 一般纳税人", ((TextView) companyPage.findViewById(R.id.tv_kh_qy_gm_dm)).getText() + " "
                + ((TextView) companyPage.findViewById(R.id.tv_kh_qy_ns_lx)).getText());
        tap(companyPage.findViewById(R.id.tv_bottom_save));
        // Saving writes the registered capital as typed and the picks as codes, 中型 as "2" and
        // 一般纳税人 as "1". The locked legal person name keeps its seeded value.
        assertTrue(idleUntil(() -> "5000000".equals(company.get("registeredCapital"))));
        assertEquals("赵强 2 1", company.get("aqyfrxm") + " " + company.get("aqygm") + " " + company.get("ansrlx"));

        // Tapping the 担保人 tab shows the pager's second page, whose email field becomes enabled
        // once the guarantor is bound.
        tapText(customers.getView().findViewById(R.id.rv_kh_tab), "担保人");
        View guarantorPage = customers.pagerAdapter.getItem(1).getView();
        assertTrue(idleUntil(() -> guarantorPage.findViewById(R.id.et_kh_jb_dzyx).isEnabled()));
        ((TextView) guarantorPage.findViewById(R.id.et_kh_jb_dzyx)).setText("qian@example.com");
        tap(guarantorPage.findViewById(R.id.tv_bottom_save));
        assertTrue(idleUntil(() -> "qian@example.com".equals(guarantor.get("email"))));
        assertEquals("钱伟", guarantor.get("axm"));
    }
}
