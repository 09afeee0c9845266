/*
 * Runs one scripted session under Robolectric. The splash screen is started through a launcher
 * intent and its delayed stop is run. A separate plain Activity then hosts the game, and the
 * extension's context is bound to it before any call. Each script call goes through
 * GameFunctionsTest.call, so only the events that this call sent are printed.
 */
package com.ixlevex.ane;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import com.adobe.fre.FREContext;
import com.ixlevex.ane.activity.SplashActivity;
import com.ixlevex.ane.extension.IxleVexGameExtension;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Plays the AIR runtime's part: opens the app on its splash screen, loads the extension and calls
 * the functions named in the system property "calls", e.g. "init;login;pay 600,Gold,100 gold,order-1".
 */
@RunWith(RobolectricTestRunner.class)
public class AirHostExample {

    @Test
    public void run() {
        // Robolectric's log goes to standard output, so the SDK's log lines appear next to the
        // printed events.
        ShadowLog.stream = System.out;

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        int colour = ((ColorDrawable) content.getChildAt(0).getBackground()).getColor();
        System.out.printf("splash background #%08X%n", colour);
        // Runs the splash's delayed stop now rather than waiting for it, so the stop happens
        // before the game starts.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();

        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        IxleVexGameExtension extension = new IxleVexGameExtension();
        extension.initialize();
        FREContext context = extension.createContext("");
        // This must come before the calls: login hands the context's activity to the SDK, and the
        // signed-in user then carries that activity's package name.
        context.setActivity(game);

        for (String call : System.getProperty("calls", "").split(";")) {
            if (call.isEmpty()) {
                continue;
            }
            // With "init;login;pay 600,Gold,100 gold,order-1", the pay step splits at its first
            // space into "pay" and "600,Gold,100 gold,order-1", then at commas into four
            // arguments. Spaces inside an argument survive, but an argument cannot hold a comma.
            // An unset property gives one empty entry, which the check above skips.
            String[] nameAndArgs = call.split(" ", 2);
            String[] args = nameAndArgs.length > 1 ? nameAndArgs[1].split(",") : new String[0];
            // A name with no function makes the lookup inside call return null, and the call
            // throws NullPointerException, ending the run.
            for (String event : GameFunctionsTest.call(context, nameAndArgs[0], args)) {
                System.out.println(nameAndArgs[0] + " -> event " + event);
            }
        }

        context.dispose();
        extension.dispose();
    }
}
