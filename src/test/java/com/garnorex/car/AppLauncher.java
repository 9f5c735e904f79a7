/*
 * Runs the app under Robolectric from a plain main method. JUnitCore executes the nested Host
 * class, whose only test resolves the launcher activity, builds each screen in turn from the
 * intent the previous one started, and prints what each shows. If server properties are given, it
 * then works the login screen with TestSupport taps and waits, reading the SMS code from standard
 * input. The process exit status reports whether that JUnit run succeeded.
 */
package com.garnorex.car;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garnorex.car.activity.LoginActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.tencent.cloud.huiyansdkface.core.util.ApiUrls;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Scanner;

/**
 * Starts the app under Robolectric as Android does: the Application from the manifest, then the
 * MAIN/LAUNCHER activity, following each screen it starts. Prints the screens and their texts.
 * With -Dserver=URL it then opens the login screen and sets the server path through its panel, as a
 * person would; with -Dphone=NUMBER as well it asks for the SMS code (from the server's log) and logs in.
 * Run: see README ("Start the app").
 */
public class AppLauncher {

    public static void main(String[] args) {
        // Going through JUnitCore lets RobolectricTestRunner build the Android environment,
        // Application and manifest before launch() runs.
        Result result = new JUnitCore().run(Host.class);
        result.getFailures().forEach(f -> System.out.println("launcher failed: " + f.getTrace()));
        // Exit status is 0 only when JUnit recorded no failures; each failure's stack trace is
        // printed first.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The Robolectric host; not a test (surefire runs *Test classes only). */
    @RunWith(RobolectricTestRunner.class)
    public static class Host {
        @Test
        public void launch() {
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("application: " + app.getClass().getName());
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(app.getPackageName());
            // Takes the first activity matching MAIN/LAUNCHER in this package; get(0) throws if
            // none is declared.
            ResolveInfo info = app.getPackageManager().queryIntentActivities(launch, 0).get(0);
            // Setting the class name makes the intent explicit, which show needs to load the
            // activity class by name.
            Intent intent = launch.setClassName(app, info.activityInfo.name);
            // At most five screens are followed, so screens that keep starting each other cannot
            // loop forever; the walk also stops when a screen starts nothing and show returns
            // null.
            for (int screens = 0; intent != null && screens < 5; screens++) {
                intent = show(intent);
            }
            // The default is empty, so the login part runs only when -Dserver is given.
            String server = System.getProperty("server", "");
            if (!server.isEmpty()) {
                tryAgainst(server, System.getProperty("phone", ""));
            }
        }

        private void tryAgainst(String server, String phone) {
            Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            // Three taps on llParent reveal the server-path panel, as LoginActivityTest checks;
            // each tap waits out TestSupport's tap spacing.
            for (int i = 0; i < 3; i++) {
                TestSupport.tap(login.findViewById(R.id.llParent));
            }
            ((TextInputLayout) login.findViewById(R.id.ti_debug_fw)).getEditText().setText(server);
            TestSupport.tap(login.findViewById(R.id.tvDebugFwUpdate));
            // the face SDK's server setting: the stand-in serves the face server's paths too
            ApiUrls.baseUrl = server;
            System.out.println("screen: " + LoginActivity.class.getName());
            // The dialog carries the panel's answer to the update tap.
            System.out.println("  dialog: " + TestSupport.dialogText().trim());
            if (phone.isEmpty()) {
                return;
            }
            ((TextInputLayout) login.findViewById(R.id.ti_login_user)).getEditText().setText(phone);
            TestSupport.tap(login.findViewById(R.id.llLoginXy));
            TestSupport.tap(login.findViewById(R.id.mBtnSend));
            // Waits until a dialog mentions the verification code, meaning the send request was
            // answered; the result is not checked.
            TestSupport.idleUntil(() -> TestSupport.dialogText().contains("验证码"));
            System.out.println("  dialog: " + TestSupport.dialogText().trim());
            System.out.print("SMS code from the server's log: ");
            // Blocks until a line is typed on standard input; surrounding spaces are trimmed.
            String code = new Scanner(System.in, "UTF-8").nextLine().trim();
            ((TextInputLayout) login.findViewById(R.id.ti_login_code)).getEditText().setText(code);
            TestSupport.tap(login.findViewById(R.id.mBtnNext));
            // idleUntil returns false after about thirty seconds without a started screen; then
            // the dialog text is printed instead.
            if (TestSupport.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null)) {
                show(shadowOf(login).getNextStartedActivity());
            } else {
                System.out.println("  dialog: " + TestSupport.dialogText().trim());
            }
        }

        /**
         * Builds the activity through create, start and resume with the given intent, lets about
         * two seconds pass, then prints the screen and returns the intent it started next, or
         * null.
         */
        private Intent show(Intent intent) {
            Class<? extends Activity> type;
            try {
                // The intent must name a component; a null component would throw here.
                type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            long settled = System.currentTimeMillis() + 2000;
            // The condition turns true only after two real seconds, so idleUntil keeps advancing
            // the main looper in 20 ms steps until then.
            TestSupport.idleUntil(() -> System.currentTimeMillis() > settled);
            Activity activity = controller.get();
            // A screen that closed itself during setup is marked, such as the splash screen when
            // its signature check fails.
            System.out.println("screen: " + type.getName() + (activity.isFinishing() ? " (finished)" : ""));
            printTexts(activity.getWindow().getDecorView());
            // getNextStartedActivity consumes the intent, so each started screen is handed on only
            // once.
            return shadowOf(activity).getNextStartedActivity();
        }

        /**
         * Walks the tree depth-first; unlike TestSupport.texts, hidden groups are still descended,
         * so visible TextViews inside a hidden parent are printed too.
         */
        private void printTexts(View view) {
            if (view instanceof TextView && view.getVisibility() == View.VISIBLE
                    && ((TextView) view).getText().length() > 0) {
                System.out.println("  text: " + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    printTexts(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}
