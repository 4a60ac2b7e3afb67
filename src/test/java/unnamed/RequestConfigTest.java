/*
 * Checks that RequestConfig.Builder copies its values on build, so reusing the builder for a
 * second config leaves the first one unchanged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RequestConfigTest {

    @Test
    public void aBuiltConfigIsNotChangedByItsBuilderAfterwards() {
        RequestConfig.Builder builder = new RequestConfig.Builder().setTimeout(5).setUrl("first");
        RequestConfig first = builder.build();
        // The setters return the builder, which is what lets these calls chain on the same
        // instance that built first.
        RequestConfig second = builder.setTimeout(9).setUrl("second").build();
        assertEquals(5, first.getTimeout());
        assertEquals("first", first.getUrl());
        assertEquals(9, second.getTimeout());
        assertEquals("second", second.getUrl());
    }
}
