package com.ixlevex.ane.utils;

/**
 * 保存用户数据
 */
public class UserLoginInfo {
    /**
     * 用于标示的ID
     */
    public static String USER_ID = null;

}
