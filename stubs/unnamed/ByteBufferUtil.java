// Stand-in for Glide's ByteBufferUtil (an AAR that no registry here serves): rewinds a buffer.
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferUtil {

    private ByteBufferUtil() {
    }

    public static void rewind(ByteBuffer buffer) {
        buffer.position(0);
    }
}
