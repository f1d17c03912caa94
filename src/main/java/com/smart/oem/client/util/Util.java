package com.smart.oem.client.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.manager.DeviceManager;
import com.yunshouji.yjb.R;

import config.AppConfig;
import flavor.AiraChecker;

/**
 * Time left on a phone, and its screenshot loaded into DeviceManager.
 */
public class Util {

    public static boolean isAira() {
        return AiraChecker.isAira();
    }

    /**
     * Seconds from now, by the server's clock, to the expiry time (epoch ms); negative once past.
     */
    public static long getRemainTimeSecond(long expireTime) {
        return (expireTime - System.currentTimeMillis() - AppConfig.TIMEDIF) / 1000;
    }

    /**
     * The same seconds as getRemainTimeSecond.
     */
    public static long getRemainDay(long expireTime) {
        return getRemainTimeSecond(expireTime);
    }

    /**
     * Time left to the expiry time, counted from now, or from the time given (epoch ms) when it is
     * above 0: "2d 5h", "5h 12m", "12m" or "Expired".
     */
    public static String getRemainTimeShort(Context context, long expireTime, long from) {
        return getRemainTimeWithoutCurrentTimeShort(context, remainSeconds(expireTime, from));
    }

    /**
     * A length of time (s) as getRemainTimeShort shows it.
     */
    public static String getRemainTimeWithoutCurrentTimeShort(Context context, long seconds) {
        if (seconds <= 0) {
            return context.getString(R.string.util_expired);
        }
        long days = seconds / 86400;
        long hours = seconds % 86400 / 3600;
        long minutes = seconds % 3600 / 60;
        if (days > 0) {
            return context.getString(R.string.util_remain_day_hour, days, hours);
        }
        if (hours > 0) {
            return context.getString(R.string.util_remain_hour_minute, hours, minutes);
        }
        return context.getString(R.string.util_remain_minute, Math.max(minutes, 1));
    }

    /**
     * Time left to the expiry time in days, hours and minutes, counted as getRemainTimeShort does.
     */
    public static String getRemainTime(Context context, long expireTime, long from) {
        long seconds = remainSeconds(expireTime, from);
        if (seconds <= 0) {
            return context.getString(R.string.util_expired);
        }
        return context.getString(R.string.util_remain_full, seconds / 86400, seconds % 86400 / 3600, seconds % 3600 / 60);
    }

    private static long remainSeconds(long expireTime, long from) {
        return from > 0 ? (expireTime - from) / 1000 : getRemainTimeSecond(expireTime);
    }

    /**
     * Loads the phone's screenshot on the main thread into DeviceManager, keeping the current
     * picture while it loads; a phone whose screenshot can't be had gets the launch icon. The
     * callback runs when either is known, posted to the main thread: Glide answers a cached picture
     * at once, while the list is still binding, where the callback's redraw is not allowed.
     */
    public static void glideLoad(Context context, InstancePhoneRes.InstancePhone phone, Drawable placeholder, Runnable onLoaded) {
        String url = phone.getScreenShotUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(context).asBitmap().load(url).placeholder(placeholder).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                DeviceManager.getInstance().putBitMap(phone.getUserPhoneId(), resource);
                if (onLoaded != null) {
                    new Handler(Looper.getMainLooper()).post(onLoaded);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                DeviceManager.getInstance().putScreenStatusData(phone.getUserPhoneId(), true);
                if (onLoaded != null) {
                    new Handler(Looper.getMainLooper()).post(onLoaded);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * Loads the phone's screenshot on the calling (background) thread and shows it through the
     * handler, unless the view has been handed to another phone's screenshot meanwhile (its tag is
     * the screenshot URL it shows).
     */
    public static void glideLoad(Context context, Handler handler, InstancePhoneRes.InstancePhone phone, ImageView imageView,
                                 CircularProgressIndicator progress) {
        String url = phone.getScreenShotUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Bitmap bitmap = null;
        try {
            bitmap = Glide.with(context.getApplicationContext()).asBitmap().load(url).submit().get();
        } catch (Exception e) {
            DeviceManager.getInstance().putScreenStatusData(phone.getUserPhoneId(), true);
        }
        Bitmap loaded = bitmap;
        if (loaded != null) {
            DeviceManager.getInstance().putBitMap(phone.getUserPhoneId(), loaded);
        }
        handler.post(() -> {
            if (!url.equals(imageView.getTag())) {
                return;
            }
            progress.setVisibility(View.GONE);
            if (loaded != null) {
                imageView.setImageBitmap(loaded);
            } else if (DeviceManager.getInstance().getBitMapByUserPhoneId(phone.getUserPhoneId()) == null) {
                imageView.setImageResource(R.mipmap.icon_launch);
            }
        });
    }
}
