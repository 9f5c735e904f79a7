/*
 * Tests the financing calculator end to end against a StubServer. Each test logs in, opens the
 * home screen, taps tv_main_finance and, where needed, picks a car in CarSelectActivity and feeds
 * its result back by hand. next checks the class of every started screen, builds it and records
 * its controller, so tearDown can pause, stop and destroy them before the server stops. Values on
 * screen are compared with the server's costCal answers read from its log, and conversions are
 * checked through the applications the server stored.
 */
package com.garnorex.car.activity.financing;

import static com.garnorex.car.TestSupport.dialogText;
import static com.garnorex.car.TestSupport.find;
import static com.garnorex.car.TestSupport.idleUntil;
import static com.garnorex.car.TestSupport.slide;
import static com.garnorex.car.TestSupport.tap;
import static com.garnorex.car.TestSupport.texts;
import static com.garnorex.car.TestSupport.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnorex.car.R;
import com.garnorex.car.TestSupport;
import com.garnorex.car.activity.HomeActivity;
import com.garnorex.car.activity.apply.ApplyMainActivity;
import com.garnorex.car.activity.pre.PreMainActivity;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.dialog.MessageDialog;
import com.garnorex.car.fragment.financing.FinanceCalculatorFragment;
import com.garnorex.car.utils.string.StringUtil;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/** The financing calculator, two plans side by side, the quote, and 转为申请. */
@RunWith(RobolectricTestRunner.class)
public class FinanceCalculatorTest {
    private StubServer server;
    /**
     * Every activity built through next, kept so tearDown can end them and screens of this test do
     * not linger into the next.
     */
    private final List<ActivityController<?>> open = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = TestSupport.start();
    }

    @After
    public void tearDown() {
        // The screens are ended before the server stops, so none keeps running against a stopped
        // server.
        open.forEach(controller -> controller.pause().stop().destroy());
        server.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aPlanIsComputedComparedQuotedAndTurnedIntoAnApplication() {
        FinanceCalculatorActivity calculator = calculatorWithCar("13800138000", false);
        // the first product, its longest term and lowest down payment (20 % of 389,800)
        assertTrue(idleUntil(() -> "311,840.00".equals(calculator.tvFinancingAmount.getText().toString())));
        assertEquals("36", calculator.tvFinancingPeriod.getText().toString());

        tapText(calculator.rvProduct, "低首付残值承诺方案");
        // The second product starts from its own down payment: 389,800 × 0.7 = 272,860.00, i.e. 30
        // % down.
        assertTrue(idleUntil(() -> "P002".equals(calculator.selectedProduct.getAcpid()) && "272,860.00".equals(calculator.tvFinancingAmount.getText().toString())));
        tapText(calculator.rvTerm, "24");
        // Sliding to 40 leaves 389,800 × 0.6 = 233,880.00 financed.
        slide(calculator.seekBarDownPay, 40);
        assertTrue(idleUntil(() -> "233,880.00".equals(calculator.tvFinancingAmount.getText().toString())));
        // The monthly figure comes from the server's last costCal answer, so the screen must show
        // exactly what the server computed, with thousands separators added.
        String monthly = lastComputed("fmqkhzj");
        assertEquals(StringUtil.addComma(monthly), calculator.tvMonthlySupply.getText().toString());
        assertEquals("24", lastComputed("arzqx"));
        tap(calculator.findViewById(R.id.iv_more));
        assertEquals(View.VISIBLE, calculator.llRepaymentSchedule.getVisibility());
        assertEquals(25, calculator.repaymentSchedules.size());

        tap(calculator.findViewById(R.id.tv_secondary));
        // The quote screen's ll_content must carry the car model, the product, the term and the
        // monthly figure.
        String quote = texts(next(calculator, FinancingShareActivity.class).findViewById(R.id.ll_content));
        assertTrue(quote, quote.contains("B系列 2.0T 四驱版") && quote.contains("低首付残值承诺方案") && quote.contains("24个月")
                && quote.contains("￥" + StringUtil.addComma(monthly)));

        tap(calculator.findViewById(R.id.tv_compare));
        FinancingContrastActivity contrast = next(calculator, FinancingContrastActivity.class);
        // Page one must show the plan just computed (233,880.00) and page two the calculator's
        // default plan (311,840.00).
        FinanceCalculatorFragment one = (FinanceCalculatorFragment) contrast.planAdapter.getItem(0);
        FinanceCalculatorFragment two = (FinanceCalculatorFragment) contrast.planAdapter.getItem(1);
        assertTrue(idleUntil(() -> one.getCostBean() != null && "233,880.00".equals(amount(one))));
        // The second page is brought up before its values are checked, and the screen's monthly
        // figure then follows that page.
        contrast.vpPlanCon.setCurrentItem(1);
        assertTrue(idleUntil(() -> two.getCostBean() != null && "311,840.00".equals(amount(two))));
        assertEquals(StringUtil.addComma(two.getCostBean().getFmqkhzj()), contrast.tvMonthlySupply.getText().toString());
        tap(contrast.findViewById(R.id.tv_compare));
        String compared = texts(next(contrast, CompareShareActivity.class).findViewById(R.id.sv_content));
        assertTrue(compared, compared.contains("低首付残值承诺方案") && compared.contains("标准融资租赁方案")
                && compared.contains("24个月") && compared.contains("36个月") && compared.contains("￥311,840.00"));

        // tvToApply opens the customer dialog that customer() fills and submits.
        tap(calculator.tvToApply);
        customer("张三", "13700137000");
        assertTrue(idleUntil(() -> dialogText().contains("转为申请成功")));
        // The success dialog's negative button leads on to PreMainActivity in this personal case.
        tap(((MessageDialog) ShadowDialog.getLatestDialog()).negativeButton);
        PreMainActivity pre = next(calculator, PreMainActivity.class);
        assertEquals("13700137000", pre.getIntent().getStringExtra("asjhm"));
        // The server stores submitted applications; this first one must be type 1 with the
        // customer entered and product P002.
        Map<String, Object> application = server.applications().get(0);
        Map<String, Object> customer = (Map<String, Object>) application.get("customer");
        Map<String, Object> cost = (Map<String, Object>) application.get("cost");
        assertEquals("1 张三 13700137000 P002", application.get("type") + " " + customer.get("akhxm") + " " + customer.get("asjhm") + " " + application.get("productId"));
        // frze is sent unformatted, 233880.00, while the screen shows 233,880.00.
        assertEquals("24 233880.00 " + monthly, cost.get("arzqx") + " " + cost.get("frze") + " " + cost.get("fmqkhzj"));
        assertTrue(idleUntil(() -> texts(pre.getWindow().getDecorView()).contains("张三")));
    }

    @Test
    public void withoutACarOrWithAGuidePriceOfZeroNothingIsComputed() {
        // No car is chosen in this test, so the calculator has nothing to compute with.
        HomeActivity home = home("13800138000");
        FinanceCalculatorActivity calculator = calculator(home);
        tap(calculator.tvToApply);
        // Converting before any calculation is refused with a toast.
        assertEquals("请先进行试算", toastText());
        slide(calculator.seekBarDownPay, 40);
        assertEquals("请输入车辆购买总价", toastText());
        // No costCal request reached the server, so both refusals happened on the device.
        assertTrue(server.log().stream().noneMatch(line -> line.startsWith("appService/apply/costCal")));

        chooseCar(calculator, false);
        // calcResult marks the first calculation after the car is chosen; the log size then counts
        // later requests.
        assertTrue(idleUntil(() -> calculator.calcResult != null));
        long calls = server.log().size();
        // A zero guide price is refused with a toast and a lone dot is ignored; the unchanged log
        // size shows neither caused a request.
        type(calculator.etGuidePrice, "0");
        assertEquals("选装指导价不能为负数", toastText());
        type(calculator.etGuidePrice, ".");
        assertEquals(calls, server.log().size());
    }

    @Test
    public void aBmUserIsNotOfferedTheConversion() {
        assertEquals(View.GONE, calculator(home("13900139000")).tvToApply.getVisibility());
    }

    @Test
    public void anEleventhDigitTypedIntoTheDownPaymentAmountIsDropped() {
        EditText field = calculator(home("13800138000")).evDownPayAmount;
        // Focus and a cursor at the end stand for typing; the appended eleventh digit must be
        // dropped by the field.
        field.requestFocus();
        field.setText("1234567890");
        field.setSelection(field.length());
        field.getText().append("1");
        assertEquals("1234567890", field.getText().toString());
    }

    @Test
    public void aCompanyPlanFromADownPaymentAmountNeedsAValidPhoneAndOpensTheFullApplication() {
        FinanceCalculatorActivity calculator = calculatorWithCar("13800138000", true);
        assertTrue(idleUntil(() -> calculator.calcResult != null));
        assertEquals("标准融资租赁方案", calculator.selectedProduct.getAcpmc());
        // a down payment typed as an amount (30 % of 389,800)
        type(calculator.evDownPayAmount, "116940");
        // 116,940 is 389,800 × 0.3, so the screen derives the ratio 30.0 and finances 389,800 −
        // 116,940 = 272,860.00.
        assertTrue(idleUntil(() -> "272,860.00".equals(calculator.tvFinancingAmount.getText().toString())));
        assertEquals("30.0", calculator.etDownPayRatio.getText().toString());
        tap(calculator.tvToApply);
        // A ten-digit phone is refused, and no applySave request reaches the server.
        customer("示例科技有限公司", "1370013700");
        assertEquals("请输入正确的客户手机号", toastText());
        assertTrue(server.log().stream().noneMatch(line -> line.startsWith("appService/CustApp/applySave")));
        customer("示例科技有限公司", "13700137001");
        assertTrue(idleUntil(() -> dialogText().contains("转为申请成功")));
        tap(((MessageDialog) ShadowDialog.getLatestDialog()).negativeButton);
        assertEquals(ApplyMainActivity.class.getName(), shadowOf(calculator).getNextStartedActivity().getComponent().getClassName());
        // Type 2 for the company plan, against type 1 for the personal one in the first test.
        assertEquals("2", server.applications().get(0).get("type"));
    }

    private HomeActivity home(String phone) {
        TestSupport.logIn(server, phone);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Waits until AppPrefs holds the data key home's startup saves.
        idleUntil(() -> AppPrefs.getDataKey().contains("20230726"));
        // Started intents are tracked for the whole app, so the intent that opened HomeActivity
        // after login is drained here and next() later sees home's own.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the screens started on the way here (the login's)
        }
        return home;
    }

    /** Home → 融资试算. */
    private FinanceCalculatorActivity calculator(HomeActivity home) {
        tap(home.findViewById(R.id.tv_main_finance));
        return next(home, FinanceCalculatorActivity.class);
    }

    private FinanceCalculatorActivity calculatorWithCar(String phone, boolean company) {
        FinanceCalculatorActivity calculator = calculator(home(phone));
        chooseCar(calculator, company);
        return calculator;
    }

    /** 车辆选择: series, its second model (touched where its row is), that model's first year, customer type (new car), 确定. */
    private void chooseCar(FinanceCalculatorActivity calculator, boolean company) {
        tap(calculator.findViewById(R.id.rl_select_car));
        // peek keeps the request intent for receiveResult below, while next consumes it to build
        // the selection screen.
        Intent request = shadowOf(calculator).peekNextStartedActivity();
        CarSelectActivity select = next(calculator, CarSelectActivity.class);
        tapText(select.rvVehicleSeries, "示例SUV B系列");
        // the series' first model comes chosen, with its year and price; then the second is touched
        assertTrue(idleUntil(() -> "2025".equals(select.tvCarYear.getText().toString()) && select.tvModelGuidePrice.getText().toString().startsWith("329,800")));
        // The model is chosen by touch events at its row's position rather than by performClick.
        touchText(select.rvVehicleCx, "B系列 2.0T 四驱版");
        assertTrue(idleUntil(() -> "2024".equals(select.tvCarYear.getText().toString()) && select.tvModelGuidePrice.getText().toString().startsWith("359,800")));
        tap(company ? select.rbEnterprise : select.rbPersonal);
        tap(select.tvConfirm);
        assertTrue(select.isFinishing());
        // Separately built activities exchange no results, so the selection's result intent is fed
        // to the calculator by hand.
        shadowOf(calculator).receiveResult(request, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        assertEquals("B系列 2.0T 四驱版", calculator.tvCarModelCx.getText().toString());
    }

    /** Fills the 转为申请 dialog (male) and submits it. */
    private static void customer(String name, String phone) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_customer_name)).setText(name);
        ((EditText) dialog.findViewById(R.id.et_customer_phone)).setText(phone);
        tap(dialog.findViewById(R.id.rb_male));
        tap(dialog.findViewById(R.id.btn_submit));
    }

    private <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume; the controller is recorded so tearDown can end the
        // screen.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        open.add(controller);
        return controller.get();
    }

    private static String amount(FinanceCalculatorFragment plan) {
        return ((TextView) plan.getView().findViewById(R.id.tv_financing_amount)).getText().toString();
    }

    /** A field of the plan the stand-in computed last (its apply/costCal answer). */
    @SuppressWarnings("unchecked")
    private String lastComputed(String field) {
        String answer = "{}";
        for (String line : server.log()) {
            if (line.startsWith("appService/apply/costCal")) {
                // Log lines read "path -> answer"; the JSON after the arrow is taken, and the last
                // costCal line wins.
                answer = line.substring(line.indexOf(" -> ") + 4);
            }
        }
        // Needs at least one costCal line; with the default {} there is no data entry to read.
        return String.valueOf(((Map<String, Object>) new Gson().fromJson(answer, Map.class).get("data")).get(field));
    }

    /** Taps the row of a list that shows the text. */
    private static void tapText(RecyclerView list, String text) {
        assertTrue(idleUntil(() -> find(list, text) != null));
        View view = find(list, text);
        // Climbs from the matching text to the nearest ancestor with a click listener; some
        // ancestor must have one.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** Touches the list where the row that shows the text is, as a finger does. */
    private static void touchText(RecyclerView list, String text) {
        assertTrue(idleUntil(() -> find(list, text) != null));
        TestSupport.layOut(list);
        float x = 0, y = 0;
        // Adds left and top offsets up to the list to get the text's position inside it; its
        // centre is then touched.
        for (View view = find(list, text); view != list; view = (View) view.getParent()) {
            x += view.getLeft();
            y += view.getTop();
        }
        View shown = find(list, text);
        x += shown.getWidth() / 2f;
        y += shown.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idleUntil(() -> true);
    }

    /** Types into a field and leaves it, which is when the screen acts on it. */
    private static void type(View field, String text) {
        // Focusing and then clearing focus sets off the field's focus-change handling, which is
        // when the screen acts; idleUntil(() -> true) runs the resulting work once.
        field.requestFocus();
        ((TextView) field).setText(text);
        field.clearFocus();
        idleUntil(() -> true);
    }
}
