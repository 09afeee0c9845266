/*
 * The AIR runtime uses this entry point to create the extension's context, and the context is kept
 * in a static field.
 */
package com.ixlevex.ane.extension;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.ixlevex.ane.context.IxleVexGameContext;

public class IxleVexGameExtension implements FREExtension {

    public static IxleVexGameContext freContext = null;

    @Override
    public FREContext createContext(String extId) {
        // Each call replaces the stored context, so SDK listeners dispatch through the most recent
        // one.
        freContext = new IxleVexGameContext();
        return freContext;
    }

    @Override
    public void dispose() {
        
    }

    @Override
    public void initialize() {
        

    }

}
