/*
 * Gives the SDK's splash screen base class a white background, and does nothing when the splash
 * screen finishes.
 */
package com.ixlevex.ane.activity;

import android.graphics.Color;

import com.snowfish.cn.ganga.helper.SFOnlineSplashActivity;

public class SplashActivity extends SFOnlineSplashActivity {

    /**
     * 启动图背景色
     * @return
     */
    @Override
    public int getBackgroundColor() {
        return Color.WHITE;
    }

    /**
     * 启动图显示结束后回调
     */
    @Override
    public void onSplashStop() {

    }
   
}
