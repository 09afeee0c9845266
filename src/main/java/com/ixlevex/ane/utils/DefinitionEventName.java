/*
 * Holds the event codes the functions pass to dispatchStatusEventAsync, and ActionScript listeners
 * must match these exact strings. Login-complete and pay-complete carry JSON, init and
 * login-failed carry plain text, and the rest carry an empty string.
 */
package com.ixlevex.ane.utils;

public class DefinitionEventName {
    //初始化完成
    public static final String INIT_COMPLETE_EVENT = "init_complete_event";
    //获取用户信息成功
    public static final String LOGIN_COMPLETE_EVENT = "login_complete_event";
    //登录失败或取消
    public static final String LOGIN_FAILED_EVENT = "login_failed_event";
    //登出完成
    public static final String LOGOUT_COMPLETE_EVENT = "logout_complete_event";
    //退出完成
    public static final String EXIT_COMPLETE_EVENT = "exit_complete_event";
    //切换账户
    public static final String CHANGEUSER_COMPLETE_EVENT = "changeuser_complete_event";
    //充值完成
    public static final String PAY_COMPLETE_EVENT = "pay_complete_event";
}
