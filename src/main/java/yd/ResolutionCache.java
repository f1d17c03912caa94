package yd;

import com.smart.oem.sdk.plus.ui.bean.ResolutionBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The screen size of each cloud phone, as the server last gave it.
 */
public class ResolutionCache {
    private static final ResolutionCache INSTANCE = new ResolutionCache();
    private final Map<Long, ResolutionBean> resolutions = new HashMap<>();

    public static ResolutionCache getInstance() {
        return INSTANCE;
    }

    public synchronized void addData(List<ResolutionBean> list) {
        if (list != null) {
            for (ResolutionBean bean : list) {
                resolutions.put(bean.getUserPhoneId(), bean);
            }
        }
    }
}
