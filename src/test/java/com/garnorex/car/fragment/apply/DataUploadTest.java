/*
 * Drives the document step of a full application at the stub server. The application is held with
 * its car, a customer and three documents already stored, and ApplyMainActivity is opened at step
 * index 4. Next is refused until a driving licence is uploaded. Two documents then come from the
 * gallery, and one is previewed, downloaded and deleted through its file dialog. Next then offers
 * signing methods. Storage permissions are granted in setUp, and tearDown closes the screens and
 * stops the server so neither reaches the next test.
 */
package com.garnorex.car.fragment.apply;

import static com.garnorex.car.TestSupport.idleUntil;
import static com.garnorex.car.TestSupport.layOut;
import static com.garnorex.car.TestSupport.map;
import static com.garnorex.car.TestSupport.tap;
import static com.garnorex.car.TestSupport.texts;
import static com.garnorex.car.TestSupport.toastText;
import static com.garnorex.car.fragment.apply.ApplySteps.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnorex.car.R;
import com.garnorex.car.TestSupport;
import com.garnorex.car.activity.apply.ApplyMainActivity;
import com.garnorex.car.activity.full.CompleteActivity;
import com.garnorex.car.activity.pre.FilePreviewActivity;
import com.garnorex.car.dialog.ContractDownloadDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import stubserver.StubServer;

/** The documents (step 5) of the full application and the signing method, with their preview, download and delete. */
@RunWith(RobolectricTestRunner.class)
public class DataUploadTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.start();
        ApplySteps.logInAtHome(server);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        ApplySteps.closeAll();
        server.stop();
    }

    /** A document's picture ("icon") or its file count ("file_count_text") in its row. */
    private static View document(View list, String document, String part) {
        View title = TestSupport.find(list, document);
        View row = title;
        // Climbs until the parent is a RecyclerView other than list, so it relies on each document
        // sitting in a row of a list nested inside list; a child of list itself is climbed past.
        while (!(row.getParent() instanceof RecyclerView) || row.getParent() == list) {
            row = (View) row.getParent();
        }
        // Each row holds two documents side by side, and the title's id tells which half; the view
        // id is then looked up by name, so "left_" + "icon" gives left_icon.
        String side = title.getId() == R.id.left_title_text ? "left_" : "right_";
        return row.findViewById(row.getResources().getIdentifier(side + part, "id", row.getContext().getPackageName()));
    }

    private static void tapPopup(String text) {
        // The text is the assertion message, so a timeout names the popup item awaited.
        assertTrue(text, idleUntil(() -> popup() != null && popup().isShowing() && texts(popup().getContentView()).contains(text)));
        View items = popup().getContentView().findViewById(R.id.rl_web);
        // Items are searched under rl_web when the popup has that view, otherwise across its whole
        // content.
        tapText(items != null ? items : popup().getContentView(), text);
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Taps the document, chooses the gallery in the popup(s) and picks a picture there. */
    private static void uploadFromGallery(ApplyMainActivity activity, View list, String document, String... choices) throws Exception {
        tap(document(list, document, "icon"));
        for (String choice : choices) {
            tapPopup(choice);
        }
        // The picture goes back as a one-path list under "select_result", the extra read from the
        // gallery's result here.
        Intent picked = new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(ApplySteps.galleryPicture(document + ".png"))));
        // Answering the pending startActivityForResult delivers the picture to the screen as if
        // the gallery had returned it, and the upload starts from there.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
    }

    private long uploaded(String subCategory) {
        // Only logged uploads for this sub-category whose line also contains "200" are counted.
        return server.log().stream().filter(line -> line.startsWith("appService/file/uploadFiles")
                && line.contains("\"subCategoriesCode\":\"" + subCategory + "\"") && line.contains("\"200\"")).count();
    }

    @Test
    public void documentsAreUploadedViewedDownloadedDeletedAndCheckedBeforeTheSigningMethod() throws Exception {
        Map<String, Object> application = ApplySteps.heldWithCar(server, "SQ9010", "1");
        application.put("customer", map("akhxm", "李明", "asjhm", "13700137000", "sftjdbr", "0"));
        // Storing these three first leaves the driving licence as the only document the next
        // button complains about.
        for (String earlier : new String[] {"82", "83", "96"}) {
            ApplySteps.stored(server, "SQ9010", earlier);
        }
        ApplyMainActivity activity = ApplySteps.openAt("1", "SQ9010", 4);
        DataUploadFragment upload = ApplySteps.fragment(activity, DataUploadFragment.class);
        assertTrue(idleUntil(() -> upload.uploadAdapter != null && texts(upload.rvUploadData).contains("其他资料")));
        tap(upload.tvNextStep);
        assertTrue(idleUntil(() -> "请上传主承租人或担保人的驾驶证".equals(toastText())));

        // The licence takes two popup choices and 其他资料 only one, so each call lists the choices
        // its document shows.
        uploadFromGallery(activity, upload.rvUploadData, "主承租人驾驶证", "本地上传", "从相册选择");
        uploadFromGallery(activity, upload.rvUploadData, "其他资料", "从相册选择");
        // "5" and "25" are the sub-categories the two uploads carry; each must be logged exactly
        // once. layOut rebinds the list so the count text is current.
        assertTrue(idleUntil(() -> uploaded("5") == 1 && uploaded("25") == 1
                && "1个文件".equals(((TextView) document(layOut(upload.rvUploadData), "其他资料", "file_count_text")).getText().toString())));

        tap(document(upload.rvUploadData, "其他资料", "file_count_text"));
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ContractDownloadDialog && ShadowDialog.getLatestDialog().isShowing()));
        View files = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Empties the queue of the gallery intents opened above, so the peek below sees only the
        // preview screen.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the gallery, opened above
        }
        // the dialog lists the files once its own request has answered
        assertTrue(idleUntil(() -> TestSupport.find(layOut(files), "查看") != null));
        tapText(layOut(files), "查看");
        assertTrue(idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
        assertEquals(FilePreviewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tapText(layOut(files), "下载");
        assertTrue(idleUntil(() -> toastText().startsWith("保存至")));
        tapText(layOut(files), "删除");
        assertTrue(idleUntil(() -> "删除成功".equals(toastText())));

        tap(upload.tvNextStep);
        tapPopup("本地认证");
        assertTrue(idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null));
        assertEquals(CompleteActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // After 本地认证 the server writes signMethod and sentToPartner into the same map the test
        // holds, so both are read from it directly.
        assertEquals("1 true", application.get("signMethod") + " " + application.get("sentToPartner"));
    }
}
