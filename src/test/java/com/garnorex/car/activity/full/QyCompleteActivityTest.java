/*
 * Robolectric tests of QyCompleteActivity for a company application seeded into a StubServer whose
 * map the tests share by reference. The first test authenticates the legal person remotely and the
 * guarantor locally through QyIdentityCfCaActivity, checking what the server recorded under auth
 * and messages. It then marks everything signed and opens a new activity to submit. The second
 * test seeds five stored paper-authorisation files, sends them from QySignFileUploadActivity, then
 * removes one to show the upload check runs again on each send.
 */
package com.garnorex.car.activity.full;

import static com.garnorex.car.TestSupport.calls;
import static com.garnorex.car.TestSupport.dialogText;
import static com.garnorex.car.TestSupport.idleUntil;
import static com.garnorex.car.TestSupport.map;
import static com.garnorex.car.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.garnorex.car.TestSupport;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.utils.ApplyMainUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/** QyCompleteActivity (company): element authentication, paper authorisations and submit against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class QyCompleteActivityTest {
    private static final String APPLY_NO = "SQ900018";
    private StubServer server;
    /**
     * Shared with the server, so auth entries, messages, paperSent and status that the server
     * writes are read back here.
     */
    private Map<String, Object> application;

    /** A company application with a guarantor; the legal person's (3) and guarantor's (4) letters are unsigned. */
    @Before
    public void setUp() throws Exception {
        server = TestSupport.start();
        TestSupport.logIn(server, "13800138000");
        application = map("applyNo", APPLY_NO, "type", "2", "asqlx", "2");
        // The customer and guarantor entries supply the names and phones the authentication
        // screens work with.
        application.put("customer", map("asqbh", APPLY_NO, "aqymc2", "示例科技有限公司", "aqyfrxm", "张法人", "asjhm", "13700137000"));
        application.put("guarantor", map("axm", "李担保", "azjhm", "110101199001011234", "asjhm", "13600136000"));
        List<Map<String, Object>> letters = new ArrayList<>();
        letters.add(map("aid", "L3", "frole", "3", "noticeType", "9026", "signStatus", "1", "readStatus", "0"));
        letters.add(map("aid", "L4", "frole", "4", "noticeType", "9026", "signStatus", "1", "readStatus", "0"));
        application.put("letters", letters);
        server.applications().add(application);
        // Set once here because the first test opens two activities for the same application.
        AppPrefs.setSqbh(APPLY_NO);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the screens the log-in started
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }


    private QyCompleteActivity open() {
        // Counting first makes a second open() wait for its own load, not the earlier activity's.
        long before = calls(server, "attachCateQuery");
        QyCompleteActivity activity = Robolectric.buildActivity(QyCompleteActivity.class).setup().get();
        // endsWith("签署") accepts both 待签署 and 已签署, so the helper works before and after signing.
        idleUntil(() -> calls(server, "attachCateQuery") > before && activity.tvZcrBsjStatus.getText().toString().endsWith("签署"));
        return activity;
    }

    private QyIdentityCfCaActivity identity(Intent intent, String loaded) {
        // The request name differs by role: selectCompanyUser for the legal person and
        // queryCompanyGuarantor for the guarantor. Waiting on that request ensures the screen's
        // data has loaded before the test taps it.
        long before = calls(server, loaded);
        QyIdentityCfCaActivity activity = Robolectric.buildActivity(QyIdentityCfCaActivity.class, intent).setup().get();
        idleUntil(() -> calls(server, loaded) > before);
        return activity;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void elementAuthenticationThenSubmitOnceSigned() {
        // qyMethod "4" selects the element-authentication path; the paper test uses "5".
        ApplyMainUtils.getInstance().setQyMethod("4");
        QyCompleteActivity activity = open();
        assertEquals("待签署", activity.tvZcrBsjStatus.getText().toString());
        assertEquals("待签署", activity.tvDbrBsjStatus.getText().toString());

        // legal person, remote: the authentication is recorded and the link goes out by SMS (type 7)
        tap(activity.llZcrBsj);
        Intent legal = shadowOf(activity).getNextStartedActivity();
        assertEquals(QyIdentityCfCaActivity.class.getName(), legal.getComponent().getClassName());
        QyIdentityCfCaActivity person = identity(legal, "selectCompanyUser");
        // tvNextTwo is the remote choice: the server records arzfs "2" under auth["3"] and sends
        // an SMS with messageType "7".
        tap(person.tvNextTwo);
        assertTrue(idleUntil(() -> dialogText().contains("发送成功")));
        assertEquals("2", ((Map<?, ?>) ((Map<?, ?>) application.get("auth")).get("3")).get("arzfs"));
        Map<?, ?> sms = (Map<?, ?>) ((List<?>) application.get("messages")).get(0);
        assertEquals("7", sms.get("messageType"));
        assertEquals("1", sms.get("roleType"));

        // guarantor, local: authenticated, then the letter list opens for role 4
        tap(activity.llDbrBsj);
        QyIdentityCfCaActivity guarantor = identity(shadowOf(activity).getNextStartedActivity(), "queryCompanyGuarantor");
        // tvNextOne is the local choice: arzfs "1" under auth["4"], and the letter list opens with
        // frole "4".
        tap(guarantor.tvNextOne);
        assertTrue(idleUntil(() -> shadowOf(guarantor).peekNextStartedActivity() != null));
        Intent list = shadowOf(guarantor).getNextStartedActivity();
        assertEquals("4", list.getStringExtra("frole"));
        assertEquals("1", ((Map<?, ?>) ((Map<?, ?>) application.get("auth")).get("4")).get("arzfs"));

        // behind the face check the letters get signed, the partner's page marks its signatures
        for (Object letter : (List<?>) application.get("letters")) {
            ((Map<String, Object>) letter).put("signStatus", "2");
        }
        application.put("lesseeYX", "1");
        application.put("guarantorYX", "1");
        // A new activity is opened instead of waiting for a refresh, so its first load reads the
        // signed state.
        QyCompleteActivity refreshed = open();
        assertTrue(idleUntil(() -> refreshed.tvNextSubmit.isEnabled()));
        tap(refreshed.tvNextSubmit);
        assertTrue(idleUntil(() -> dialogText().contains("申请提交成功")));
        assertEquals("1", application.get("status"));
    }

    @Test
    public void paperAuthorisationsAreSentOnlyWhenAllUploaded() {
        ApplyMainUtils.getInstance().setQyMethod("5");
        QyCompleteActivity activity = open();
        // tvQyGz appears only on the paper path.
        assertEquals(View.VISIBLE, activity.tvQyGz.getVisibility());
        // Each stored file is keyed "P"+code and filed under category FJDL101100 with that code as
        // its subcategory; the send succeeds only when all five are present.
        for (String code : new String[] {"140", "141", "142", "148", "149"}) {
            StubServer.StoredFile file = new StubServer.StoredFile();
            file.info.putAll(map("aid", "P" + code, "applyNo", APPLY_NO, "tableName", "lb_apply_main",
                    "categoriesCode", "FJDL101100", "subCategoriesCode", code, "fileName", code + ".jpg", "auptime", "1"));
            server.files().put("P" + code, file);
        }
        tap(activity.tvQyGz);
        QySignFileUploadActivity upload = Robolectric.buildActivity(QySignFileUploadActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // Waits until the screen shows 未提交 and has enabled its submit, which means the file list
        // has loaded.
        assertTrue(idleUntil(() -> "未提交".equals(upload.tvSpYj.getText().toString()) && upload.tvNextSubmit.isEnabled()));
        tap(upload.tvNextSubmit);
        assertTrue(idleUntil(() -> dialogText().contains("纸质授权书已发送")));
        assertTrue(application.get("paperSent") != null);

        // paperSent is cleared too, so nothing left over from the first send can satisfy the
        // second attempt; the refusal names the missing code, 149.
        server.files().remove("P149");
        application.remove("paperSent");
        tap(upload.tvNextSubmit);
        assertTrue(idleUntil(() -> dialogText().contains("请先上传纸质授权书：149")));
    }
}
