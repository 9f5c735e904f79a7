/*
 * Holds the static steps the post-loan tests share, which drive the app through Robolectric.
 * logInToHome must run first, because the lists and pickers rely on what Home loads. contract then
 * seeds the server with one application whose map stays shared with the test. pickDictionaryRow
 * and uploadInto reproduce the user's touches on a dictionary wheel and on a document cell's album
 * path.
 */
package com.garnorex.car.activity.state;

import static com.garnorex.car.TestSupport.idleUntil;
import static com.garnorex.car.TestSupport.tap;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.garnorex.car.R;
import com.garnorex.car.TestSupport;
import com.garnorex.car.activity.HomeActivity;
import com.garnorex.car.applyinfo.AppPrefs;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import stubserver.StubServer;

/** What the post-loan tests share: a logged-in user with the dictionaries, a post-loan application, a document upload. */
final class PostLoanTestSupport {
    /**
     * Only static helpers, so instances are never made.
     */
    private PostLoanTestSupport() {
    }

    /** Logs in and lets Home load the dictionaries, as the user's way to the lists goes. */
    static void logInToHome(StubServer server) {
        TestSupport.logIn(server, "13800138000");
        Robolectric.buildActivity(HomeActivity.class).setup();
        // Waits until Home's load has written the stored data key, which is recognised by a
        // substring it must contain.
        assertTrue(idleUntil(() -> AppPrefs.getDataKey().contains("20240124")));
    }

    /**
     * A contract at the filing node with its plan: 120,000 over 36 months at 6 % a year on the standard product
     * (3 % early-settlement fee), started three months and ten days ago, so three instalments have fallen due.
     */
    static Map<String, Object> contract(StubServer server, String applyNo) {
        // Flat key/value pairs, so the loop below needs the array to have an even length.
        String[] fields = {"applyNo", applyNo, "taskNode", "TaskNode_lrqxa", "taskId", "T-" + applyNo, "creator", "张经理",
                "akhxm", "王小明", "ahthm", "HT" + applyNo, "acjh", "LSVAA4182E2123456", "acpmc", "示例标准融资租赁", "adbrxm", "李四",
                "acldydj", "1", "acxl", "示例轿车A系列", "amount", "120000", "rate", "0.06", "term", "36",
                "startDate", LocalDate.now().minusMonths(3).minusDays(10).toString()};
        Map<String, Object> application = new LinkedHashMap<>();
        // Reads the array in pairs: i is a key and i + 1 is its value.
        for (int i = 0; i < fields.length; i += 2) {
            application.put(fields[i], fields[i + 1]);
        }
        Map<String, Object> reminder = new LinkedHashMap<>();
        reminder.put("afqtxr", "档案岗");
        reminder.put("atxnr", "请尽快寄回抵押登记证书");
        reminder.put("dczsj", "2024-05-01 10:00:00");
        // Copied into an ArrayList, because the list from Arrays.asList has a fixed size.
        application.put("reminders", new ArrayList<>(Arrays.asList(reminder)));
        // The returned map is the same object the server holds, so the caller sees the server's
        // later changes.
        server.applications().add(application);
        return application;
    }

    /** In the open dictionary picker, drags the wheel down the list by the given rows and confirms. */
    static void pickDictionaryRow(int rows) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View wheel = dialog.findViewById(R.id.contractGlView);
        // Takes each visible row to be a fifth of the wheel's height.
        float row = wheel.getHeight() / 5f;
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 200, 0));
        // Moving the finger up by rows × row + 1 pixels scrolls that many rows. For example, a
        // 250-pixel wheel has 50-pixel rows, so rows = 1 drags from y 200 to 149, while rows = 0
        // moves a single pixel and stays on the first entry.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 10, 200 - rows * row - 1, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 10, 200 - rows * row - 1, 0));
        // Confirms whatever entry the wheel now shows.
        tap(dialog.findViewById(R.id.actionPositive));
    }

    /** Taps a document cell's picture, chooses 相册 in the popup and returns one picked image to the screen. */
    static void uploadInto(Activity screen, RecyclerView sections, int cell, String name) throws IOException {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Only the first section is used. Its cells sit two to a row, so cell n is on row n / 2,
        // on the left for even n and the right for odd n: cell 1 is the right icon of row 0, and
        // cell 2 the left icon of row 1.
        RecyclerView cells = sections.getChildAt(0).findViewById(R.id.upload_data_large_sub_list);
        View row = cells.getChildAt(cell / 2);
        tap(row.findViewById(cell % 2 == 0 ? R.id.left_icon : R.id.right_icon));
        PopupWindow popup = app.getLatestPopupWindow();
        assertTrue(popup != null && popup.isShowing());
        tap(popup.getContentView().findViewById(R.id.tv_only_oil));
        // The tap started the picker, and its intent is kept so the result can be delivered
        // against it.
        Intent picker = shadowOf(screen).getNextStartedActivity();
        // A small file with recognisable content, written to the app's cache directory, serves as
        // the chosen photo.
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(("photo of " + name).getBytes("UTF-8"));
        }
        // Delivers the picker's answer: RESULT_OK and the file path in a select_result string
        // list.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(image.getPath()))));
    }
}
