// Stand-in for Huawei PPS kit's ad content bean: the one value handed to the content record.
package com.huawei.openalliance.ad.ppskit.beans.inner;

public class AdContentData {
    private String e;

    public String e() { return e; }
}
