/*
 * Prepares AdManager for each test: reset() puts its mutable static fields back to defaults,
 * empties its config list and tears down Glide, and load() calls reset() before it reads the
 * served config JSON, patches its first ad entry and parses it with AdConfigHelper's converter
 * into the shared list. idle() then advances Robolectric's paused main looper so that the posted
 * ad-network answers run in order.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lantevik.livefootballmatch.footballmatchnews.footballcup.Ads.AdManager;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.time.Duration;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

/**
 * Test support: resets AdManager's static state and fills AdManager.adConfigs from the config-server
 * stand-in's data file through the app's own Gson, the way the app reads it.
 */
public final class TestConfigs {

    public static final File DATA = new File("stubs/configserver/data");
    public static final String PACKAGE = "com.lantevik.livefootballmatch.footballmatchnews.footballcup";

    private TestConfigs() {
    }

    /** Lets the clock run long enough for a chain of ad-network answers, each a round trip later. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10 * AdNetworkReply.DELAY_MS));
    }

    /** Loads the served config; overrides are key/value pairs set on the first config first. */
    public static void load(Object... overrides) throws Exception {
        reset();
        JsonObject root = new Gson().fromJson(Files.readString(new File(DATA, "config/" + PACKAGE + ".json").toPath()), JsonObject.class);
        // Overrides only reach the first entry of the "ads" array, and an empty array makes get(0)
        // throw.
        JsonObject first = root.getAsJsonArray("ads").get(0).getAsJsonObject();
        // Arguments pair up as key and value: load("k", 3) sets "k" to the JSON number 3 on that
        // entry and replaces any earlier value. An odd count of arguments throws on overrides[i +
        // 1].
        for (int i = 0; i < overrides.length; i += 2) {
            first.add((String) overrides[i], new Gson().toJsonTree(overrides[i + 1]));
        }
        ConfigResponse response = (ConfigResponse) AdConfigHelper.getInstance()
                .responseBodyConverter(ConfigResponse.class, new Annotation[0])
                .convert(ResponseBody.create(MediaType.get("application/json"), root.toString()));
        AdManager.adConfigs.addAll(response.getAds());
    }

    /**
     * Sets every static field of AdManager back to its default and empties the config list. Glide's
     * singleton is dropped too, so no image load or cache of an earlier test's app reaches this one.
     */
    public static void reset() throws ReflectiveOperationException {
        for (Field field : AdManager.class.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            // Final fields cannot be set. adConfigs keeps the same list object and is cleared
            // below instead, so references to it stay valid.
            if (!Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers) || field.getName().equals("adConfigs")) {
                continue;
            }
            field.setAccessible(true);
            Class<?> type = field.getType();
            field.set(null, type == boolean.class ? Boolean.FALSE : type == int.class ? Integer.valueOf(0) : null);
        }
        AdManager.adConfigs.clear();
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        tearDown.invoke(null);
    }
}
