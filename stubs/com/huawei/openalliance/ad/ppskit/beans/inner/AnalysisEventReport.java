// Stand-in for Huawei PPS kit's analysis event report, read from a request's JSON.
package com.huawei.openalliance.ad.ppskit.beans.inner;

public class AnalysisEventReport {
    private AdContentData adData;
    private String contentId;
    private String slotId;
    private String event;
    private long showTime;
    // Passed on to the content-record lookup; their meaning is not known, so they keep the getters' letters.
    private String A, B, C;

    public AdContentData i() { return adData; }
    public String x() { return contentId; }
    public String o() { return slotId; }
    public String k() { return event; }
    public long w() { return showTime; }
    public String A() { return A; }
    public String B() { return B; }
    public String C() { return C; }
}
