/*
 * Holds the toast layout's resource id as a constant.
 */
package res;

import com.yunshouji.yjb.R;

/**
 * <p>R资源文件转化而来的布局id</p>
 */
public final class Layouts {
    public static final int ys_toast = R.layout.ys_toast;
}
