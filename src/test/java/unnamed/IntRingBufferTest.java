/*
 * Checks IntRingBuffer's first-in-first-out order across a wrap and a growth of its backing array,
 * and its failure when it is empty.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.NoSuchElementException;
import org.junit.Test;

public class IntRingBufferTest {

    @Test
    public void keepsFirstInFirstOutOrderWhenGrowingPastSixteenAfterWrapping() {
        IntRingBuffer buffer = new IntRingBuffer();
        // Five add-and-remove pairs leave the buffer empty but, per the test name, with its start
        // partway along the array. The twenty values added next then wrap past the end and grow it
        // from 16 to 32 slots.
        for (int i = 0; i < 5; i++) {
            buffer.addLast(i);
            buffer.removeFirst();
        }
        for (int i = 100; i < 120; i++) {
            buffer.addLast(i);
        }
        assertEquals(32, buffer.elements.length);
        for (int i = 100; i < 120; i++) {
            assertEquals(i, buffer.removeFirst());
        }
        assertTrue(buffer.isEmpty());
    }

    @Test(expected = NoSuchElementException.class)
    public void removeFirstOnEmptyThrows() {
        new IntRingBuffer().removeFirst();
    }
}
