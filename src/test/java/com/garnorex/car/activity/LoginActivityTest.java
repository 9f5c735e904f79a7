/*
 * Tests the login screen against a new StubServer per test, started by TestSupport.start in setUp
 * and stopped in tearDown. open builds the screen and waits until its version request reaches the
 * server, so each test acts only after that startup call. requestCode accepts the agreement, sends
 * the code request and asserts that a code reached the server log. Results are read from AppPrefs
 * and ApiConfig, the latest dialog or toast, and the next activity the screen started.
 */
package com.garnorex.car.activity;

import static com.garnorex.car.TestSupport.dialogText;
import static com.garnorex.car.TestSupport.idleUntil;
import static com.garnorex.car.TestSupport.layOut;
import static com.garnorex.car.TestSupport.smsCode;
import static com.garnorex.car.TestSupport.tap;
import static com.garnorex.car.TestSupport.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.garnorex.car.R;
import com.garnorex.car.TestSupport;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.config.ApiConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import stubserver.StubServer;

/** The login screen: server switch, log in with the SMS code, update check. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private static final String PHONE = "13800138000";
    private StubServer server;
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void open() {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The version request's log line marks that the screen's startup call has gone out; the
        // wait is not asserted, so a missing request only costs about thirty seconds.
        idleUntil(() -> server.log().stream().anyMatch(line -> line.startsWith("appService/appLogin/appVersionInfo")));
    }

    private void requestCode() {
        login.mEtUser.getEditText().setText(PHONE);
        tap(login.findViewById(R.id.llLoginXy));
        tap(login.findViewById(R.id.mBtnSend));
        // Asserted here so a failed send stops the test now, not later at the code field.
        assertTrue(idleUntil(() -> smsCode(server, PHONE) != null));
    }

    @Test
    public void environmentPickAndServerPath() {
        open();
        // tvQhHj opens a popup list; Robolectric records it as the application's latest popup
        // window.
        tap(login.tvQhHj);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView items = popup.getContentView().findViewById(R.id.rl_web);
        // Laid out by hand so the RecyclerView creates view holders; without it
        // findViewHolderForAdapterPosition returns null.
        layOut(items);
        // Position 1 is the second entry, whose address the next two assertions expect in
        // ApiConfig and AppPrefs.
        tap(items.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_text_tv));
        assertEquals("https://api.example/", ApiConfig.baseUrl);
        assertEquals("https://api.example/", AppPrefs.getLoginUrl());
        assertEquals("环境(UAT)", login.tvQhHj.getText().toString());
        assertTrue(dialogText().contains("切换环境成功"));

        // Three taps on llParent open the debug panel llDebugFw; tap's spacing makes the three
        // take a few seconds.
        for (int i = 0; i < 3; i++) {
            tap(login.findViewById(R.id.llParent));
        }
        assertEquals(View.VISIBLE, login.llDebugFw.getVisibility());
        // An empty path is tried first so the refusal dialog can be checked.
        login.tiDebugFw.getEditText().setText("");
        tap(login.findViewById(R.id.tvDebugFwUpdate));
        assertTrue(dialogText().contains("服务器路径不能为空"));
        // Pointing back at the test server keeps this test's later requests answered.
        login.tiDebugFw.getEditText().setText(server.baseUrl());
        tap(login.findViewById(R.id.tvDebugFwUpdate));
        assertEquals(server.baseUrl(), ApiConfig.baseUrl);
        assertTrue(dialogText().contains("服务器路径更改成功"));
    }

    @Test
    public void smsCodeFromTheServerLogsIn() {
        open();
        requestCode();
        // The dialog shows the phone masked, with the first three and last four digits kept.
        assertTrue(idleUntil(() -> dialogText().contains("验证码已发送至138****8000")));

        // The code comes from the server log, where the SMS gateway wrote it.
        login.mEtCode.getEditText().setText(smsCode(server, PHONE));
        tap(login.findViewById(R.id.mBtnNext));

        // peek waits without consuming the intent; get then takes it so its class can be checked.
        assertTrue(idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null));
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(AppPrefs.isLoginState());
        assertEquals("张经理", AppPrefs.getUserName());
        assertEquals("示例汽车销售服务有限公司", AppPrefs.getUserMd());
    }

    @Test
    public void badInputIsRefusedBeforeSendingAndAWrongCodeByTheServer() {
        open();
        // Ten digits, one short of PHONE's eleven, is refused on the device.
        login.mEtUser.getEditText().setText("1380013800");
        tap(login.findViewById(R.id.mBtnSend));
        assertEquals("请输入正确的手机号", toastText());
        login.mEtUser.getEditText().setText(PHONE);
        // Without tapping llLoginXy first the send is refused with a prompt, and no code reaches
        // the server log.
        tap(login.findViewById(R.id.mBtnSend));
        assertTrue(toastText().startsWith("请先同意"));
        assertNull(smsCode(server, PHONE));

        requestCode();
        // A five-digit code is refused on the device before any request.
        login.mEtCode.getEditText().setText("12345");
        tap(login.findViewById(R.id.mBtnNext));
        assertEquals("请输入正确的验证码", toastText());
        // Picks a six-digit code that surely differs from the one sent, so the server must reject
        // it.
        String wrong = smsCode(server, PHONE).equals("000000") ? "111111" : "000000";
        login.mEtCode.getEditText().setText(wrong);
        tap(login.findViewById(R.id.mBtnNext));
        assertTrue(idleUntil(() -> dialogText().contains("验证码错误")));
        assertFalse(AppPrefs.isLoginState());
        // No screen was started, so the failed login stays on this activity.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void newerForcedVersionOffersOnlyConfirm() {
        // The server's version entry is changed before open so the startup request already gets
        // the new values.
        Map<String, Object> version = (Map<String, Object>) server.data().get("version");
        // A higher version number with androidIsnotUpdate set to "1" makes the screen show its
        // update dialog without a cancel choice, as the assertions below check.
        version.put("androidVersionNumber", 185);
        version.put("androidVersionName", "1.9.5");
        version.put("androidUpdateDetails", "修复已知问题");
        version.put("androidIsnotUpdate", "1");
        open();
        assertTrue(idleUntil(() -> dialogText().contains("修复已知问题")));
        assertTrue(dialogText().contains("当前最新版本:1.9.5"));
        assertFalse(dialogText().contains("取消"));
    }
}
