package utils;

import com.smart.oem.client.Constant;

/**
 * Reads the server's settings that have been fetched (Constant holds them).
 */
public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * The setting's value, or null before the server sent it.
     */
    public String getConfig(String key) {
        return Constant.getServerConfig(key);
    }
}
