/*
 * Answers the host's request for the extension's function table. Every call to getFunctions builds
 * a new HashMap filled with new function objects, so no two lookups share instances. A name the
 * game passes must match one of these keys exactly, case included, or the lookup gives null.
 */
package com.ixlevex.ane.context;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.ixlevex.ane.function.ExitFunction;
import com.ixlevex.ane.function.InitFunction;
import com.ixlevex.ane.function.LoginFunction;
import com.ixlevex.ane.function.LogoutFunction;
import com.ixlevex.ane.function.PayFunction;
import com.ixlevex.ane.function.SetDataFunction;
import com.ixlevex.ane.function.SetRoleDataFunction;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps each name that the game calls to its function.
 */
public class IxleVexGameContext extends FREContext {

    @Override
    public Map<String, FREFunction> getFunctions() {
        Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
        functions.put("init", new InitFunction());
        functions.put("login", new LoginFunction());
        functions.put("logout", new LogoutFunction());
        functions.put("exit", new ExitFunction());
        functions.put("pay", new PayFunction());
        functions.put("setData", new SetDataFunction());
        functions.put("setRoleData", new SetRoleDataFunction());
        return functions;
    }

    @Override
    public void dispose() {

    }
}
