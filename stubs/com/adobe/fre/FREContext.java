// Stand-in for the Adobe AIR runtime's FREContext: the extension's half of a context, which AIR
// asks for its functions and through which status events reach the game.
package com.adobe.fre;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class FREContext {

    /** Each status event sent, in order, as {code, level}: what the host hands on to the game. */
    public final List<String[]> statusEvents = new ArrayList<>();

    private Activity activity;

    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();

    public Activity getActivity() {
        return activity;
    }

    /** Called by the host with the Activity that the game runs in. */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void dispatchStatusEventAsync(String code, String level) {
        Log.d("FREContext", "status event " + code + " " + level);
        // Records the event at once in statusEvents; AIR instead queues it for delivery to the
        // game's ActionScript side.
        statusEvents.add(new String[] {code, level});
    }
}
