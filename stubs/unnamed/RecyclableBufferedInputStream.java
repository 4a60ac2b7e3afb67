// Stand-in for Glide's RecyclableBufferedInputStream (an AAR that no registry here serves): a
// buffered stream with mark and reset whose buffer comes from an ArrayPool and goes back on
// release().
package unnamed;

import java.io.BufferedInputStream;
import java.io.InputStream;

public final class RecyclableBufferedInputStream extends BufferedInputStream {
    private final ArrayPool byteArrayPool;

    public RecyclableBufferedInputStream(InputStream in, ArrayPool byteArrayPool) {
        super(in, 1);
        this.byteArrayPool = byteArrayPool;
        buf = byteArrayPool.get(65536);
    }

    public synchronized void release() {
        if (buf != null) {
            byteArrayPool.put(buf);
            buf = null;
        }
    }
}
