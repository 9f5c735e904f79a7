/*
 * Checks that Robolectric starts the manifest's BaseApplication and that SplashActivity closes
 * itself when SignCheck rejects the running app's signature. SignCheck must return false for the
 * given fingerprint under the test build, and the splash screen then finishes during setup without
 * starting another screen.
 */
package com.garnorex.car.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.garnorex.car.base.BaseApplication;
import com.garnorex.car.utils.SignCheck;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app starts from the manifest, and the splash screen's signature check refuses an app not signed with the release key. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void unsignedAppFinishesAtTheSignatureCheck() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
        // False here is the precondition for the splash behaviour checked below.
        assertFalse(new SignCheck(RuntimeEnvironment.getApplication(),
                "60:5D:FF:9A:F7:C1:0A:6E:E4:F9:94:76:2A:C5:36:9C:CE:44:AC:8E:9F:A1:8C:57:7F:D3:FA:38:4F:25:18:9A").check());

        // setup runs create, start and resume, so the check has already run when get returns.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertTrue(splash.isFinishing());
        // No started activity shows the splash screen stopped at the check rather than moving on.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
