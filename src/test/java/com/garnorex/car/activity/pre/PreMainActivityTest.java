/*
 * Drives the pre-approval screens end to end under Robolectric, against a local server that keeps
 * applications, letters, face orders, an SMS log and per-path call counts. setUp logs in and opens
 * HomeActivity, and each test then builds the screen it needs. Tests tap views and hand every
 * started intent back as an activity result themselves. They poll with idleUntil until the server
 * or the views show the expected state. Form helpers feed photos through the image selector, dates
 * through a dialog, regions through CityAreaDialog and car choices through a picker. preApproved
 * seeds a submitted customer on the server so a test can start past step one, and letters and
 * customer read back what the screens saved.
 */
package com.garnorex.car.activity.pre;

import static com.garnorex.car.TestSupport.calls;
import static com.garnorex.car.TestSupport.dialogText;
import static com.garnorex.car.TestSupport.idleUntil;
import static com.garnorex.car.TestSupport.layOut;
import static com.garnorex.car.TestSupport.tap;
import static com.garnorex.car.TestSupport.texts;
import static com.garnorex.car.TestSupport.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnorex.car.R;
import com.garnorex.car.TestSupport;
import com.garnorex.car.activity.HomeActivity;
import com.garnorex.car.activity.MainActivity;
import com.garnorex.car.activity.apply.ApplyMainActivity;
import com.garnorex.car.activity.full.IdentityAuthenticationActivity;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.dialog.CityAreaDialog;
import com.garnorex.car.dialog.MessageDialog;
import com.garnorex.car.entity.PreApprovalCarInfo;
import com.garnorex.car.fragment.pre.IdentityAuthenticationFragment;
import com.garnorex.car.utils.AndroidToJs;
import com.garnorex.car.utils.PreMainUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/** A new application, step 1, step 2 and the partner page, reading and the face check, step 3. */
@RunWith(RobolectricTestRunner.class)
public class PreMainActivityTest {
    /**
     * Identity number of the seeded customer and the one step one finally accepts; step one first
     * types the same number ending in 4 and expects the format error toast.
     */
    private static final String ID = "110101199003071233";
    /**
     * Started fresh in setUp and stopped in tearDown, so applications().get(0) in a test is always
     * the one that test created.
     */
    private StubServer server;
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.start();
        TestSupport.logIn(server, "13800138000");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Blocks setup until AppPrefs' data key contains "1011004"; if idleUntil gives up,
        // assertTrue fails the test here rather than in a later, less clear step.
        assertTrue(idleUntil(() -> AppPrefs.getDataKey().contains("1011004")));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // getNextStartedActivity removes one intent per call, so this empty loop drains every
        // screen HomeActivity started; afterwards the first test's getNextStartedActivity on home
        // returns only the intent its own tap caused.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // the screens started on the way here
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A customer who passed the identity check and was submitted: set at the stand-in by the test's own calls. */
    private String preApproved() throws IOException {
        Map<String, Object> customer = new LinkedHashMap<>();
        // Flattened key/value pairs: even index is the field name, odd index its value; the array
        // must keep an even length or fields[i + 1] runs past the end.
        String[] fields = {"asqbh", "SQ9001", "oldId", "SQ9001", "akhxm", "王小明", "azjlx", "1", "azjhm", ID, "axb", "1",
            "asjhm", "13700137000", "sourceChannel", "1", "cfcaStatus", "1"};
        // Steps by two, so 18 entries make 9 puts, from "asqbh" to "SQ9001" at i = 0 through
        // "cfcaStatus" to "1" at i = 16; the LinkedHashMap keeps that order.
        for (int i = 0; i < fields.length; i += 2) {
            customer.put(fields[i], fields[i + 1]);
        }
        Map<String, Object> application = new LinkedHashMap<>();
        application.put("applyNo", "SQ9001");
        application.put("customer", customer);
        // Added straight to the server's list before any screen runs, which makes it index 0 for
        // letters(), customer() and the resultCode checks.
        server.applications().add(application);
        // Sends the upload-and-preapproval call with the logged-in token and a channelOrderNo
        // equal to applyNo, so the server treats SQ9001 as submitted before any screen is opened.
        TestSupport.postJson(server, "appService/CustApp/uploadAndPreapproval", AppPrefs.getAccessToken(),
                "{\"channelOrderNo\":\"SQ9001\"}");
        // PreMainActivity opened afterwards is expected to show this number in et_car_sqbh, which
        // the tests poll for before touching the form.
        AppPrefs.setSqbh("SQ9001");
        return "SQ9001";
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> letters() {
        // Returns the server's live list, not a copy made here, so putting "signStatus" into its
        // maps changes what the screens read on their next load.
        return (List<Map<String, Object>>) server.applications().get(0).get("letters");
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> customer() {
        return (Map<String, Object>) server.applications().get(0).get("customer");
    }

    /**
     * Returns an empty string when the id is not in the current layout, so polls on views that
     * appear later compare false instead of throwing.
     */
    private static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    /**
     * Sets the text directly with no key events; it throws ClassCastException if the id is not a
     * TextView.
     */
    private static void type(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    /**
     * Waits until the latest dialog is showing and has an actionPositive button, then taps it, so
     * the picker's preselected value is accepted; for the sex picker that is "男".
     */
    private static void confirmPicker() {
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.actionPositive) != null));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.actionPositive));
    }

    /** The row of a (possibly nested) list whose texts start with the name, once the list is laid out. */
    private static View row(RecyclerView list, String name) {
        // RecyclerView creates its row views only during layout, so without this the search would
        // find no children.
        layOut(list);
        return find(list, name);
    }

    /**
     * Depth-first search: a child counts as a row only when its direct parent is a RecyclerView
     * and its joined texts start with the name, otherwise the search descends into it. In nested
     * lists an outer row whose texts match is returned before any of its inner rows.
     */
    private static View find(ViewGroup group, String name) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (group instanceof RecyclerView && texts(child).startsWith(name)) {
                return child;
            }
            View found = child instanceof ViewGroup ? find((ViewGroup) child, name) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A page of the given origin asks for the camera: what the screen answers. */
    private static String askCamera(android.webkit.WebView view, String origin) {
        // One-element array so the anonymous request can record the answer; it stays null if the
        // client neither grants nor denies during the call.
        String[] answer = {null};
        // Calls the page's WebChromeClient directly with a request for video capture only, so the
        // answer reflects just the origin check.
        shadowOf(view).getWebChromeClient().onPermissionRequest(new PermissionRequest() {
            @Override public Uri getOrigin() { return Uri.parse(origin); }
            @Override public String[] getResources() { return new String[]{RESOURCE_VIDEO_CAPTURE}; }
            @Override public void grant(String[] resources) { answer[0] = "grant"; }
            @Override public void deny() { answer[0] = "deny"; }
        });
        return answer[0];
    }

    /**
     * Writes a 64x40 JPEG to the cache dir, opens the photo popup and picks tv_only_oil, expects
     * MultiImageSelectorActivity, returns the file under "select_result", then waits for the
     * file-show call.
     */
    private void pickPhoto(PreMainActivity pre, int id, String name) throws IOException {
        File photo = new File(pre.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The count is taken before the tap; a fixed number would break because each earlier photo
        // has already raised it.
        long shown = calls(server, "appService/common/newShow/file");
        tap(pre.findViewById(id));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_only_oil));
        Intent pick = shadowOf(pre).getNextStartedActivity();
        assertEquals("me.nereo.multi_image_selector.MultiImageSelectorActivity", pick.getComponent().getClassName());
        shadowOf(pre).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(photo.getPath()))));
        assertTrue(idleUntil(() -> calls(server, "appService/common/newShow/file") > shown));
    }

    /**
     * The date is typed first and the dialog confirmed with tv_select, so the value comes from the
     * typed text in the form "2021年05月01日".
     */
    private void pickDate(PreMainActivity pre, int id, String date) {
        type(pre, id, date);
        tap(pre.findViewById(id));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_select));
    }

    /**
     * Names are tapped level by level, for example province, city, district; each one is awaited
     * because its rows only load after the previous tap.
     */
    private void pickRegion(PreMainActivity pre, String... names) {
        tap(pre.findViewById(R.id.tv_ii_jb_hj_dz));
        Intent open = shadowOf(pre).getNextStartedActivity();
        CityAreaDialog dialog = Robolectric.buildActivity(CityAreaDialog.class, open).setup().get();
        RecyclerView list = dialog.findViewById(R.id.list_view);
        for (String name : names) {
            assertTrue(name, idleUntil(() -> row(list, name) != null));
            tap(row(list, name));
        }
        // The last tap must finish the dialog; its result intent is then passed to pre by hand,
        // since the two activities were built separately.
        assertTrue(dialog.isFinishing());
        shadowOf(pre).receiveResult(open, Activity.RESULT_OK, shadowOf(dialog).getResultIntent());
    }

    /**
     * Accepts the default vehicle type, then the default series; sendToCustomer expects "acxi" to
     * come out as "示例轿车A系列" from these defaults.
     */
    private void pickCar(PreMainActivity pre) {
        tap(pre.findViewById(R.id.tv_ii_jb_cx));
        confirmPicker();
        tap(pre.findViewById(R.id.tv_ii_jb_cxx));
        confirmPicker();
    }

    @Test
    public void newApplicationOpensThePersonalOrTheCompanyFlow() {
        tap(home.findViewById(R.id.tv_main_main));
        Intent toMain = shadowOf(home).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        // Opening MainActivity must call applicationType and province exactly once each; a second
        // call would keep the count from ever equalling 1, so the poll times out.
        assertTrue(idleUntil(() -> calls(server, "appService/CustApp/applicationType") == 1
                && calls(server, "appService/customDic/province") == 1));
        tap(main.findViewById(R.id.tv_individual_customers));
        assertEquals(PreMainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The individual path sets khType "1" and opens PreMainActivity; the enterprise path below
        // sets "2" and opens ApplyMainActivity.
        assertEquals("1", AppPrefs.getKhType());
        tap(main.findViewById(R.id.tv_enterprise_customers));
        assertEquals(ApplyMainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("2", AppPrefs.getKhType());
    }

    @Test
    public void stepOneSavesTheCustomerChecksTheIdentityAndOpensStepTwo() throws Exception {
        PreMainActivity pre = Robolectric.buildActivity(PreMainActivity.class).setup().get();
        tap(pre.findViewById(R.id.tv_next_one));
        // On an empty form the name check comes first, so this toast shows which field is
        // validated first.
        assertEquals("请输入姓名", toastText());
        pickPhoto(pre, R.id.iv_kh_sfz_zm, "front.jpg");
        // The application number only appears after the front ID photo is picked, and it must
        // begin with "SQ".
        String no = text(pre, R.id.et_car_sqbh);
        assertTrue(no.startsWith("SQ"));
        pickPhoto(pre, R.id.iv_kh_sfz_fm, "back.jpg");
        type(pre, R.id.et_ii_jb_xm, "王小明");
        type(pre, R.id.et_ii_jb_mz, "汉");
        type(pre, R.id.et_ii_jb_zj_hm, "110101199003071234");
        pickDate(pre, R.id.tv_ii_jb_zj_yxq, "2021年05月01日");
        pickDate(pre, R.id.tv_ii_jb_zj_yxz, "2041年05月01日");
        type(pre, R.id.et_ii_jb_qf_jg, "北京市公安局东城分局");
        pickRegion(pre, "北京市", "北京市", "东城区");
        assertEquals("北京市/北京市/东城区", text(pre, R.id.tv_ii_jb_hj_dz));
        type(pre, R.id.et_ii_jb_hj_dz, "东华门街道1号");
        tap(pre.findViewById(R.id.tv_ii_jb_xb));
        confirmPicker();
        assertEquals("男", text(pre, R.id.tv_ii_jb_xb));
        type(pre, R.id.et_ii_jb_sj_hm, "13700137000");
        pickCar(pre);
        tap(pre.findViewById(R.id.tv_send_code));
        // The send-code dialog shows the phone masked, 13700137000 becoming 137****7000.
        assertTrue(idleUntil(() -> dialogText().contains("验证码已发送至137****7000")));
        type(pre, R.id.et_code, "000000");
        tap(pre.findViewById(R.id.tv_next_one));
        // The identity format is rejected before the SMS code is checked, because "000000" is
        // wrong too but this toast comes first.
        assertEquals("证件号码格式不正确", toastText());
        type(pre, R.id.et_ii_jb_zj_hm, ID);
        tap(pre.findViewById(R.id.tv_next_one));
        // The wrong code is rejected by the server, not locally, hence the wait rather than a
        // direct assert.
        assertTrue(idleUntil(() -> "验证码错误".equals(toastText())));
        // Reads the code the server issued for this phone, so the next tap passes the check.
        type(pre, R.id.et_code, TestSupport.smsCode(server, "13700137000"));
        tap(pre.findViewById(R.id.tv_next_one));
        assertTrue(idleUntil(() -> dialogText().contains("认证通过，请及时签署授权书")));
        Map<String, Object> customer = customer();
        assertEquals(no, customer.get("asqbh"));
        // ahjdqx holds the district code from the region picker (110101 for the chosen district)
        // and cfcaStatus is saved as "1".
        assertEquals(Arrays.asList("王小明", ID, "110101", "1"), Arrays.asList(customer.get("akhxm"), customer.get("azjhm"),
                customer.get("ahjdqx"), customer.get("cfcaStatus")));
        // Taking the dialog's negative button closes it and leaves the screen on step two with the
        // letters pending.
        tap(((MessageDialog) ShadowDialog.getLatestDialog()).negativeButton);
        assertTrue(idleUntil(() -> "待签署".equals(text(pre, R.id.tv_bsj_status))));
    }

    @Test
    public void sendToCustomerSavesTheShortFormAndTextsTheCustomer() {
        PreMainActivity pre = Robolectric.buildActivity(PreMainActivity.class).setup().get();
        tap(pre.findViewById(R.id.tv_next_two));
        assertEquals("手机号不能为空", toastText());
        type(pre, R.id.et_ii_jb_sj_hm, "13700137000");
        pickCar(pre);
        // The short form needs only the phone and car; it saves with sourceChannel "2", where the
        // seeded customer has "1".
        tap(pre.findViewById(R.id.tv_next_two));
        assertTrue(idleUntil(() -> dialogText().contains("已将预申请发送至客户手机")));
        Map<String, Object> customer = customer();
        assertEquals(text(pre, R.id.et_car_sqbh), customer.get("asqbh"));
        assertEquals("2", customer.get("sourceChannel"));
        assertEquals("示例轿车A系列", customer.get("acxi"));
        assertTrue(server.log().stream().anyMatch(line -> line.startsWith("SMS to 13700137000: 申请")));
        // Once the form is sent to the customer, tv_next_one stays disabled.
        assertFalse(pre.findViewById(R.id.tv_next_one).isEnabled());
    }

    @Test
    public void stepTwoOpensThePartnerPageOnlyAfterTheLettersAreSigned() throws Exception {
        String no = preApproved();
        ActivityController<PreMainActivity> controller = Robolectric.buildActivity(PreMainActivity.class).setup();
        PreMainActivity pre = controller.get();
        assertTrue(idleUntil(() -> no.equals(text(pre, R.id.et_car_sqbh)) && "王小明".equals(text(pre, R.id.et_ii_jb_xm))));
        // A loaded, submitted customer is shown read-only, so the name field is disabled.
        assertFalse(pre.findViewById(R.id.et_ii_jb_xm).isEnabled());
        tap(pre.findViewById(R.id.tv_next_one));
        assertTrue(idleUntil(() -> "待签署".equals(text(pre, R.id.tv_bsj_status))
                && "待签署".equals(text(pre, R.id.tv_yx_status))));
        tap(pre.findViewById(R.id.ll_yx));
        // Before the letters are signed, tapping the partner row must start nothing.
        assertNull(shadowOf(pre).getNextStartedActivity());
        tap(pre.findViewById(R.id.ll_bsj));
        // peek waits without removing the intent; getNextStartedActivity on the next line then
        // takes it.
        assertTrue(idleUntil(() -> shadowOf(pre).peekNextStartedActivity() != null));
        Intent signList = shadowOf(pre).getNextStartedActivity();
        assertEquals(SignListActivity.class.getName(), signList.getComponent().getClassName());
        // the letters are signed behind the face check: set at the stand-in
        letters().forEach(letter -> letter.put("signStatus", "2"));
        // Stops the screen before the result and restarts it afterwards, as a real return from
        // SignListActivity would; the status is expected to refresh from the server on resume.
        controller.pause().stop();
        shadowOf(pre).receiveResult(signList, Activity.RESULT_OK, null);
        controller.restart().resume();
        assertTrue(idleUntil(() -> "已签署".equals(text(pre, R.id.tv_bsj_status))));
        tap(pre.findViewById(R.id.ll_yx));
        assertTrue(idleUntil(() -> shadowOf(pre).peekNextStartedActivity() != null));
        Intent open = shadowOf(pre).getNextStartedActivity();
        String url = open.getStringExtra("localUrl");
        // The partner URL is built on the server's base URL and must end with this order number,
        // type 1, channel 1 and user 1.
        assertTrue(url, url.startsWith(server.baseUrl()) && url.endsWith("&channelOrderNo=" + no + "&type=1&channel=1&userId=1"));
        String path = url.substring(server.baseUrl().length());
        assertTrue(TestSupport.post(server, path, "").contains("同意并签署"));
        // what the page's button does: sign at the partner, then hand the result to the app's bridge
        YxWebViewActivity page = Robolectric.buildActivity(YxWebViewActivity.class, open).setup().get();
        // The sign path is the credit path with "/credit?" replaced by "/credit/sign?"; the regex
        // keeps only the "data" string, here order number, slash, result code.
        String result = TestSupport.post(server, path.replace("/credit?", "/credit/sign?"), "")
                .replaceAll(".*\"data\":\"([^\"]*)\".*", "$1");
        assertEquals(no + "/10000", result);
        android.webkit.WebView view = (android.webkit.WebView) page.webView.getView();
        // the partner's page may use the camera; a page of another site opened from it may not
        assertEquals("grant", askCamera(view, server.baseUrl()));
        assertEquals("deny", askCamera(view, "https://other.example/"));
        ((AndroidToJs) shadowOf(view).getJavascriptInterface("AndroidToJs")).backResult(result);
        assertTrue(idleUntil(page::isFinishing));
        shadowOf(pre).receiveResult(open, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        // Code 10000 shows "预审中", and the server then stores the code and lesseeYX "1".
        assertEquals("预审中", text(pre, R.id.tv_result));
        assertTrue(idleUntil(() -> "10000".equals(server.applications().get(0).get("resultCode"))));
        assertEquals("1", server.applications().get(0).get("lesseeYX"));
    }

    @Test
    public void lettersAreReadToTheEndThenTheFaceCheckIsRefusedWithRetry() throws Exception {
        preApproved();
        PreApprovalCarInfo signer = new PreApprovalCarInfo();
        signer.setAkhxm("王小明");
        signer.setAzjhm(ID);
        // The signer's name and number are placed on the PreMainUtils instance before
        // SignListActivity is built.
        PreMainUtils.getInstance().setPreCarInfo(signer);
        ActivityController<SignListActivity> controller = Robolectric.buildActivity(SignListActivity.class,
                new Intent().putExtra("title", "示例金融文件签署列表")).setup();
        SignListActivity list = controller.get();
        RecyclerView rows = list.findViewById(R.id.rv_signing);
        assertTrue(idleUntil(() -> row(rows, "个人征信查询授权书") != null));
        assertTrue(texts(row(rows, "个人信息处理授权书")).contains("未读"));
        // Submit stays disabled while any letter is unread or unsigned.
        assertFalse(list.tvSubmit.isEnabled());
        tap(row(rows, "个人征信查询授权书").findViewById(R.id.item_container));
        assertTrue(idleUntil(() -> shadowOf(list).peekNextStartedActivity() != null));
        Intent open = shadowOf(list).getNextStartedActivity();
        controller.pause().stop();
        EmpowerH5Activity reader = Robolectric.buildActivity(EmpowerH5Activity.class, open).setup().get();
        AndroidToJs page = (AndroidToJs) shadowOf(reader.webView).getJavascriptInterface("AndroidToJs");
        // Letters are shown through the bundled pdf.html, with the document path after the "?".
        assertTrue(shadowOf(reader.webView).getLastLoadedUrl().startsWith("file:///android_asset/pdf.html?/"));
        assertFalse(reader.tvNext.isEnabled());
        page.readFinished();
        // readFinished marks only the letter on screen: the first here, the second after tvNext.
        assertTrue(idleUntil(() -> "1".equals(letters().get(0).get("readStatus"))));
        long shown = calls(server, "appService/common/newShow/file");
        tap(reader.tvNext);
        assertTrue(idleUntil(() -> calls(server, "appService/common/newShow/file") > shown));
        // Sign stays disabled until the second letter is read, then turns enabled.
        assertFalse(reader.tvSign.isEnabled());
        page.readFinished();
        assertTrue(idleUntil(() -> "1".equals(letters().get(1).get("readStatus"))));
        assertTrue(reader.tvSign.isEnabled());
        tap(reader.tvSign);
        shadowOf(list).receiveResult(open, shadowOf(reader).getResultCode(), shadowOf(reader).getResultIntent());
        controller.restart().resume();
        // After the signed result, submit is enabled and the list has already started the face
        // check itself.
        assertTrue(list.tvSubmit.isEnabled());
        Intent face = shadowOf(list).getNextStartedActivity();
        assertEquals(IdentityAuthenticationActivity.class.getName(), face.getComponent().getClassName());
        IdentityAuthenticationActivity check =
                Robolectric.buildActivity(IdentityAuthenticationActivity.class, face).setup().get();
        tap(check.findViewById(R.id.tv_next));
        // The SDK face agreement is checked first and the CFCA agreement second, so each toast
        // appears only once the earlier box is ticked.
        assertEquals("请先同意SDK人脸信息处理协议", toastText());
        ((CheckBox) check.findViewById(R.id.ck_wt_sdk)).setChecked(true);
        tap(check.findViewById(R.id.tv_next));
        assertEquals("请先同意CFCA数字证书服务协议和电子签用户授权协议", toastText());
        ((CheckBox) check.findViewById(R.id.ck_wt)).setChecked(true);
        tap(check.findViewById(R.id.tv_next));
        // With no usable licence the face check fails and its error text names keyLicence.
        assertTrue(idleUntil(() -> "验证失败".equals(text(check, R.id.tv_tips))));
        assertTrue(text(check, R.id.tv_error).contains("keyLicence"));
        tap(check.findViewById(R.id.tv_retry));
        // Retry opens a new face order, so the count goes from 1 to 2 while the screen still shows
        // failure and the retry button.
        assertTrue(idleUntil(() -> ((List<?>) server.applications().get(0).get("faceOrders")).size() == 2));
        assertEquals("验证失败", text(check, R.id.tv_tips));
        assertEquals(View.VISIBLE, check.findViewById(R.id.tv_retry).getVisibility());
        // A failed face check leaves the first letter's signStatus at "1".
        assertEquals("1", letters().get(0).get("signStatus"));
    }

    @Test
    public void stepThreeShowsTheRefusedFaceCheckAndEachResultCodeItsText() throws Exception {
        String no = preApproved();
        PreMainActivity pre = Robolectric.buildActivity(PreMainActivity.class).setup().get();
        assertTrue(idleUntil(() -> "王小明".equals(text(pre, R.id.et_ii_jb_xm))));
        // Step index 2 is the face-check step; the idleUntil that always returns true just lets
        // pending main-thread work run.
        pre.switchStep(2);
        idleUntil(() -> true);
        View step = pre.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof IdentityAuthenticationFragment).findFirst().get().getView();
        tap(step.findViewById(R.id.tv_next));
        // This step has only one agreement box, so one tick is enough to proceed.
        assertEquals("请先同意协议", toastText());
        ((CheckBox) step.findViewById(R.id.ck_wt)).setChecked(true);
        tap(step.findViewById(R.id.tv_next));
        assertTrue(idleUntil(() -> "验证失败".equals(((TextView) step.findViewById(R.id.tv_tips)).getText().toString())));
        assertTrue(((TextView) step.findViewById(R.id.tv_error)).getText().toString().contains("keyLicence"));
        assertEquals(1, ((List<?>) server.applications().get(0).get("faceOrders")).size());
        long loads = calls(server, "appService/CustApp/fullDataAcquisition");
        // Cancel reloads the full data and returns to the letters step, shown by ll_bsj being
        // visible.
        tap(step.findViewById(R.id.tv_cancel));
        assertTrue(idleUntil(() -> calls(server, "appService/CustApp/fullDataAcquisition") > loads));
        assertEquals(View.VISIBLE, pre.findViewById(R.id.ll_bsj).getVisibility());
        // Each pair maps a result code to the text tv_result must show.
        String[][] codes = {{"10000", "预审中"}, {"10001", "预审通过"}, {"10002", "拒绝不可复议"},
            {"10003", "拒绝可复议"}, {"10005", "预申请审批中"}, {"10009", "预审失败"}};
        for (String[] code : codes) {
            // The second argument is order number, slash, code, for example "SQ9001/10002", and
            // each shown code must also be written back to the server.
            pre.showResult(true, no + "/" + code[0]);
            assertEquals(code[1], text(pre, R.id.tv_result));
            assertTrue(idleUntil(() -> code[0].equals(server.applications().get(0).get("resultCode"))));
        }
    }
}
