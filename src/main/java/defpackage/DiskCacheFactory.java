/*
 * Builds a disk cache in a directory fetched on each build call, sized by the fixed diskCacheSize.
 */
package defpackage;

import java.io.File;

public class DiskCacheFactory implements CacheBackend.Factory {
    public final long diskCacheSize;
    public final DirectoryProvider directoryProvider;

    public interface DirectoryProvider {
        File getDirectory();
    }

    public DiskCacheFactory(DirectoryProvider directoryProvider, long diskCacheSize) {
        this.diskCacheSize = diskCacheSize;
        this.directoryProvider = directoryProvider;
    }

    @Override
    public CacheBackend build() {
        File cacheDirectory = this.directoryProvider.getDirectory();
        // Build returns null both when no directory is supplied and when it can't be created, so
        // callers must handle null.
        if (cacheDirectory == null) {
            return null;
        }
        // mkdirs runs only when the path isn't already a directory.
        if (cacheDirectory.isDirectory() || cacheDirectory.mkdirs()) {
            return CacheStore.create(cacheDirectory, this.diskCacheSize);
        }
        return null;
    }
}
