package helper;

import com.smart.oem.client.bean.BannerBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The ads the user closed in this session, which stay hidden: the banners by id, and the expiry
 * ad per phone.
 */
public class BannerAdCache {
    private static final Set<Integer> CLOSED_BANNERS = new HashSet<>();
    private static final Set<String> CLOSED_EXPIRE_ADS = new HashSet<>();

    /**
     * The banners the user has not closed.
     */
    public static synchronized List<BannerBean> canShowBannerAD(List<BannerBean> banners) {
        List<BannerBean> list = new ArrayList<>();
        if (banners != null) {
            for (BannerBean banner : banners) {
                if (!CLOSED_BANNERS.contains(banner.getId())) {
                    list.add(banner);
                }
            }
        }
        return list;
    }

    public static synchronized void cacheCloseBannerAD(List<BannerBean> banners) {
        if (banners != null) {
            for (BannerBean banner : banners) {
                CLOSED_BANNERS.add(banner.getId());
            }
        }
    }

    /**
     * The expiry ad for the phone, or null when there is none or the user closed it there.
     */
    public static synchronized BannerBean canShowDeviceExpireAD(BannerBean ad, long userPhoneId) {
        if (ad == null || CLOSED_EXPIRE_ADS.contains(ad.getId() + ":" + userPhoneId)) {
            return null;
        }
        return ad;
    }

    public static synchronized void cacheCloseDeviceExpireAD(BannerBean ad, long userPhoneId) {
        if (ad != null) {
            CLOSED_EXPIRE_ADS.add(ad.getId() + ":" + userPhoneId);
        }
    }
}
