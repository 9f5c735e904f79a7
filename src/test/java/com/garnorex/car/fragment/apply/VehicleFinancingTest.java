/*
 * Drives the vehicle and financing steps of the full application under Robolectric against a
 * StubServer. Each test taps through VehicleInformationFragment or FinancingInformationFragment
 * the way a user would, then checks the fields shown and the maps the server stores. Tests either
 * open a new application with an empty number or seed one with heldWithCar and open it at a step.
 * setUp logs in against a fresh server for each test, and tearDown closes all screens before
 * stopping it.
 */
package com.garnorex.car.fragment.apply;

import static com.garnorex.car.TestSupport.dialogText;
import static com.garnorex.car.TestSupport.idleUntil;
import static com.garnorex.car.TestSupport.tap;
import static com.garnorex.car.TestSupport.toastText;
import static com.garnorex.car.fragment.apply.ApplySteps.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.garnorex.car.R;
import com.garnorex.car.TestSupport;
import com.garnorex.car.activity.apply.ApplyMainActivity;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.utils.string.StringUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/** The vehicle (step 1) and the financing plan (step 2) of the full application. */
@RunWith(RobolectricTestRunner.class)
public class VehicleFinancingTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.start();
        ApplySteps.logInAtHome(server);
    }

    @After
    public void tearDown() {
        ApplySteps.closeAll();
        server.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aKnownVinFillsAndLocksTheCarAndNextSavesTheNewApplication() throws Exception {
        // An empty application number opens a new application at the vehicle step.
        VehicleInformationFragment car = ApplySteps.fragment(ApplySteps.open("2", ""), VehicleInformationFragment.class);
        tap(car.tvCarType);
        pick("新车");
        car.etCarVin.setText("LSVEX1234R0000001");
        // Looking up the VIN fills series, model, year, order number and guide price from the
        // server, then disables the fields it filled.
        tap(car.tvGetCarInfo);
        assertTrue(idleUntil(() -> "示例SUV B系列".equals(car.tvCarSeries.getText().toString())));
        assertEquals("B系列 2.0T 四驱版 2025 DD20250001", car.tvCarModel.getText() + " " + car.tvCarYear.getText() + " " + car.etCarOrder.getText());
        // startsWith accepts whatever decimals follow the grouped 399,800.
        assertTrue(car.evCarZdj.getText().toString().startsWith("399,800"));
        assertFalse(car.tvCarSeries.isEnabled() || car.evCarZdj.isEnabled());

        car.etCarGmZj.setText("380000");
        tap(car.tvCarSpSf);
        pick("北京市");
        tap(car.tvCarSpCs);
        pick("北京市");
        tap(car.tvCarJfRq);
        // The date dialog's select button takes the month it opens on.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_select));
        tap(car.tvNextStep);
        // The first save creates the application: its new number is both stored in AppPrefs and
        // shown in etCarSqBh.
        assertTrue(idleUntil(() -> dialogText().contains("保存成功")));
        Map<String, Object> saved = server.applications().get(0);
        assertEquals(saved.get("applyNo"), AppPrefs.getSqbh());
        assertEquals(saved.get("applyNo"), car.etCarSqBh.getText().toString());
        assertEquals("LSVEX1234R0000001", ((Map<String, Object>) saved.get("car")).get("acjh"));
        // carFlag "1" marks the vehicle step saved.
        assertEquals("1", saved.get("carFlag"));
    }

    @Test
    public void aSeriesModelAndYearChosenByHandFillTheGuidePrices() throws Exception {
        VehicleInformationFragment car = ApplySteps.fragment(ApplySteps.open("2", ""), VehicleInformationFragment.class);
        // Model is refused with a toast until a series has been chosen.
        tap(car.tvCarModel);
        assertEquals("请先选择车系", toastText());
        tap(car.tvCarSeries);
        pick("示例轿车A系列");
        tap(car.tvCarModel);
        pick("A系列 1.5T 舒适版");
        tap(car.tvCarYear);
        pick("2025");
        // Series, model and year together fetch the prices: 206,800 guide price less 195,800 in
        // tvCarCx gives the 11,000 shown in etCarXzZdj.
        assertTrue(idleUntil(() -> car.tvCarCx.getText().toString().startsWith("195,800")));
        assertTrue(car.evCarZdj.getText().toString().startsWith("206,800") && car.etCarXzZdj.getText().toString().startsWith("11,000"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aDeliveryMonthInThePastIsRefused() {
        ((Map<String, Object>) ApplySteps.heldWithCar(server, "SQ9001", "2").get("car")).put("ayjcljfrq", "2020-01");
        VehicleInformationFragment car = ApplySteps.fragment(ApplySteps.open("2", "SQ9001"), VehicleInformationFragment.class);
        // The stored month "2020-01" is shown as 2020年01月.
        assertTrue(idleUntil(() -> "2020年01月".equals(car.tvCarJfRq.getText().toString())));
        tap(car.tvNextStep);
        assertEquals("预计车辆交付日期不能小于当前日期", toastText());
        // The refusal happens before any request, so the server log has no saveCarInfo call.
        assertFalse(server.log().stream().anyMatch(line -> line.startsWith("appService/CustApp/saveCarInfo")));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theProductAndTheSliderAreComputedAtTheStandInHeldToTheRangeAndSaved() throws Exception {
        Map<String, Object> application = ApplySteps.heldWithCar(server, "SQ9002", "2");
        ApplyMainActivity activity = ApplySteps.openAt("2", "SQ9002", 1);
        FinancingInformationFragment plan = ApplySteps.fragment(activity, FinancingInformationFragment.class);
        // Products can only be picked once the dictionaries have loaded.
        assertTrue(idleUntil(() -> plan.dictionaries != null));
        tap(plan.tvRzCpName);
        pick("企业经营租赁方案");
        // the product's lowest down payment, 30 % of 380,000, and its range (the sliders' scale) once its parameters are in
        assertTrue(idleUntil(() -> "266,000.00".equals(plan.etRzKhRze.getText().toString())
                && "30-70%".equals(String.valueOf(plan.evRzSfBl.getHint()))));
        // The down payment is shown as an amount: 380,000 × 30 % = 114,000, and 380,000 − 114,000
        // leaves the 266,000.00 financed.
        assertEquals("114,000", plan.evRzSfBl.getText().toString());
        // its terms, 36 months chosen by default and the plan computed for it; then 24 picked, and the plan computed for that
        assertTrue(idleUntil(() -> "36".equals(plan.tvRzQx.getText().toString()) && plan.repaymentList.size() == 36));
        // rvRzQx must be laid out before its "24" item can be found and tapped.
        tap(TestSupport.find(TestSupport.layOut(plan.rvRzQx), "24"));
        assertTrue(idleUntil(() -> plan.repaymentList.size() == 24));

        // Sliding to 50 % puts down 190,000 of 380,000, leaving 190,000.00 financed, and the
        // recomputed schedule is stored on the application.
        TestSupport.slide(plan.fvRzSfBl, 50);
        assertTrue(idleUntil(() -> "190,000.00".equals(plan.etRzKhRze.getText().toString())));
        List<Map<String, Object>> schedule = (List<Map<String, Object>>) application.get("repaymentPlan");
        // The monthly payment shown is the first entry's fzj, grouped by addComma.
        assertEquals(StringUtil.addComma(String.valueOf(schedule.get(0).get("fzj"))), plan.etRzYgJe.getText().toString());
        assertTrue(idleUntil(() -> plan.repaymentList.size() == schedule.size() && plan.llRzSchedule.getVisibility() == View.VISIBLE));
        // 90 % lies outside the product's 30-70 range, so the slide is refused with a toast.
        TestSupport.slide(plan.fvRzSfBl, 90);
        assertEquals("首付比例请选择在30-70之间", toastText());

        TestSupport.slide(plan.fvRzSfBl, 50);
        assertTrue(idleUntil(() -> "190,000".equals(plan.evRzSfBl.getText().toString())));
        // A 10 % residual of the 380,000 price gives 38,000 in tvRzWkBl.
        ApplySteps.type(plan.etRzWkBl, "10");
        assertTrue(idleUntil(() -> "38,000".equals(plan.tvRzWkBl.getText().toString())));
        tap(plan.tvRzGcMd);
        pick("商用");
        tap(plan.tvRzCzDbCp);
        pick("否");
        tap(plan.tvNextStep);
        // costFlag "1" is set once the plan is saved.
        assertTrue(idleUntil(() -> "1".equals(application.get("costFlag"))));
        Map<String, Object> cost = (Map<String, Object>) application.get("cost");
        // The saved plan holds the product P003, 24 months, 190000.00 financed, 38000.00 residual,
        // and 02 for 商用.
        assertEquals("P003 24 190000.00 38000.00 02", cost.get("acpfaid") + " " + cost.get("arzqx") + " " + cost.get("frze") + " " + cost.get("fwfje") + " " + cost.get("zlytValue"));
        // After the save the activity moves on to the questionnaire.
        assertTrue(idleUntil(() -> ApplySteps.showing(activity, SalesQuestionnaireFragment.class)));
    }
}
