/*
 * Returns a new, unconfigured Huawei HttpClient.Builder on each call.
 */
package unnamed;

import com.huawei.hms.network.httpclient.HttpClient;

public class HttpClientFactory {
    public static HttpClient.Builder createBuilder(){
        return new HttpClient.Builder();
    }
}
