/*
 * Static helpers the application tests share. logInAtHome comes first: it waits until the
 * dictionaries the pickers read are stored. heldWithCar registers an application at the stub
 * server, and open and openAt build ApplyMainActivity from the type and number put into AppPrefs.
 * Every controller built is kept in OPEN until closeAll tears it down in @After. The rest act on
 * what the screens show: pick sets a picker's choice by reflection, tapText and type drive views,
 * stored uploads a document over HTTP, and galleryPicture writes an image file to hand back as a
 * gallery result.
 */
package com.garnorex.car.fragment.apply;

import static com.garnorex.car.TestSupport.find;
import static com.garnorex.car.TestSupport.idleUntil;
import static com.garnorex.car.TestSupport.map;
import static com.garnorex.car.TestSupport.tap;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnorex.car.R;
import com.garnorex.car.TestSupport;
import com.garnorex.car.activity.HomeActivity;
import com.garnorex.car.activity.apply.ApplyMainActivity;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.dialog.DictionaryPickerDialog;
import com.garnorex.car.dialog.MessageDialog;
import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.utils.ApplyMainUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.StubServer;

/** The full application as the tests drive it: held applications, opening at a step, pickers, taps and slides. */
final class ApplySteps {
    /**
     * Static, so it outlives a single test. Only closeAll empties it, so any test class that opens
     * screens here must call closeAll after each test.
     */
    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    private ApplySteps() {
    }

    /** Logs in and lets home load the dictionaries, as before any application. */
    static void logInAtHome(StubServer server) {
        TestSupport.logIn(server, "13800138000");
        Robolectric.buildActivity(HomeActivity.class).setup();
        // The wait ends once the stored dictionary data contains this string; until then the
        // pickers could open with no options.
        idleUntil(() -> AppPrefs.getDataKey().contains("20230726"));
    }

    /** Closes the screens a test opened, so their EventBus subscriptions do not reach the next test. */
    static void closeAll() {
        // The calls run in lifecycle order from the resumed state setup left each controller in.
        OPEN.forEach(controller -> controller.pause().stop().destroy());
        OPEN.clear();
    }


    /** An application held at the stand-in with its car saved (step 1 done), as a draft or pre-approval leaves it. */
    static Map<String, Object> heldWithCar(StubServer server, String applyNo, String type) {
        // The car's asqbh repeats applyNo; openAt waits on that match to know the car that was
        // read belongs to this application.
        Map<String, Object> application = map("applyNo", applyNo, "type", type, "draft", true, "carFlag", "1", "car", map(
                "asqbh", applyNo, "acllx", "1", "acxi", "示例SUV B系列", "acx", "B系列 2.0T 四驱版", "modelYear", "2025",
                "modelcode", "B-20F", "fcxzdj", "369800", "fclzdj", "399800", "fxzpzjg", "30000", "clzj", "380000",
                "registeredProvince", "110000", "registeredProvincename", "北京市", "registeredCity", "110100",
                "registeredCityname", "北京市", "ifSupMort", "1", "ayjcljfrq", "2099-01", "isGuarantorRegistered", "0"));
        // The map goes into the list the server answers from and is also returned, so a test can
        // add to it later (a customer, for instance) and the server sees the change.
        server.applications().add(application);
        return application;
    }

