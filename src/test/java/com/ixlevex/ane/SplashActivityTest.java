/*
 * Checks that the splash screen paints a white full-screen view, that its stop runs only once the
 * delayed task is released, and that stopping leaves the activity open.
 */
package com.ixlevex.ane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.ixlevex.ane.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void showsWhiteThenStopsAndStaysUp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        View background = content.getChildAt(0);
        assertEquals(Color.WHITE, ((ColorDrawable) background.getBackground()).getColor());
        // There is no stop log yet, because the stop is posted with a delay and setup does not run
        // delayed tasks.
        assertEquals(0, ShadowLog.getLogsForTag("SFOnlineSplashActivity").size());

        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        assertEquals(1, ShadowLog.getLogsForTag("SFOnlineSplashActivity").size());
        // onSplashStop does not finish the splash activity.
        assertFalse(splash.isFinishing());
    }
}
