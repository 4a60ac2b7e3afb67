// Stand-in for Huawei PPS kit's request callback: answered with the route and a result code.
package com.huawei.android.hms.ppskit;

public interface a {
    void a(String routeKey, int resultCode);
}
