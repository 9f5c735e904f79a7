/*
 * Inflates every file found under src/main/res/layout with the app's theme and collects each
 * runtime failure, so one broken layout does not hide the others. The final assertion lists all
 * failures, one per line.
 */
package com.garnorex.car;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Every layout of the app (src/main/res/layout) inflates with the app's theme. */
@RunWith(RobolectricTestRunner.class)
public class LayoutInflationTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failed = new ArrayList<>();
        // The path is relative to the working directory, which must be the module root; otherwise
        // listFiles returns null and the next line throws.
        File[] layouts = new File("src/main/res/layout").listFiles();
        assertTrue(layouts.length > 0);
        for (File layout : layouts) {
            // The R.layout field name is the file name without .xml.
            String name = layout.getName().replace(".xml", "");
            try {
                // getField throws the checked NoSuchFieldException, which is not caught here, so a
                // file with no R.layout entry fails the whole test.
                int id = R.layout.class.getField(name).getInt(null);
                // Inflating into a FrameLayout parent lets the root element's layout parameters be
                // applied, as in real use.
                inflater.inflate(id, new FrameLayout(inflater.getContext()), true);
            } catch (RuntimeException e) {
                failed.add(name + ": " + e);
            }
        }
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }
}
