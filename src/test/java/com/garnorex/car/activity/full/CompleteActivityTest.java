/*
 * Robolectric tests that drive CompleteActivity against a StubServer seeded with one personal
 * application map. The server keeps that map by reference, so the tests write signing flags into
 * it and read back what the server wrote there (messages, status, submission). open() sets the
 * application number and waits for the first status load. The first test goes from unsigned states
 * through local sign-list navigation, remote SMS links, the timed refresh, and a submit that is
 * refused and then accepted; the second test removes the guarantor.
 */
package com.garnorex.car.activity.full;

import static com.garnorex.car.TestSupport.calls;
import static com.garnorex.car.TestSupport.dialogText;
import static com.garnorex.car.TestSupport.idleUntil;
import static com.garnorex.car.TestSupport.map;
import static com.garnorex.car.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.garnorex.car.R;
import com.garnorex.car.TestSupport;
import com.garnorex.car.activity.pre.SignListActivity;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.utils.ApplyMainUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/** CompleteActivity (申请确认) shows the signing states, sends the links and submits under the stand-in's rule. */
@RunWith(RobolectricTestRunner.class)
public class CompleteActivityTest {
    /**
     * Used both as the application key in the seeded map and as the value stored through
     * AppPrefs.setSqbh, which ties the activity to this application.
     */
    private static final String APPLY_NO = "SQ900017";
    private StubServer server;
    /**
     * The same map the server holds, so writes made here after setUp are what the server answers
     * with on the next request.
     */
    private Map<String, Object> application;

