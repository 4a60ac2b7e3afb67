/*
 * Checks that HonorDisplayAdapter.getInstance hands out one shared adapter, which class name it
 * gives for system properties, and how it turns window insets into side insets.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.graphics.Insets;
import android.graphics.Rect;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HonorDisplayAdapterTest {

    @Test
    public void oneSharedAdapterWithHonorPropertiesAndSideInsets() {
        DisplayAdapter adapter = HonorDisplayAdapter.getInstance(RuntimeEnvironment.getApplication());
        // The second call passes null and still returns the first instance, so the context is
        // needed only when the adapter is first made.
        assertSame(adapter, HonorDisplayAdapter.getInstance(null));
        assertEquals("com.hihonor.android.os.SystemPropertiesEx", adapter.getSystemPropertiesClassName());
        Insets curvedEdges = Insets.of(12, 0, 14, 0);
        // The same 12 and 14 pixel insets serve as both the safe and the waterfall insets, so the
        // expected Rect(12, 0, 14, 0) holds whichever of the two the adapter reads.
        DisplayCutout cutout = new DisplayCutout(curvedEdges, null, null, null, null, curvedEdges);
        WindowInsets sides = new WindowInsets.Builder().setDisplayCutout(cutout).build();
        assertEquals(new Rect(12, 0, 14, 0), adapter.getDisplaySideInsets(sides));
        // Insets without a display cutout give null rather than an empty Rect.
        assertNull(adapter.getDisplaySideInsets(new WindowInsets.Builder().build()));
    }
}
