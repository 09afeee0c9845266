// Stand-in for the channel SDK's entry point. Sign-in and billing are not rebuilt: the account that
// signs in is read from the setting sfonline.user (a system property), a payment is answered unpaid,
// and data reports are written to the Android log under the tag SFOnlineHelper.
package com.snowfish.cn.ganga.helper;

import android.app.Activity;
import android.util.Log;

import java.util.UUID;

public class SFOnlineHelper {

    private static final String TAG = "SFOnlineHelper";

    /** Whether a payment succeeds. Only code among the tests sets it. */
    public static boolean paid = false;

    private static SFOnlineLoginListener loginListener;

    public static void onCreate(Activity activity) {
        Log.d(TAG, "SDK up for " + activity.getPackageName());
    }

    public static void setLoginListener(Activity activity, SFOnlineLoginListener listener) {
        loginListener = listener;
    }

    public static void login(Activity activity, Object customParams) {
        String account = System.getProperty("sfonline.user");
        if (account == null || account.isEmpty()) {
            loginListener.onLoginFailed("no account: set sfonline.user", customParams);
            return;
        }
        // Product code and channel id are fixed here, as the package name and a literal, and the
        // token is a random UUID. The real SDK fills these from its configured channel and the
        // channel's sign-in.
        loginListener.onLoginSuccess(new SFOnlineUser(activity.getPackageName(), "sfonline-stand-in",
                account, UUID.randomUUID().toString()), customParams);
    }

    public static void logout(Activity activity, Object customParams) {
        loginListener.onLogout(customParams);
    }

    public static void exit(Activity activity, SFOnlineExitListener listener) {
        listener.onNoExiterProvide();
    }

    public static void pay(Activity activity, int price, String productName, int count,
            String description, String orderId, SFOnlinePayResultListener listener) {
        Log.d(TAG, "pay " + price + " " + productName + " x" + count + " " + description + " " + orderId);
        if (paid) {
            listener.onSuccess(orderId);
        } else {
            listener.onFailed(orderId);
        }
    }

    public static void setData(Activity activity, String key, String data) {
        Log.d(TAG, "setData " + key + " " + data);
    }

    public static void setRoleData(Activity activity, String level, String name, String userId,
            String serverId, String serverName) {
        Log.d(TAG, "setRoleData " + level + " " + name + " " + userId + " " + serverId + " " + serverName);
    }
}
