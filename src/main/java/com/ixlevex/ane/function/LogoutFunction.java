/*
 * Installs a login listener that acts only on logout, then asks the SDK to log out. On logout it
 * clears the stored user ID and sends the logout-complete event. Its login success and failure
 * callbacks only log and send no event to ActionScript.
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

public class LogoutFunction implements FREFunction {
    @Override
    public FREObject call(FREContext freContext, FREObject[] aFREObject) {
        Log.d("LogoutFunction", "LogoutFunction Start");
        try{
            // LoginFunction registers its listener through the same call, and this onLogout clears
            // the ID and sends the event just as LoginFunction's does.
            SFOnlineHelper.setLoginListener(freContext.getActivity(),
                new SFOnlineLoginListener() {
                    @Override
                    public void onLoginFailed(String msg, Object customParams) {
                        Log.d("LogoutFunction", "LogoutFunction onLoginFailed");
                    }

                    @Override
                    public void onLoginSuccess(SFOnlineUser user,
                            Object customParams) {
                        Log.d("LogoutFunction", "LogoutFunction onLoginSuccess");
                    }
                    @Override
                    public void onLogout(Object customParams) {
                        Log.d("LogoutFunction", "LogoutFunction onLogout");
                        // Clearing the ID keeps a later login success from being seen as a change
                        // of user.
                        UserLoginInfo.USER_ID = null;
                        IxleVexGameExtension.freContext.dispatchStatusEventAsync(DefinitionEventName.LOGOUT_COMPLETE_EVENT, "");
                    }
                });
            
            Log.d("LogoutFunction", "LogoutFunction LoginOut");
            SFOnlineHelper.logout(freContext.getActivity(), "LoginOut");
        }catch(Exception e){
            e.printStackTrace();
        }
        Log.d("LogoutFunction", "LogoutFunction End");
        return null;
    }
}