    /** Opens the application screen for the number at step 0, as MainActivity does (number "" = new). */
    static ApplyMainActivity open(String type, String applyNo) {
        // The intent carries neither value, so type and number must be in AppPrefs before the
        // activity is built.
        AppPrefs.setKhType(type);
        AppPrefs.setSqbh(applyNo);
        ActivityController<ApplyMainActivity> controller = Robolectric.buildActivity(ApplyMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ApplyMainActivity.class)).setup();
        OPEN.add(controller);
        return controller.get();
    }

    /** Opens a held application at a step (0–4) as the tracking list does: its car read first, then the step. */
    static ApplyMainActivity openAt(String type, String applyNo, int step) {
        ApplyMainActivity activity = open(type, applyNo);
        // Matching the number, not just checking for a non-null bean, keeps car info left from an
        // earlier application from ending the wait.
        idleUntil(() -> ApplyMainUtils.getInstance().getSaveCarInfoBean() != null
                && applyNo.equals(ApplyMainUtils.getInstance().getSaveCarInfoBean().getAsqbh()));
        // The step is selected only after the car is read, as the tracking list does; selecting
        // earlier could show a step without its car.
        activity.selectStep(step);
        idleUntil(() -> true);
        return activity;
    }

    static <T> T fragment(ApplyMainActivity activity, Class<T> type) {
        return activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast).findFirst().get();
    }

    static boolean showing(ApplyMainActivity activity, Class<?> type) {
        // isVisible is required because step fragments can stay attached while hidden, and
        // attachment alone would not show which step is on screen.
        return activity.getSupportFragmentManager().getFragments().stream().anyMatch(step -> type.isInstance(step) && step.isVisible());
    }

    /** Chooses the option with this text in the picker showing (once it shows) and confirms it. */
    static void pick(String text) throws Exception {
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof DictionaryPickerDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The fields are read by name, so renaming either in DictionaryPickerDialog makes this
        // throw NoSuchFieldException. Setting selected directly avoids scrolling the wheel.
        Field options = DictionaryPickerDialog.class.getDeclaredField("options");
        Field selected = DictionaryPickerDialog.class.getDeclaredField("selected");
        options.setAccessible(true);
        selected.setAccessible(true);
        @SuppressWarnings("unchecked")
        Dictionary option = ((List<Dictionary>) options.get(dialog)).stream().filter(item -> Stream.of(item.getDictLabel(),
                item.getCarType(), item.getModel(), item.getYear(), item.getBrname(), item.getAcpmc()).anyMatch(text::equals))
                .findFirst().orElseThrow(() -> new AssertionError(text + " not offered"));
        selected.set(dialog, option);
        tap(dialog.findViewById(R.id.actionPositive));
    }

    /** Taps 确认 in the message dialog showing. */
    static void confirm() {
        tap(((MessageDialog) ShadowDialog.getLatestDialog()).negativeButton);
    }

    /** Taps the view showing this text under the root; a list is scrolled to each row in turn to find it. */
    static void tapText(View root, String text) {
        // A RecyclerView binds only rows near the visible ones, so waiting for an off-screen row
        // could time out; lists skip the wait and are scrolled instead.
        if (!(root instanceof RecyclerView)) {
            idleUntil(() -> find(root, text) != null);
        }
        View view = find(root, text);
        if (view == null && root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            // Scrolls row by row and stops at the first binding that shows the text. With an empty
            // adapter the loop never runs, and the error below is thrown.
            for (int row = 0; view == null && row < list.getAdapter().getItemCount(); row++) {
                list.scrollToPosition(row);
                idleUntil(() -> true);
                view = find(root, text);
            }
        }
        if (view == null) {
            throw new AssertionError("nothing shows " + text + " in " + TestSupport.texts(root));
        }
        tap(view);
    }

    /** Types into a field and leaves it, which is when the screens act on it. */
    static void type(View field, String text) {
        field.requestFocus();
        ((TextView) field).setText(text);
        field.clearFocus();
        // Idling after clearFocus lets whatever the screen starts on leaving the field (a request,
        // say) run before the test goes on.
        idleUntil(() -> true);
    }

    /** Stores a document of the application at the stand-in, as an earlier step did (the ID photos). */
    static void stored(StubServer server, String applyNo, String subCategory) throws Exception {
        // The same endpoint and query parameters the app uses for a document, with the session's
        // token in JWT-TOKEN so the server files it under the logged-in user.
        HttpUrl url = HttpUrl.get(server.baseUrl() + "appService/file/uploadFiles").newBuilder()
                .addQueryParameter("tableName", "lb_apply_main").addQueryParameter("applyNo", applyNo)
                .addQueryParameter("categoriesCode", "FJDL101100").addQueryParameter("subCategoriesCode", subCategory).build();
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file", subCategory + ".jpg",
                RequestBody.create(MediaType.parse("image/jpg"), new byte[] {1, 2, 3})).build();
        // try-with-resources closes the response, and any status outside 2xx fails the test with
        // the sub-category named.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url)
                .header("JWT-TOKEN", AppPrefs.getAccessToken()).post(body).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new AssertionError("not stored: " + subCategory);
            }
        }
    }

    /** A picture in the gallery: a small PNG file. */
    static String galleryPicture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 40×30 ARGB bitmap written as PNG, whose compression ignores the quality argument,
            // into the app's cache directory so the app can open the returned path.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }
}
