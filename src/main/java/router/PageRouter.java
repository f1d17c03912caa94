package router;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens an in-app page named by a link: the path is the class name of one of the app's screens. A
 * path that names none opens nothing.
 */
public class PageRouter {
    public static void jump(Activity activity, String path) {
        Intent intent = new Intent().setClassName(activity, String.valueOf(path));
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }
}
