/*
 * getInstance builds the Retrofit client on its first call and returns that same object
 * afterwards. The base URL, converter and callback executor are therefore fixed at first use. The
 * base URL is read from MyApplication.instance, which must already be set by then.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lantevik.livefootballmatch.footballmatchnews.footballcup.Ads.MyApplication;
import com.lantevik.livefootballmatch.footballmatchnews.footballcup.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The ad-config client: one Retrofit instance for the config server, whose base address is the
 * config_base_url resource. Its Gson reads each field under its @SerializedName name and only the
 * fields marked @Expose. Answers are handed to the caller on the main thread, as the app's callbacks
 * show dialogs and start activities.
 */
public class AdConfigHelper {

    private static Retrofit retrofit;

    public static Retrofit getInstance() {
        // Built only once; later calls skip straight to the return.
        if (retrofit == null) {
            Gson gson = new GsonBuilder()
                    .excludeFieldsWithoutExposeAnnotation()
                    .create();
            // Retrofit's builder throws unless the base URL ends in "/". config_base_url must
            // therefore end that way so that relative paths such as config resolve under it.
            retrofit = new Retrofit.Builder()
                    .baseUrl(MyApplication.instance.getString(R.string.config_base_url))
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit;
    }
}
