/*
 * Registers a login listener with the SDK, then starts the login and returns null, so results
 * reach ActionScript only as status events. The listener compares each new channel user ID with
 * UserLoginInfo.USER_ID, which ExitFunction and LogoutFunction also clear. A different user fires
 * a change-user event. Otherwise the user details go out as JSON and the ID is stored. Failures
 * pass the SDK message through, and logouts clear the ID.
 */
package com.ixlevex.ane.function;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.ixlevex.ane.extension.IxleVexGameExtension;
import com.ixlevex.ane.utils.DefinitionEventName;
import com.ixlevex.ane.utils.UserLoginInfo;
import com.snowfish.cn.ganga.helper.SFOnlineHelper;
import com.snowfish.cn.ganga.helper.SFOnlineLoginListener;
import com.snowfish.cn.ganga.helper.SFOnlineUser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SDK 登录接口
 */
public class LoginFunction implements FREFunction {
    @Override
    public FREObject call(FREContext freContext, FREObject[] aFREObject) {
        Log.d("LoginFunction", "LoginFunction Start");
        try {
            // The listener is set before login is called, so the results of this login reach these
            // callbacks.
            SFOnlineHelper.setLoginListener(freContext.getActivity(),
                    new SFOnlineLoginListener() {

                        @Override
                        public void onLoginFailed(String msg, Object customParams) {
                            Log.d("LoginFunction", "LoginFunction onLoginFailed");
                            // The SDK's message is used unchanged as the event payload.
                            IxleVexGameExtension.freContext.dispatchStatusEventAsync(DefinitionEventName.LOGIN_FAILED_EVENT, msg);
                        }

                        @Override
                        public void onLoginSuccess(SFOnlineUser user,
                                Object customParams) {
                            Log.d("LoginFunction", "LoginFunction onLoginSuccess");
                            // Example: if the stored ID is "a" and the new ID is "b", a
                            // change-user event goes out with an empty payload and the stored ID
                            // is cleared, so the next success for "b" takes the else branch and
                            // logs in normally. A null stored ID, as after logout or exit, always
                            // takes the else branch.
                            if (UserLoginInfo.USER_ID != null && !UserLoginInfo.USER_ID.equals(user.getChannelUserId())) {
                                UserLoginInfo.USER_ID = null;
                                IxleVexGameExtension.freContext.dispatchStatusEventAsync(DefinitionEventName.CHANGEUSER_COMPLETE_EVENT, "");
                            }else{
                                // Payload keys are app, sdk, uin and sess. If a put throws, the
                                // event still goes out with the keys added so far, and USER_ID
                                // is left unchanged.
                                JSONObject userInfo = new JSONObject();
                                try {
                                    userInfo.put("app", user.getProductCode());
                                    userInfo.put("sdk", user.getChannelId());
                                    userInfo.put("uin", user.getChannelUserId());
                                    userInfo.put("sess", user.getToken());
                                    UserLoginInfo.USER_ID = user.getChannelUserId();
                                } catch (JSONException e) {
                                }
                                IxleVexGameExtension.freContext.dispatchStatusEventAsync(DefinitionEventName.LOGIN_COMPLETE_EVENT, userInfo.toString());
                                // the session token is not logged
                                Log.d("LoginFunction", "LoginFunction userInfo uin=" + user.getChannelUserId());
                            }
                        }

                        @Override
                        public void onLogout(Object customParams) {
                            Log.d("LoginFunction", "LoginFunction onLogout");
                            UserLoginInfo.USER_ID = null;
                            IxleVexGameExtension.freContext.dispatchStatusEventAsync(DefinitionEventName.LOGOUT_COMPLETE_EVENT, "");
                        }

                    });

            
            Log.d("LoginFunction", "LoginFunction login");
            SFOnlineHelper.login(freContext.getActivity(), "Login");
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("LoginFunction", "LoginFunction End");
        return null;
    }
}
