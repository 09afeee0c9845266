// Stand-in for the channel SDK's login listener: how sign-in and sign-out are answered.
package com.snowfish.cn.ganga.helper;

public interface SFOnlineLoginListener {

    void onLoginFailed(String msg, Object customParams);

    void onLoginSuccess(SFOnlineUser user, Object customParams);

    void onLogout(Object customParams);
}
