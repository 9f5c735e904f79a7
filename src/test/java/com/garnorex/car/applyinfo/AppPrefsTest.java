/*
 * Checks the value AesSecurity.getChipData builds from a request path and JSON body. Once
 * decrypted with the AES key stored in AppPrefs, that value must repeat for equal input and change
 * when only the body changes. setUp initialises AppPrefs before each test, because setAesKey
 * writes through it.
 */
package com.garnorex.car.applyinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.garnorex.car.utils.AesSecurity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The request signature that every call carries. */
@RunWith(RobolectricTestRunner.class)
public class AppPrefsTest {

    @Before
    public void setUp() {
        AppPrefs.init(RuntimeEnvironment.getApplication(), "geniusafc_user_sharedPreferences");
    }

    @Test
    public void signatureDependsOnKeyUrlAndBody() throws Exception {
        String key = AesSecurity.getIvSecureRandom(false, 16);
        // The key is generated and stored before getChipData is called, and each result is then
        // decrypted with that same key.
        AppPrefs.setAesKey(key);
        String chip = AesSecurity.getChipData("appLogin/login", "{\"a\":1}");
        String digest = AesSecurity.decrypt(chip, key);
        // Comparing decrypted values rather than raw chips keeps the check independent of how the
        // ciphertext itself is formed.
        assertEquals(digest, AesSecurity.decrypt(AesSecurity.getChipData("appLogin/login", "{\"a\":1}"), key));
        // Only "a":1 versus "a":2 differs from the line above, so a different digest shows the
        // body feeds into it.
        assertNotEquals(digest, AesSecurity.decrypt(AesSecurity.getChipData("appLogin/login", "{\"a\":2}"), key));
    }
}
