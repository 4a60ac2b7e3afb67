// Stand-in for Huawei Ads' ad content bean: the ten values AdEventReporter copies (names are the getters').
package com.huawei.openalliance.ad.inter.data;

public class AdContentData {
    private String t, T, k, z, q0, t0, E0, g0, G0, o;

    public String t() { return t; }
    public String T() { return T; }
    public String k() { return k; }
    public String z() { return z; }
    public String q0() { return q0; }
    public String t0() { return t0; }
    public String E0() { return E0; }
    public String g0() { return g0; }
    public String G0() { return G0; }
    public String o() { return o; }
}