    /** A personal application with a guarantor whose letters (own and partner's) are not signed yet. */
    @Before
    public void setUp() throws Exception {
        server = TestSupport.start();
        TestSupport.logIn(server, "13800138000");
        application = map("applyNo", APPLY_NO, "type", "1", "asqlx", "1");
        // sftjdbr "1" is what makes the guarantor block (llDbr) visible; the second test sets it
        // to "0" and expects GONE.
        application.put("customer", map("asqbh", APPLY_NO, "akhxm", "王小明", "asjhm", "13700137000", "sftjdbr", "1"));
        application.put("guarantor", map("axm", "李担保", "asjhm", "13600136000"));
        List<Map<String, Object>> letters = new ArrayList<>();
        // signStatus "1" is the unsigned state that shows 待签署; signAll() switches it to "2". L2
        // has frole "2", which is the role the guarantor's row passes to its sign list.
        letters.add(map("aid", "L1", "frole", "1", "noticeType", "1001", "signStatus", "1", "readStatus", "0"));
        letters.add(map("aid", "L2", "frole", "2", "noticeType", "1001", "signStatus", "1", "readStatus", "0"));
        application.put("letters", letters);
        server.applications().add(application);
        // Each getNextStartedActivity call pops one intent, so the empty loop drains whatever the
        // log-in started; later peek and get calls then see only intents from the activity under
        // test.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the screens the log-in started
        }
    }

    @After
    public void tearDown() {
        // Each test starts its own server, so stopping it here keeps one test's server from
        // outliving that test.
        server.stop();
    }


    /** What the face check and the partner's page store once the signer is through (behind the face check). */
    @SuppressWarnings("unchecked")
    private void signAll() {
        // Marks every letter signed and sets both YX flags to "1"; the first test shows that
        // submit is enabled only after this state has been loaded.
        for (Map<String, Object> letter : (List<Map<String, Object>>) application.get("letters")) {
            letter.put("signStatus", "2");
        }
        application.put("lesseeYX", "1");
        application.put("guarantorYX", "1");
    }

    private CompleteActivity open() {
        // Must come before buildActivity, because setup() runs the activity's initial load for
        // whatever application number is stored at that point.
        AppPrefs.setSqbh(APPLY_NO);
        CompleteActivity activity = Robolectric.buildActivity(CompleteActivity.class).setup().get();
        // The condition groups as (query ran && 待签署) || 已签署, so it returns on the unsigned first
        // load or as soon as any signed status shows. The result is ignored, so a timeout falls
        // through to the caller's own asserts.
        idleUntil(() -> calls(server, "attachCateQuery") > 0 && "待签署".equals(activity.tvZcrBsjStatus.getText().toString())
                || "已签署".equals(activity.tvZcrBsjStatus.getText().toString()));
        return activity;
    }

    @Test
    public void showsStatesSendsLinksAndSubmitsOnceSigned() {
        CompleteActivity activity = open();
        assertEquals(View.VISIBLE, activity.llDbr.getVisibility());
        assertEquals("待签署", activity.tvZcrBsjStatus.getText().toString());
        assertEquals("待签署", activity.tvZcrYxStatus.getText().toString());
        assertEquals("待签署", activity.tvDbrBsjStatus.getText().toString());
        assertEquals("待签署", activity.tvDbrYxStatus.getText().toString());
        // Submit stays disabled while any letter is unsigned.
        assertFalse(activity.tvNextSubmit.isEnabled());

        // local mode: the lessee's and the guarantor's own-letter rows open their sign lists
        ApplyMainUtils.getInstance().setGrMethod("1");
        // With grMethod "1" the row opens SignListActivity locally instead of sending a link.
        tap(activity.findViewById(R.id.tv_cho_gr_salelease));
        assertTrue(idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent lessee = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignListActivity.class.getName(), lessee.getComponent().getClassName());
        // The lessee's intent carries no frole extra, while the guarantor's row passes "2".
        assertEquals(null, lessee.getStringExtra("frole"));
        tap(activity.findViewById(R.id.tv_cho_dbr_salelease));
        assertTrue(idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
        assertEquals("2", shadowOf(activity).getNextStartedActivity().getStringExtra("frole"));
        // ApplyMainUtils is a singleton, so this remote-mode setting stays in effect for the rest
        // of the test and decides what the send buttons do.
        ApplyMainUtils.getInstance().setGrMethod("2");

        // remote mode: 发送 sends the signing links to the lessee (role 1) and the guarantor (role 3)
        tap(activity.tvZcrSend);
        assertTrue(idleUntil(() -> dialogText().contains("发送成功")));
        tap(activity.tvDbrSend);
        // Either a log line naming the guarantor's phone or a second commonSms call proves the
        // second send reached the server.
        assertTrue(idleUntil(() -> calls(server, "SMS to 13600136000") > 0 || calls(server, "commonSms") >= 2));
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> messages = (List<Map<String, Object>>) application.get("messages");
        // The server appends messages in send order: index 0 is the lessee (roleType "1",
        // messageType "6") and index 1 is the guarantor, sent with roleType "3", unlike the
        // letter's frole "2".
        assertEquals("1", messages.get(0).get("roleType"));
        assertEquals("6", messages.get(0).get("messageType"));
        assertEquals("3", messages.get(1).get("roleType"));

        // the signers finish behind the face check; the 30-second refresh shows it
        signAll();
        // The count is taken before the wait, so the following assertion can prove that a new
        // query came from the timer rather than from the initial load.
        long before = calls(server, "attachCateQuery");
        // Moves the main looper clock 31 s ahead, past the 30-second refresh delay, so the
        // scheduled poll runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(idleUntil(() -> calls(server, "attachCateQuery") > before && activity.tvNextSubmit.isEnabled()));
        assertEquals("已签署", activity.tvDbrYxStatus.getText().toString());

        // the partner's signature is withdrawn at the stand-in meanwhile: 提交 is refused with its message
        application.put("guarantorYX", "0");
        tap(activity.tvNextSubmit);
        assertTrue(idleUntil(() -> dialogText().contains("担保人合作方授权尚未签署")));
        assertEquals(null, application.get("submission"));

        application.put("guarantorYX", "1");
        // The remark typed here reaches the server as submission.aremark.
        activity.etInfoBz.setText("客户资料齐全");
        tap(activity.tvNextSubmit);
        assertTrue(idleUntil(() -> dialogText().contains("申请提交成功")));
        assertEquals("1", application.get("status"));
        assertEquals("客户资料齐全", ((Map<?, ?>) application.get("submission")).get("aremark"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void withoutGuarantorOnlyTheLesseeMustSign() {
        // Without a guarantor and with sftjdbr "0", guarantorYX "0" must not block the submit.
        application.remove("guarantor");
        ((Map<String, Object>) application.get("customer")).put("sftjdbr", "0");
        signAll();
        application.put("guarantorYX", "0");
        CompleteActivity activity = open();
        // The activity is opened after signAll(), so its first load already enables submit.
        assertTrue(idleUntil(() -> activity.tvNextSubmit.isEnabled()));
        assertEquals(View.GONE, activity.llDbr.getVisibility());
        tap(activity.tvNextSubmit);
        assertTrue(idleUntil(() -> dialogText().contains("申请提交成功")));
    }
}
