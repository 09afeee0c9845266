/*
 * Checks each function's events and its effect on the shared sign-in state by calling it through
 * the context's table. The fixture resets the static UserLoginInfo.USER_ID and sets the
 * sfonline.user property that the SDK's login reads. The teardown clears that property and the
 * static paid flag, since both outlive a test. SDK reports are read back from the Android log
 * under the tag SFOnlineHelper.
 */
package com.ixlevex.ane;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.ixlevex.ane.extension.IxleVexGameExtension;
import com.ixlevex.ane.utils.UserLoginInfo;
import com.snowfish.cn.ganga.helper.SFOnlineHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Calls each function by name through the context, as the AIR runtime does. */
@RunWith(RobolectricTestRunner.class)
public class GameFunctionsTest {

    private FREContext context;

    @Before
    public void loadExtension() {
        // A fresh context per test, so statusEvents starts empty; the bound activity's package
        // name is what login's user carries.
        context = new IxleVexGameExtension().createContext("");
        context.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
        UserLoginInfo.USER_ID = null;
        System.setProperty("sfonline.user", "alice");
    }

    @After
    public void reset() {
        System.clearProperty("sfonline.user");
        SFOnlineHelper.paid = false;
    }

    private List<String> call(String name, String... args) {
        return call(context, name, args);
    }

    /** Calls a function as the host does and returns the events that it sent, each as "code level". */
    static List<String> call(FREContext context, String name, String... args) {
        FREObject[] objects = new FREObject[args.length];
        for (int i = 0; i < args.length; i++) {
            objects[i] = FREObject.newObject(args[i]);
        }
        // Taking the count first keeps earlier events out, so only the events that this call
        // appended are returned, in the order sent.
        int before = context.statusEvents.size();
        context.getFunctions().get(name).call(context, objects);
        List<String> sent = new ArrayList<>();
        for (String[] event : context.statusEvents.subList(before, context.statusEvents.size())) {
            // An empty level leaves a trailing space, which is why a logout reads
            // "logout_complete_event " with the space.
            sent.add(event[0] + " " + event[1]);
        }
        return sent;
    }

    /**
     * Gives the newest message under the tag; with no report yet, get(-1) throws
     * IndexOutOfBoundsException.
     */
    private static String sdkReport() {
        List<ShadowLog.LogItem> reports = ShadowLog.getLogsForTag("SFOnlineHelper");
        return reports.get(reports.size() - 1).msg;
    }

    @Test
    public void initSendsItsCompleteEvent() {
        assertEquals(List.of("init_complete_event 初始化完成"), call("init"));
    }

    @Test
    public void loginSendsTheUserAndStoresTheAccount() throws Exception {
        List<String> sent = call("login");
        assertEquals(1, sent.size());
        assertTrue(sent.get(0).startsWith("login_complete_event "));
        // Stripping the prefix leaves the level, which login fills with the user as a JSON object.
        JSONObject user = new JSONObject(sent.get(0).substring("login_complete_event ".length()));
        assertEquals(context.getActivity().getPackageName(), user.getString("app"));
        assertTrue(user.getString("sdk").length() > 0);
        assertEquals("alice", user.getString("uin"));
        assertTrue(user.getString("sess").length() > 0);
        assertEquals("alice", UserLoginInfo.USER_ID);
    }

    @Test
    public void loginBranches() {
        // A stored user that differs from the one signing in makes login send
        // changeuser_complete_event with an empty level and clear the stored id. A matching stored
        // user signs in as usual.
        UserLoginInfo.USER_ID = "bob";
        assertEquals(List.of("changeuser_complete_event "), call("login"));
        assertNull(UserLoginInfo.USER_ID);

        UserLoginInfo.USER_ID = "alice";
        assertTrue(call("login").get(0).startsWith("login_complete_event "));
        assertEquals("alice", UserLoginInfo.USER_ID);

        // Without the property the SDK reports failure: login_failed_event carries its message,
        // and the stored id is left as it was.
        System.clearProperty("sfonline.user");
        assertEquals(List.of("login_failed_event no account: set sfonline.user"), call("login"));
        assertEquals("alice", UserLoginInfo.USER_ID);

        int before = context.statusEvents.size();
        // Called on the SDK directly, not through the logout function. The login listener that the
        // SDK holds in a static survives earlier calls, so it still sends logout_complete_event
        // and clears the user.
        SFOnlineHelper.logout(context.getActivity(), null);
        assertArrayEquals(new String[] {"logout_complete_event", ""}, context.statusEvents.get(before));
        assertNull(UserLoginInfo.USER_ID);
    }

    @Test
    public void logoutClearsTheUser() {
        UserLoginInfo.USER_ID = "alice";
        assertEquals(List.of("logout_complete_event "), call("logout"));
        assertNull(UserLoginInfo.USER_ID);
    }

    @Test
    public void exitClearsTheUser() {
        UserLoginInfo.USER_ID = "alice";
        assertEquals(List.of("exit_complete_event "), call("exit"));
        assertNull(UserLoginInfo.USER_ID);
    }

    @Test
    public void payAnswersUnpaidPaidAndBadPrice() {
        // The four arguments reach pay as price 600, product, description and order id, with a
        // count of 1 that the function supplies. resultCode is "0" when the SDK reports failure
        // and "1" on success.
        assertEquals(List.of("pay_complete_event {\"resultCode\":\"0\"}"),
                call("pay", "600", "Gold", "100 gold", "order-1"));
        assertTrue(sdkReport().contains("600 Gold x1 100 gold order-1"));

        SFOnlineHelper.paid = true;
        assertEquals(List.of("pay_complete_event {\"resultCode\":\"1\"}"),
                call("pay", "600", "Gold", "100 gold", "order-2"));

        // A price that is not a whole number sends no event at all.
        assertEquals(List.of(), call("pay", "six", "Gold", "100 gold", "order-3"));
    }

    @Test
    public void setDataReportsKeyAndDataOrNothing() {
        call("setData", "level", "10");
        assertEquals("setData level 10", sdkReport());

        int reports = ShadowLog.getLogsForTag("SFOnlineHelper").size();
        // Without a second argument nothing is logged, as the unchanged log count shows.
        call("setData", "level");
        assertEquals(reports, ShadowLog.getLogsForTag("SFOnlineHelper").size());
    }

    @Test
    public void setRoleDataReportsAllFiveInOrder() {
        // All five arguments reach setRoleData in the order given.
        call("setRoleData", "10", "Hero", "u1", "s1", "Server One");
        assertEquals("setRoleData 10 Hero u1 s1 Server One", sdkReport());
    }
}
