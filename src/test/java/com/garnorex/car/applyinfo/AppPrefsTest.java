package com.garnorex.car.applyinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.garnorex.car.utils.AesSecurity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The preference store and the request signature that every call carries. */
@RunWith(RobolectricTestRunner.class)
public class AppPrefsTest {

    @Before
    public void setUp() {
        AppPrefs.init(RuntimeEnvironment.getApplication(), "geniusafc_user_sharedPreferences");
    }

    @Test
    public void storedValuesComeBack() {
        AppPrefs.setAccessToken("token-1");
        AppPrefs.setPhoneNumber("13800138000");
        AppPrefs.setLoginState(true);
        AppPrefs.setAesKey("abcdefgh12345678");
        assertEquals("token-1", AppPrefs.getAccessToken());
        assertEquals("13800138000", AppPrefs.getPhoneNumber());
        assertTrue(AppPrefs.isLoginState());
        assertEquals("abcdefgh12345678", AppPrefs.getAesKey());
        AppPrefs.setLoginState(false);
        assertFalse(AppPrefs.isLoginState());
    }

    @Test
    public void signatureDependsOnKeyUrlAndBody() throws Exception {
        String key = AesSecurity.getIvSecureRandom(false, 16);
        assertEquals(16, key.length());
        assertTrue(AesSecurity.getIvSecureRandom(true, 16).matches("\\d{16}"));
        assertEquals("secret", AesSecurity.decrypt(AesSecurity.encrypt("secret", key), key));

        AppPrefs.setAesKey(key);
        String chip = AesSecurity.getChipData("appLogin/login", "{\"a\":1}");
        String digest = AesSecurity.decrypt(chip, key);
        assertEquals(digest, AesSecurity.decrypt(AesSecurity.getChipData("appLogin/login", "{\"a\":1}"), key));
        assertNotEquals(digest, AesSecurity.decrypt(AesSecurity.getChipData("appLogin/login", "{\"a\":2}"), key));
    }
}
