// Stand-in for the channel SDK's splash screen: one full-screen view in the background colour,
// then onSplashStop() after a short delay on the main looper.
package com.snowfish.cn.ganga.helper;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

public abstract class SFOnlineSplashActivity extends Activity {

    public abstract int getBackgroundColor();

    public abstract void onSplashStop();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows only a plain view in the background colour for a fixed 1.5 seconds, whereas the
        // SDK's splash shows the channel's splash images.
        View splash = new View(this);
        splash.setBackgroundColor(getBackgroundColor());
        setContentView(splash);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            Log.d("SFOnlineSplashActivity", "splash stop");
            onSplashStop();
        }, 1500);
    }
}
