package security;

import android.util.Base64;

import com.smart.oem.basemodule.base.BaseApplication;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import utils.PreferenceHelper;

/**
 * Encrypts the password an account is saved with (AES-GCM, a key made once per install and kept
 * in the app's preferences); the text is Base64 of the 12-byte IV followed by the cipher text.
 */
public class PasswordCipher {
    private static final String KEY = "passwordCipherKey";

    public static String encode(String password) throws Exception {
        byte[] iv = new byte[12];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key(), new GCMParameterSpec(128, iv));
        byte[] sealed = cipher.doFinal(password.getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[iv.length + sealed.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(sealed, 0, out, iv.length, sealed.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    /**
     * Throws when the text was not made by {@link #encode} with this install's key.
     */
    public static String decode(String encoded) throws Exception {
        byte[] in = Base64.decode(encoded, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, key(), new GCMParameterSpec(128, in, 0, 12));
        return new String(cipher.doFinal(in, 12, in.length - 12), StandardCharsets.UTF_8);
    }

    private static SecretKeySpec key() {
        PreferenceHelper preferences = PreferenceHelper.getInstance(BaseApplication.getApplication());
        String stored = preferences.getString(KEY);
        if (stored.isEmpty()) {
            byte[] key = new byte[16];
            new SecureRandom().nextBytes(key);
            stored = Base64.encodeToString(key, Base64.NO_WRAP);
            preferences.saveString(KEY, stored);
        }
        return new SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES");
    }
}
