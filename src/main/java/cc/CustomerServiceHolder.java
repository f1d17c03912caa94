package cc;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.smart.oem.client.bean.IMHelpBean;
import com.smart.oem.client.imhelp.ALiImHelpActivity;

/**
 * The customer-service channel the server gave, and the way to it.
 */
public class CustomerServiceHolder {
    public static IMHelpBean imInfo;

    /**
     * Channel "1" opens the in-app chat with the channel's value; any other channel opens the
     * value as a link. Nothing happens before the server gave a channel.
     */
    public static void toImHelp(Activity activity) {
        if (imInfo == null || TextUtils.isEmpty(imInfo.getChannelValue())) {
            return;
        }
        if ("1".equals(imInfo.getChannelCode())) {
            Intent intent = new Intent(activity, ALiImHelpActivity.class);
            intent.putExtra("channelValue", imInfo.getChannelValue());
            activity.startActivity(intent);
        } else {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(imInfo.getChannelValue())));
        }
    }
}
