/*
 * Checks two things: that createContext both returns the context and keeps it in the static
 * freContext, and that the context's table holds exactly seven names, each bound to its own
 * function class.
 */
package com.ixlevex.ane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.adobe.fre.FREContext;
import com.ixlevex.ane.extension.IxleVexGameExtension;
import com.ixlevex.ane.function.ExitFunction;
import com.ixlevex.ane.function.InitFunction;
import com.ixlevex.ane.function.LoginFunction;
import com.ixlevex.ane.function.LogoutFunction;
import com.ixlevex.ane.function.PayFunction;
import com.ixlevex.ane.function.SetDataFunction;
import com.ixlevex.ane.function.SetRoleDataFunction;

import java.util.Map;

import org.junit.Test;

public class IxleVexGameExtensionTest {

    @Test
    public void createContextHoldsTheContextThatNamesEachFunction() {
        FREContext context = new IxleVexGameExtension().createContext("");
        // assertSame requires the very object returned, not merely an equal one, to be the one
        // stored.
        assertSame(context, IxleVexGameExtension.freContext);

        Map<String, ?> functions = context.getFunctions();
        // Checking the size as well means that an extra name added to the table fails this test
        // until it is listed here.
        assertEquals(7, functions.size());
        assertEquals(InitFunction.class, functions.get("init").getClass());
        assertEquals(LoginFunction.class, functions.get("login").getClass());
        assertEquals(LogoutFunction.class, functions.get("logout").getClass());
        assertEquals(ExitFunction.class, functions.get("exit").getClass());
        assertEquals(PayFunction.class, functions.get("pay").getClass());
        assertEquals(SetDataFunction.class, functions.get("setData").getClass());
        assertEquals(SetRoleDataFunction.class, functions.get("setRoleData").getClass());
    }
}
