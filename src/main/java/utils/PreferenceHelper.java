package utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved settings, in one preferences file.
 */
public class PreferenceHelper {
    public static final String FILE_NAME = "app_preference";
    private final SharedPreferences preferences;

    private PreferenceHelper(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A light handle on the file; the platform keeps one SharedPreferences per file.
     */
    public static PreferenceHelper getInstance(Context context) {
        return new PreferenceHelper(context);
    }

    public void saveString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Returns "" when nothing is stored under the key.
     */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void saveInteger(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void saveBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public Boolean getBoolean(String key, Boolean defValue) {
        if (!preferences.contains(key)) {
            return defValue;
        }
        return preferences.getBoolean(key, false);
    }
}
