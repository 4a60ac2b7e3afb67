/*
 * Sends each CustomTabsCallback method through Stub.Proxy to a RecordingStub, which appends a line
 * of text per call. It also checks how asInterface chooses between returning the stub itself and
 * wrapping a binder. The recorded string shows that every argument, including null bundles and the
 * Uri, survives the trip and that calls arrive in the order they were made.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomTabsCallbackTest {

    /** Records each call as text and answers runExtraCommand with its arguments. */
    private static final class RecordingStub extends CustomTabsCallback.Stub {
        String calls = "";

        public Bundle runExtraCommand(String commandName, Bundle args) {
            calls += "extra " + commandName + ";";
            return args;
        }

        public void notifyNavigationEvent(int navigationEvent, Bundle extras) {
            calls += "navigation " + navigationEvent + " " + extras + ";";
        }

        public void notifyChannelEvent(String channel, Bundle extras) {
            // Reads a key from extras, so the test only sends it a non-null bundle; the same holds
            // for notifyPageResult.
            calls += "channel " + channel + " " + extras.getString("k") + ";";
        }

        public void notifyPageReady(Bundle extras) {
            calls += "ready " + extras + ";";
        }

        public void notifyPageResult(int resultCode, Uri uri, boolean flag, Bundle extras) {
            calls += "result " + resultCode + " " + uri + " " + flag + " " + extras.getString("k") + ";";
        }

        public void notifyCustomEvent(String name, Bundle extras) {
            calls += "custom " + name + " " + extras + ";";
        }
    }

    @Test
    public void aCallThroughProxyReachesTheStubWithItsArguments() throws Exception {
        RecordingStub stub = new RecordingStub();
        // The proxy is built directly over the local stub, so each call passes through the proxy
        // before it reaches the stub.
        CustomTabsCallback proxy = new CustomTabsCallback.Stub.Proxy(stub);
        Bundle extras = new Bundle();
        extras.putString("k", "v");

        proxy.notifyPageResult(3, Uri.parse("https://example.org/live"), true, extras);
        proxy.notifyNavigationEvent(5, null);
        proxy.notifyChannelEvent("goals", extras);
        proxy.notifyPageReady(null);
        proxy.notifyCustomEvent("kickoff", null);
        // runExtraCommand returns its args, so the bundle read back has made the round trip and
        // still holds "k". Null args come back as null.
        assertEquals("extras", "v", proxy.runExtraCommand("refresh", extras).getString("k"));
        assertNull(proxy.runExtraCommand("none", null));

        assertEquals("result 3 https://example.org/live true v;navigation 5 null;channel goals v;"
                + "ready null;custom kickoff null;extra refresh;extra none;", stub.calls);
    }

    /**
     * A binder that already is the stub is returned unchanged, null gives null, and a plain Binder
     * with no local stub is wrapped in a Proxy.
     */
    @Test
    public void asInterfaceWrapsOnlyAForeignBinder() {
        RecordingStub stub = new RecordingStub();
        assertSame(stub, CustomTabsCallback.Stub.asInterface(stub));
        assertNull(CustomTabsCallback.Stub.asInterface(null));
        assertTrue(CustomTabsCallback.Stub.asInterface(new Binder()) instanceof CustomTabsCallback.Stub.Proxy);
    }
}
