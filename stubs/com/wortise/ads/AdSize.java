// Stand-in for the Wortise SDK's banner heights.
package com.wortise.ads;

public class AdSize {

    public static final AdSize HEIGHT_50 = new AdSize();
    public static final AdSize HEIGHT_250 = new AdSize();
}
