/*
 * Holds the toast text view's resource id as a constant.
 */
package res;

import com.yunshouji.yjb.R;

/**
 * <p>R资源文件转化而来的控件id</p>
 */
public final class ViewIds {
    public static final int ys_toast_tv = R.id.ys_toast_tv;
}
