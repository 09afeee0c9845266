// Stand-in for the Adobe AIR runtime's FREExtension: the entry point that AIR loads from a native
// extension. Only the members that this project and its host side call.
package com.adobe.fre;

public interface FREExtension {

    void initialize();

    FREContext createContext(String extId);

    void dispose();
}
