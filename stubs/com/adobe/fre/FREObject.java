// Stand-in for the Adobe AIR runtime's FREObject: a value that crosses between the game and Java.
// It holds strings only, the one kind that this project reads.
package com.adobe.fre;

public class FREObject {

    private final String value;

    private FREObject(String value) {
        this.value = value;
    }

    /** Used by the host's side to hand the game's arguments over. */
    public static FREObject newObject(String value) {
        return new FREObject(value);
    }

    /**
     * Throws nothing, unlike AIR's version, which throws FRETypeMismatchException for values that
     * are not strings.
     */
    public String getAsString() {
        return value;
    }
}
