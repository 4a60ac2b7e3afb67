/*
 * Retrofit turns getConfig into a GET of config relative to the base URL, with the package name
 * sent as the package query parameter.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The ad-config service: the ad and content settings of one app package. */
public interface AdConfigService {

    @GET("config")
    Call<ConfigResponse> getConfig(@Query("package") String packageName);
}
