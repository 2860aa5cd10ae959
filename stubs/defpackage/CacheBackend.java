// Stand-in for the library's disk cache backend and its factory; CacheStore hands on to DiskLruCache.
package defpackage;

import com.jakewharton.disklrucache.DiskLruCache;

import java.io.File;
import java.io.IOException;

public interface CacheBackend {
    interface Factory {
        CacheBackend build();
    }
}

final class CacheStore implements CacheBackend {
    final DiskLruCache diskCache;

    private CacheStore(DiskLruCache diskCache) {
        this.diskCache = diskCache;
    }

    /** The disk cache over directory with that size limit, or null when it cannot be opened. */
    static CacheBackend create(File directory, long maxSize) {
        try {
            return new CacheStore(DiskLruCache.open(directory, 1, 1, maxSize));
        } catch (IOException e) {
            return null;
        }
    }
}
