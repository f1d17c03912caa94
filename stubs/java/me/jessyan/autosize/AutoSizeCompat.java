// Stand-in for AndroidAutoSize (not served): the app draws at the device's own density, so
// adapting it is a no-op here.
package me.jessyan.autosize;

import android.content.res.Resources;

public class AutoSizeCompat {

    public static void autoConvertDensityOfGlobal(Resources resources) {
    }
}
