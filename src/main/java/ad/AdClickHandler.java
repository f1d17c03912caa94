package ad;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.smart.oem.client.bean.BannerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * What a tap on an ad does, and which ads are switched on.
 */
public class AdClickHandler {

    /**
     * The ads the server has switched on (showStatus 0).
     */
    public static List<BannerBean> filterDisableBanner(List<BannerBean> banners) {
        List<BannerBean> list = new ArrayList<>();
        if (banners != null) {
            for (BannerBean banner : banners) {
                if (banner.getShowStatus() == 0) {
                    list.add(banner);
                }
            }
        }
        return list;
    }

    /**
     * A promotion ad asks the server for its promotion through the callback; a link ad opens its
     * page. An ad without a link does nothing.
     */
    public static void handlerAdClick(BannerBean banner, Context context, ActiveCodeCallback callback) {
        if (banner == null || TextUtils.isEmpty(banner.getLinkUrl())) {
            return;
        }
        if (banner.getLinkType() == BannerBean.LINK_ACTIVITY) {
            if (callback != null) {
                callback.getActivity(banner.getLinkUrl(), banner.getActivityBody(), banner.getActivityType());
            }
        } else if (banner.getLinkType() == BannerBean.LINK_URL) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(banner.getLinkUrl()));
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
