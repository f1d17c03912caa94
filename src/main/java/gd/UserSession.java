package gd;

import android.content.Context;

import com.smart.oem.client.Constant;

import utils.PreferenceHelper;

/**
 * The signed-in user of this run, kept with the app's settings.
 */
public class UserSession {
    private static final UserSession INSTANCE = new UserSession();
    private String userNo = "";
    private String phoneNum = "";

    public static UserSession getInstance() {
        return INSTANCE;
    }

    /**
     * Takes the user the server just described (Constant) as the session's user.
     */
    public void update(Context context) {
        userNo = Constant.userNo;
        phoneNum = Constant.phoneNum;
        PreferenceHelper.getInstance(context).saveString("phoneNum", phoneNum);
    }

    public String getUserNo() {
        return userNo;
    }

    public String getPhoneNum() {
        return phoneNum;
    }
}
