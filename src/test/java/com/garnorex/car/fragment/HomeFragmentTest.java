/*
 * Drives HomeActivity against a StubServer started fresh for each test and stopped after it, once
 * TestSupport.logIn has put a session in place. openHome builds the activity and waits until the
 * server's log shows both the count request and the user-info request. It then empties the
 * started-activity queue, so later assertions see only screens the test itself opens. The tests
 * cover the home counts and stored dictionaries, the refusal of a new application for one login,
 * and the profile tab with log-out invalidating the token at the server.
 */
package com.garnorex.car.fragment;

import static com.garnorex.car.TestSupport.dialogText;
import static com.garnorex.car.TestSupport.idleUntil;
import static com.garnorex.car.TestSupport.tap;
import static com.garnorex.car.TestSupport.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;

import com.garnorex.car.R;
import com.garnorex.car.TestSupport;
import com.garnorex.car.activity.HomeActivity;
import com.garnorex.car.activity.LoginActivity;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.dialog.MessageDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import stubserver.StubServer;

/** Home (dictionaries, profile, counts, the bm user's refusal) and profile and log-out. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private HomeActivity openHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Both paths must be logged because the counts and the user info come from separate
        // requests, and waiting on one alone would let the assertions race the other.
        assertTrue(idleUntil(() -> server.log().stream().anyMatch(line -> line.startsWith("appService/CustApp/homeAppCount"))
                && server.log().stream().anyMatch(line -> line.startsWith("appService/getInfo"))));
        // The empty body is deliberate: each call pops one queued intent, so the loop ends when
        // the queue is empty.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the screens started on the way here (the login's)
        }
        return home;
    }

    private static <T> T fragment(FragmentActivity activity, Class<T> type) {
        // findFirst().get() throws when no fragment of the type is attached, failing the test
        // instead of returning null.
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).map(type::cast).findFirst().get();
    }

    @Test
    public void homeShowsDictionariesProfileAndTheServersCounts() {
        TestSupport.logIn(server, "13800138000");
        Map<String, Object> application = new LinkedHashMap<>();
        // With one held application at this task node, the test expects tvHomeTjTb to read 1 and
        // tvHomeTjCg 0, so the node is counted under the first only.
        application.put("taskNode", "TaskNode_05p9f");
        server.applications().add(application);

        HomeFragment home = fragment(openHome(), HomeFragment.class);

        // the dictionaries the login asked for are stored once their answer is in
        assertTrue(idleUntil(() -> "1".equals(home.tvHomeTjTb.getText().toString()) && AppPrefs.getDataKey().contains("二手车")));
        assertEquals("0", home.tvHomeTjCg.getText().toString());
        assertEquals("示例汽车销售服务有限公司", AppPrefs.getUserMd());
    }

    @Test
    public void bmUserIsRefusedANewApplication() {
        TestSupport.logIn(server, "13900139000");
        HomeActivity activity = openHome();
        tap(activity.findViewById(R.id.tv_main_main));
        assertEquals("无该功能权限", toastText());
        // No screen is started, so the refusal blocks navigation as well as showing the toast.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void profileShowsTheUserAndLogOutEndsTheToken() throws Exception {
        TestSupport.logIn(server, "13800138000");
        String token = AppPrefs.getAccessToken();
        HomeActivity activity = openHome();
        activity.selectTab(1);
        // A condition that is always true just runs pending work once, so the tab switch and its
        // fragment take effect.
        idleUntil(() -> true);
        MineFragment mine = fragment(activity, MineFragment.class);
        assertEquals("张经理", mine.tvName.getText().toString());
        assertEquals("13800138000", mine.tvGw.getText().toString());
        assertEquals("1.9.4", mine.tvVision.getText().toString());
        // The environment text contains the server's base URL, showing it reports the address the
        // app actually calls.
        assertTrue(mine.tvHj.getText().toString().contains(server.baseUrl()));

        tap(activity.findViewById(R.id.tv_login_out));
        assertTrue(dialogText().contains("是否确定退出？"));
        // In MessageDialog the confirming action is on negativeButton, which ApplySteps.confirm
        // also relies on.
        tap(((MessageDialog) ShadowDialog.getLatestDialog()).negativeButton);

        assertTrue(idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The token captured before log-out is sent again directly, and a "40001" reply shows the
        // server no longer accepts it.
        assertTrue(TestSupport.post(server, "appService/CustApp/homeAppCount", token).contains("\"40001\""));
    }
}
