// Stand-in for the Wortise SDK's error.
package com.wortise.ads;

public class AdError {

    public static final AdError NO_FILL = new AdError();

    @Override
    public String toString() {
        return "NO_FILL";
    }
}
