/*
 * Runs the app under Robolectric to check start-up state, and checks that App.decoder reverses
 * AES/CBC/PKCS5 over Base64 with a fixed key and IV.
 */
package com.dallelix.live.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Base64;

import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The runner creates the manifest's Application before each test, which is why App is already
 * started here.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private static final String KEY = "0123456789abcdef";
    private static final String IV = "fedcba9876543210";

    @Test
    public void startsAsTheApplicationOfItsMainProcess() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App);
        // App.appContext is expected to be exactly the application's base context.
        assertSame(app.getBaseContext(), App.appContext);
        assertTrue(UMConfigure.getInitStatus());
        // Without the native library the getters and voice set-up are skipped.
        assertEquals("", App.jniStringOne);
    }

    @Test
    public void decoderDecryptsBase64TextAndGivesNullOnBadInput() throws Exception {
        // The non-ASCII title checks that the decoded bytes are read back as UTF-8.
        assertEquals("CCTV-1 综合", App.decoder(encrypt("CCTV-1 综合"), KEY, IV));
        assertEquals("{\"channels\":[1,2,3]}", App.decoder(encrypt("{\"channels\":[1,2,3]}"), KEY, IV));
        // An empty input must give null, not throw.
        assertNull(App.decoder("", KEY, IV));
        // A 9-byte key is not a valid AES key length; decoder must swallow that and return null.
        assertNull(App.decoder(encrypt("text"), "short key", IV));
    }

    /**
     * Both KEY and IV give 16 ASCII bytes, so this encrypts with AES-128. The Base64.DEFAULT
     * output ends with a line break, which the decoder must accept.
     */
    private static String encrypt(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.US_ASCII), "AES"),
                new IvParameterSpec(IV.getBytes(StandardCharsets.US_ASCII)));
        return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.DEFAULT);
    }
}
