// Stand-in for Huawei HMS Network Kit's HTTP client; the kit is not rebuilt, only its builder is named.
package com.huawei.hms.network.httpclient;

public class HttpClient {

    public static class Builder {
    }
}
