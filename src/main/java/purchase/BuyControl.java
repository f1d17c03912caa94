package purchase;

import com.smart.oem.client.bean.ClientFunctionBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The server's switches for buying phones ("product_buy") and for activation codes
 * ("activation_code"), from its client function list. A switch the server has not sent is on.
 */
public class BuyControl {
    private static final Map<String, Integer> FUNCTIONS = new HashMap<>();

    public static synchronized void setClientFunctions(List<ClientFunctionBean> functions) {
        FUNCTIONS.clear();
        if (functions != null) {
            for (ClientFunctionBean bean : functions) {
                if (bean != null && bean.getKey() != null) {
                    FUNCTIONS.put(bean.getKey(), bean.getEnable());
                }
            }
        }
    }

    /**
     * True when the server switched the function off (enable other than 1).
     */
    public static synchronized boolean isFunctionDisable(String key) {
        Integer enable = FUNCTIONS.get(key);
        return enable != null && enable != 1;
    }

    /**
     * Whether the device list offers buying a phone (the add card).
     */
    public static boolean isDeviceListBuyEnable() {
        return !isFunctionDisable("product_buy");
    }

    /**
     * Whether phones can be had at all: by buying or by a code, or with both true by buying and
     * by a code.
     */
    public static boolean isBuyAndCodeEnable(boolean both) {
        boolean buy = !isFunctionDisable("product_buy");
        boolean code = !isFunctionDisable("activation_code");
        return both ? buy && code : buy || code;
    }
}
