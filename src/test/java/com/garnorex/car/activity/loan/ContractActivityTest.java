/*
 * Robolectric tests of ContractActivity's steps: generation, signing, repayment-card binding,
 * drawdown documents and vehicle hand-over. setUp seeds one approved application map and the
 * dictionaries into a StubServer; open(nodeId) builds the activity with the tracking list's extras
 * and waits for getContractRemind. The application's taskNode, changed either through the UI or
 * written into the map before opening, decides which step the screen shows. Helpers read the
 * rendered text, drive popups and dialogs, and feed results (photos, signatures, face check) into
 * the activities the screen starts. Signer status is written directly to represent signing done
 * behind the face check.
 */
package com.garnorex.car.activity.loan;

import static com.garnorex.car.TestSupport.calls;
import static com.garnorex.car.TestSupport.dialogText;
import static com.garnorex.car.TestSupport.idleUntil;
import static com.garnorex.car.TestSupport.layOut;
import static com.garnorex.car.TestSupport.map;
import static com.garnorex.car.TestSupport.smsCode;
import static com.garnorex.car.TestSupport.tap;
import static com.garnorex.car.TestSupport.texts;
import static com.garnorex.car.TestSupport.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnorex.car.R;
import com.garnorex.car.TestSupport;
import com.garnorex.car.activity.apply.SelectBankActivity;
import com.garnorex.car.activity.full.IdentityAuthenticationActivity;
import com.garnorex.car.activity.pre.EmpowerH5Activity;
import com.garnorex.car.activity.pre.FilePreviewActivity;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.dialog.MessageDialog;
import com.garnorex.car.dialog.VerificationCodeDialog;
import com.garnorex.car.entity.ContractInfo;
import com.garnorex.car.utils.AndroidToJs;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/** ContractActivity's five steps (generation, signing, card binding, drawdown, hand-over) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ContractActivityTest {
    private static final String APPLY_NO = "SQ900001";
    private StubServer server;
    private Map<String, Object> application;
    /**
     * Kept so the card-binding test can cycle the screen's lifecycle and make it reload.
     */
    private ActivityController<ContractActivity> controller;

    /** An application approved and waiting for its contract, as the tracking list's 签约请款 row holds it. */
    @Before
    public void setUp() throws Exception {
        server = TestSupport.start();
        TestSupport.logIn(server, "13800138000");
        // Stores the server's dictionaries as JSON in AppPrefs before any screen is built.
        AppPrefs.setDataKey(new Gson().toJson(server.data().get("dictionaries")));
        // TaskNode_Uav5q is the generation step. Rent 4200 matters later: the bank list leaves out
        // 农业银行 above a rent of 2000.
        application = map("applyNo", APPLY_NO, "type", "1", "taskNode", "TaskNode_Uav5q", "customerName", "王小明", "name", "王小明",
                "idCard", "110101199001011234", "phone", "13700137000", "akhlx", "1", "acllx", "1", "vin", "LSVAU2180N2000001",
                "orderId", "DD20240001", "model", "示例轿车", "modelType", "2.0T 豪华型", "modelCode", "M001", "modelYear", "2024",
                "purchasePrice", "200000", "productName", "标准融资租赁", "period", "36", "downPayment", "60000", "finalPayment", "0",
                "financingLimit", "140000", "rent", "4200", "bankCard", "1", "ahkrjjkzh", "6222020200112233445");
        application.put("bankCardNameVo", Collections.singletonList(map("ahkrlx", "1", "bankCardName", "王小明")));
        application.put("car", map("acllx", "1", "acjh", "LSVAU2180N2000001"));
        server.applications().add(application);
        // Storage and camera permissions are granted and external storage is reported mounted, so
        // the file and photo paths run without prompts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the screens the log-in started
        }
    }


    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the contract screen with the extras the tracking list passes (canEdit, contractInfo, nodeId). */
    private ContractActivity open(String nodeId) {
        AppPrefs.setSqbh(APPLY_NO);
        AppPrefs.setAsqlx(String.valueOf(application.get("type")));
        // A Gson round trip turns the map into ContractInfo, so any key a test removed (for
        // example idCard) simply ends up unset in the extra.
        ContractInfo info = new Gson().fromJson(new Gson().toJson(application), ContractInfo.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContractActivity.class)
                .putExtra("canEdit", true).putExtra("contractInfo", info).putExtra("nodeId", nodeId);
        // setup() runs create, start and resume. The getContractRemind call marks that the initial
        // load reached the server.
        controller = Robolectric.buildActivity(ContractActivity.class, intent).setup();
        idleUntil(() -> calls(server, "getContractRemind") > 0);
        return controller.get();
    }

    /**
     * Joins the decor view's texts; the assertions depend on each text being separated by a
     * newline.
     */
    private static String screen(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void confirmDialog() {
        // The MessageDialog's negativeButton is the button that confirms the tips these tests
        // dismiss.
        tap(((MessageDialog) ShadowDialog.getLatestDialog()).negativeButton);
    }

    /** Step 1: 确认生成合同, then the tip's 确认 opens step 2. */
    private void generate(ContractActivity activity) {
        tap(activity.findViewById(R.id.tv_confirm));
        assertTrue(idleUntil(() -> dialogText().contains("合同已生成")));
        confirmDialog();
        // Confirming the 合同已生成 tip leads to step 2, which loads the signing info that this wait
        // depends on.
        idleUntil(() -> calls(server, "getContractSigningInfo") > 0);
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> signers() {
        // Read from the server's map because the server creates the signers list only at
        // generation and clears it when the contract is sent back.
        return (List<Map<String, Object>>) server.application(APPLY_NO).get("signers");
    }

    /** What passing the face check leaves at the stand-in (every signer has signed), set by the test's own call. */
    private void signedBehindTheFaceCheck() {
        // Status "3" is the fully signed state: "1" is unsigned, "2" follows a submitted local
        // signature, and "3" follows a confirmed SMS code.
        signers().forEach(signer -> signer.put("signStatus", "3"));
    }

    private static RecyclerView list(View root, int id) {
        return (RecyclerView) layOut(root.findViewById(id));
    }

    private static PopupWindow popup() {
        // Waits until the popup is both present and showing, since the latest popup may not be
        // displayed yet.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Taps the entry with this text in the signing-method popup. */
    private static void pick(String text) {
        // layOut forces a layout pass so the recycler has child views to search.
        RecyclerView items = list(popup().getContentView(), R.id.rl_web);
        for (int i = 0; i < items.getChildCount(); i++) {
            TextView label = items.getChildAt(i).findViewById(R.id.item_text_tv);
            if (text.equals(label.getText().toString())) {
                tap(label);
                return;
            }
        }
        // The failure message lists the entries that were actually there.
        throw new AssertionError("no " + text + " in " + texts(items));
    }

    /** The first signer row: 本地电子签署 opens the contract to sign in the reader. */
    private Intent openContractToSign(ContractActivity activity) {
        assertTrue(idleUntil(() -> list(activity.getWindow().getDecorView(), R.id.rv_select).getChildCount() > 0));
        // Taps the first signer row, which opens the signing-method popup that pick() reads.
        tap(list(activity.getWindow().getDecorView(), R.id.rv_select).getChildAt(0).findViewById(R.id.item_container));
        pick("本地电子签署");
        assertTrue(idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Reads the contract and the application form to their end (the page's script reports it), then signs. */
    private EmpowerH5Activity readAndSign(Intent reading) {
        EmpowerH5Activity reader = Robolectric.buildActivity(EmpowerH5Activity.class, reading).setup().get();
        WebView page = reader.findViewById(2131363366);
        AndroidToJs js = (AndroidToJs) shadowOf(page).getJavascriptInterface("AndroidToJs");
        // readFinished is called twice: first for the contract, before the next tap moves to the
        // application form fetched through newShow/file with the signer's applicationFormAid, and
        // then for that form, after which the sign button becomes enabled.
        js.readFinished();
        tap(reader.findViewById(R.id.tv_next));
        idleUntil(() -> calls(server, "newShow/file {\"aid\":\"" + signers().get(0).get("applicationFormAid")) > 0);
        js.readFinished();
        assertTrue(idleUntil(() -> reader.findViewById(2131363195).isEnabled()));
        tap(reader.findViewById(2131363195));
        return reader;
    }

    /** Picks a photo in the album the screen's upload popup opens (the image picker answers select_result). */
    private static void pickPhoto(Activity activity, String name) throws Exception {
        tap(popup().getContentView().findViewById(R.id.tv_only_oil));
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes a real 64×48 JPEG so the upload sends an actual image file.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Hands the picker's result to the activity as RESULT_OK with the file path in
        // select_result, just as the picker would.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(file.getPath()))));
    }

    @Test
    public void generatesTheContractFromWhatTheStandInHoldsAndOpensItsFile() throws Exception {
        // Without idCard, generation is refused with a toast and no signers are created. Restoring
        // it lets the same activity generate, moves taskNode to TaskNode_u6y10 and assigns a
        // number starting with HT.
        application.remove("idCard");
        ContractActivity activity = open("TaskNode_Uav5q");
        assertTrue(screen(activity).contains("LSVAU2180N2000001\n订单号\nDD20240001"));
        assertTrue(screen(activity).contains("月租金(元)\n4200"));
        tap(activity.findViewById(R.id.tv_confirm));
        assertTrue(idleUntil(() -> toastText().contains("合同生成失败：承租人证件号码缺失")));
        assertEquals(null, application.get("signers"));

        application.put("idCard", "110101199001011234");
        generate(activity);
        assertTrue(String.valueOf(application.get("ahthm")).startsWith("HT"));
        assertEquals("TaskNode_u6y10", application.get("taskNode"));
        assertTrue(idleUntil(() -> screen(activity).contains("王小明\n待签署\n主承租人")));
        Intent reading = openContractToSign(activity);
        assertEquals(EmpowerH5Activity.class.getName(), reading.getComponent().getClassName());
        // ISO-8859-1 maps each byte to one char, so the %PDF header can be checked on the
        // downloaded file.
        String pdf = new String(Files.readAllBytes(new File(reading.getStringExtra("localUrl")).toPath()), "ISO-8859-1");
        assertTrue(pdf.startsWith("%PDF-1.4"));
    }

    @Test
    public void refusesAVinWhoseModelYearDiffersFromTheContract() {
        // With vin and orderId removed, the order number must come from the VIN lookup. The
        // contract's modelCode and modelYear then differ from the looked-up car, so generation is
        // refused with 车型不一致.
        application.remove("vin");
        application.remove("orderId");
        application.putAll(map("modelCode", "B-20F", "modelYear", "2024"));
        ContractActivity activity = open("TaskNode_Uav5q");
        EditText vin = activity.findViewById(R.id.et_vin_contract_generation);
        vin.setText("LSVEX1234R0000001");
        // The focus listener is called directly, because setting text alone does not move focus in
        // the test.
        vin.getOnFocusChangeListener().onFocusChange(vin, false);
        EditText order = activity.findViewById(R.id.et_order_no_contract_generation);
        assertTrue(idleUntil(() -> "DD20250001".equals(order.getText().toString())));
        tap(activity.findViewById(R.id.tv_confirm));
        assertTrue(idleUntil(() -> toastText().contains("车型不一致")));
        assertEquals(null, application.get("signers"));
    }

    @Test
    public void localSigningStoresTheSignatureReachesTheFaceCheckAndCompletesBehindIt() {
        ContractActivity activity = open("TaskNode_Uav5q");
        generate(activity);
        EmpowerH5Activity reader = readAndSign(openContractToSign(activity));
        SignatureCanvasActivity canvas = Robolectric.buildActivity(SignatureCanvasActivity.class,
                shadowOf(reader).getNextStartedActivity()).setup().visible().get();
        tap(canvas.findViewById(R.id.tv_save));
        // Saving an empty pad is refused before any request is made.
        assertEquals("您还没签字", toastText());
        View pad = canvas.findViewById(R.id.signature_view);
        long t = SystemClock.uptimeMillis();
        // Down, move and up events draw one stroke, which is enough for the save to go through.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 80, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 120, 40, 0));
        tap(canvas.findViewById(R.id.tv_save));
        assertTrue(idleUntil(() -> dialogText().contains("提交成功")));
        assertEquals("2", signers().get(0).get("signStatus"));
        confirmDialog();

        // After the success tip is confirmed, the canvas starts the face check for the signer.
        Intent face = shadowOf(canvas).getNextStartedActivity();
        IdentityAuthenticationActivity check = Robolectric.buildActivity(IdentityAuthenticationActivity.class, face).setup().get();
        ((CheckBox) check.findViewById(R.id.ck_wt_sdk)).setChecked(true);
        ((CheckBox) check.findViewById(R.id.ck_wt)).setChecked(true);
        ((CheckBox) check.findViewById(R.id.ck_lx)).setChecked(true);
        tap(check.findViewById(R.id.tv_next));
        // The face check fails on the licence, so the test writes the signed state itself below.
        assertTrue(idleUntil(() -> screen(check).contains("验证失败\n传入keyLicence不可用")));

        signedBehindTheFaceCheck();
        // btn_submit reloads the signing status, and tv_next becomes enabled once every signer is
        // signed.
        tap(activity.findViewById(R.id.btn_submit));
        assertTrue(idleUntil(() -> activity.findViewById(R.id.tv_next).isEnabled()));
        assertTrue(screen(activity).contains("王小明\n已签署"));
        tap(activity.findViewById(R.id.tv_next));
        assertTrue(idleUntil(() -> screen(activity).contains("委托扣款协议")));
    }

    @Test
    public void companyOnlineSigningChecksTheSmsCode() {
        // A company customer (type "2", akhlx "2") signs online and must confirm the signature
        // with an SMS code.
        application.putAll(map("type", "2", "akhlx", "2", "customerName", "示例贸易有限公司", "name", "示例贸易有限公司",
                "idCard", "91310000MA1K000001", "phone", "13600136000"));
        ContractActivity activity = open("TaskNode_Uav5q");
        generate(activity);
        assertTrue(idleUntil(() -> screen(activity).contains("签署选择:线上签署\n签署人\n示例贸易有限公司\n待签署\n主承租人(企业)")));
        EmpowerH5Activity reader = readAndSign(openContractToSign(activity));
        assertTrue(idleUntil(() -> smsCode(server, "13600136000") != null));
        Dialog dialog = ShadowDialog.getShownDialogs().stream().filter(VerificationCodeDialog.class::isInstance).findFirst().get();
        EditText input = (EditText) ((ViewGroup) dialog.findViewById(R.id.cv_input)).getChildAt(1);
        String code = smsCode(server, "13600136000");
        // Chooses a code certain to differ from the real one: "111111" if the real code is
        // "000000", otherwise "000000".
        input.setText(code.equals("000000") ? "111111" : "000000");
        tap(dialog.findViewById(R.id.tv_confirm));
        assertTrue(idleUntil(() -> toastText().contains("验证码错误")));
        // A wrong code leaves the signer at status "1"; only the right code moves it to "3" and
        // closes the reader.
        assertEquals("1", signers().get(0).get("signStatus"));

        input.setText(code);
        tap(dialog.findViewById(R.id.tv_confirm));
        assertTrue(idleUntil(reader::isFinishing));
        assertEquals("3", signers().get(0).get("signStatus"));
    }

    @Test
    public void companyOfflineSigningListsAndOpensItsOnlySigner() {
        // loanSignFlag "1" makes the same company signer offline, but 本地电子签署 is still offered.
        application.putAll(map("type", "2", "akhlx", "2", "customerName", "示例贸易有限公司", "name", "示例贸易有限公司",
                "idCard", "91310000MA1K000001", "phone", "13600136000", "loanSignFlag", "1"));
        ContractActivity activity = open("TaskNode_Uav5q");
        generate(activity);
        assertTrue(idleUntil(() -> screen(activity).contains("签署选择:线下签署\n签署人\n示例贸易有限公司\n待签署\n主承租人(企业)")));
        tap(list(activity.getWindow().getDecorView(), R.id.rv_select).getChildAt(0).findViewById(R.id.item_container));
        assertTrue(texts(list(popup().getContentView(), R.id.rl_web)).contains("本地电子签署"));
    }

    @Test
    public void bindsTheRepaymentCardAfterItsSmsCode() {
        ContractActivity activity = open("TaskNode_Uav5q");
        generate(activity);
        signedBehindTheFaceCheck();
        tap(activity.findViewById(R.id.btn_submit));
        assertTrue(idleUntil(() -> activity.findViewById(R.id.tv_next).isEnabled()));
        tap(activity.findViewById(R.id.tv_next));
        assertTrue(idleUntil(() -> screen(activity).contains("委托扣款协议\n合同编号\n" + application.get("ahthm") + "\n签约状态\n未签约")));

        tap(activity.findViewById(R.id.tv_sign));
        SelectBankActivity select = Robolectric.buildActivity(SelectBankActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertTrue(idleUntil(() -> texts(list(select.getWindow().getDecorView(), R.id.rv_bank)).contains("中国银行")));
        RecyclerView banks = list(select.getWindow().getDecorView(), R.id.rv_bank);
        // The rent of 4200 is above 2000, so this bank must not be listed.
        assertFalse("农业银行 is left out above a rent of 2000", texts(banks).contains("农业银行"));
        // The fourth row is picked; the selection carries through to BankSignActivity.
        tap(banks.getChildAt(3).findViewById(R.id.container));
        tap(select.findViewById(R.id.tv_confirm));

        BankSignActivity sign = Robolectric.buildActivity(BankSignActivity.class, shadowOf(select).getNextStartedActivity()).setup().get();
        assertTrue(idleUntil(() -> screen(sign).contains("示例融资租赁有限公司") && screen(sign).contains("《委托扣款授权书》")));
        sign.etBankId.setText("6217");
        sign.etPhone.setText("13700137000");
        tap(sign.findViewById(R.id.tv_send_code));
        // A card number this short is refused before any code is sent.
        assertTrue(idleUntil(() -> dialogText().contains("请输入正确的银行卡号")));
        sign.etBankId.setText("6217000010001234567");
        tap(sign.findViewById(R.id.tv_send_code));
        assertTrue(idleUntil(() -> smsCode(server, "13700137000") != null));
        String code = smsCode(server, "13700137000");
        sign.etVerifyCode.setText(code.equals("000000") ? "111111" : "000000");
        sign.ckWt.setChecked(true);
        tap(sign.findViewById(R.id.confirm_button));
        assertTrue(idleUntil(() -> dialogText().contains("验证码错误")));
        sign.etVerifyCode.setText(code);
        tap(sign.findViewById(R.id.confirm_button));
        assertTrue(idleUntil(sign::isFinishing));

        SigningResultsActivity results = Robolectric.buildActivity(SigningResultsActivity.class, shadowOf(sign).getNextStartedActivity()).setup().get();
        assertTrue(idleUntil(() -> screen(results).contains("签约状态\n签约成功")));
        // Cycling the lifecycle makes the contract screen reload the card's signing status from
        // the server.
        controller.pause().stop().restart().start().resume();
        assertTrue(idleUntil(() -> screen(activity).contains("签约状态\n签约成功")));
        tap(activity.findViewById(R.id.tv_sign_result));
        // tv_sign_result moves the application to TaskNode_59SaE, the drawdown step.
        assertTrue(idleUntil(() -> "TaskNode_59SaE".equals(application.get("taskNode"))));
    }

    @Test
    public void uploadsTheDrawdownDocumentsAndSubmits() throws Exception {
        // The contract is generated and signed on a first activity; the node is then set to
        // drawdown directly and a second activity is opened there.
        generate(open("TaskNode_Uav5q"));
        signedBehindTheFaceCheck();
        application.put("taskNode", "TaskNode_59SaE");
        ContractActivity activity = open("TaskNode_59SaE");
        assertTrue(idleUntil(() -> screen(activity).contains("融资租赁合同\n2\n份")));
        tap(activity.findViewById(R.id.tv_next));
        // Required documents are checked in order: the bank-card photo before the invoice.
        assertEquals("请上传还款银行卡照片", toastText());

        tap(activity.findViewById(R.id.tv_contract_detail));
        // The detail dialog lists both generated files; tapping download opens the first one in
        // FilePreviewActivity.
        assertTrue(idleUntil(() -> dialogText().contains("融资租赁合同.pdf") && dialogText().contains("告知书.pdf")));
        Dialog files = ShadowDialog.getLatestDialog();
        tap(files.findViewById(R.id.contract_download_view));
        assertTrue(idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(FilePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("融资租赁合同.pdf", preview.getStringExtra("title"));
        files.dismiss();

        tap(activity.findViewById(R.id.tv_bank_card_upload));
        pickPhoto(activity, "card.jpg");
        assertTrue(idleUntil(() -> screen(activity).contains("还款银行卡照片\n1\n个")));
        tap(activity.findViewById(R.id.tv_next));
        assertEquals("请上传机动车统一销售发票", toastText());

        RecyclerView slots = list(activity.getWindow().getDecorView(), R.id.rv_upload_data);
        // The first upload slot's first sub-list entry is the invoice, which the server receives
        // with subCategoriesCode "33".
        RecyclerView invoice = slots.getChildAt(0).findViewById(R.id.upload_data_large_sub_list);
        tap(invoice.getChildAt(0).findViewById(R.id.left_icon));
        pickPhoto(activity, "invoice.jpg");
        assertTrue(idleUntil(() -> calls(server, "\"subCategoriesCode\":\"33\"") > 0 && toastText().contains("上传成功")));
        tap(activity.findViewById(R.id.tv_next));
        assertTrue(idleUntil(() -> dialogText().contains("提交成功")));
        // The submit moves the application to the hand-over node, TaskNode_1sdki.
        assertEquals("TaskNode_1sdki", application.get("taskNode"));
    }

    @Test
    public void uploadsTheDeliveryNoteAndSubmitsAfterTheFaceCheck() throws Exception {
        application.put("taskNode", "TaskNode_1sdki");
        ContractActivity activity = open("TaskNode_1sdki");
        // Waits for the customer info load; its data appears in the face-check bean below.
        idleUntil(() -> calls(server, "getCustmorInfo") > 0);
        tap(activity.findViewById(R.id.tv_confirm));
        assertEquals("请先上传纸质版交车单", toastText());

        tap(activity.findViewById(R.id.iv_delivery_note));
        pickPhoto(activity, "delivery.jpg");
        assertTrue(idleUntil(() -> screen(activity).contains("1个文件")));
        tap(activity.findViewById(R.id.tv_confirm));
        Intent face = shadowOf(activity).getNextStartedActivity();
        assertEquals(IdentityAuthenticationActivity.class.getName(), face.getComponent().getClassName());
        String customer = String.valueOf(face.getSerializableExtra("faceVerificationResultBean"));
        // The bean's string form must contain the customer's name field, ID number field and
        // code=4 for the hand-over check.
        assertTrue(customer.contains("akhxm=王小明") && customer.contains("azjhm=110101199001011234") && customer.contains("code=4"));

        tap(activity.findViewById(R.id.tv_commit));
        // The server refuses the commit until faceChecked is set in its map, which takes the place
        // of a passed face check.
        assertTrue(idleUntil(() -> toastText().contains("客户尚未完成人脸确认")));
        application.put("faceChecked", true);
        tap(activity.findViewById(R.id.tv_commit));
        assertTrue(idleUntil(() -> dialogText().contains("提交成功")));
        assertEquals("TaskNode_lrqxa", application.get("taskNode"));
    }

    @Test
    public void signingRefusesNextWhileUnsignedAndReturnsTheContractToGeneration() {
        ContractActivity activity = open("TaskNode_Uav5q");
        generate(activity);
        tap(activity.findViewById(R.id.tv_next));
        // Moving on is refused while any signer is unsigned.
        assertEquals("还有签署文件没有进行签署", toastText());
        tap(activity.findViewById(R.id.tv_back));
        // tv_back sends the application back to TaskNode_Uav5q and the server drops its signers,
        // so the screen shows generation again.
        assertTrue(idleUntil(() -> "TaskNode_Uav5q".equals(application.get("taskNode"))));
        assertEquals(null, application.get("signers"));
        assertTrue(idleUntil(() -> activity.findViewById(R.id.tv_confirm).isShown()));
    }
}
