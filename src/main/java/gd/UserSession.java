package gd;

import android.content.Context;

/**
 * The signed-in user of this run. The user the server describes is kept in Constant, so the
 * session holds nothing of its own.
 */
public class UserSession {
    private static final UserSession INSTANCE = new UserSession();

    public static UserSession getInstance() {
        return INSTANCE;
    }

    /**
     * Called when the server has just described the user (Constant).
     */
    public void update(Context context) {
    }
}
