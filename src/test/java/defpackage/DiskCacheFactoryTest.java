/*
 * Checks DiskCacheFactory.build against real folders under a JUnit temporary root. A missing
 * nested path is created and backs a CacheStore with the given size limit, and an existing folder
 * is used as it is. A null directory or a plain file gives null.
 */
package defpackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DiskCacheFactoryTest {
    @Rule
    public final TemporaryFolder temp = new TemporaryFolder();

    /**
     * Each call makes a new factory whose directory supplier returns the given File, null
     * included, with a size limit of 1024.
     */
    private static CacheBackend build(File directory) {
        return new DiskCacheFactory(() -> directory, 1024).build();
    }

    @Test
    public void createsMissingNestedDirectoryAndReusesExistingOne() throws Exception {
        File nested = new File(temp.getRoot(), "a/b");
        // The cast works only when a successful build gives a CacheStore; any other backend fails
        // here with ClassCastException.
        CacheStore created = (CacheStore) build(nested);
        assertTrue(nested.isDirectory());
        assertEquals(nested, created.diskCache.getDirectory());
        assertEquals(1024, created.diskCache.getMaxSize());

        File existing = temp.newFolder("existing");
        assertEquals(existing, ((CacheStore) build(existing)).diskCache.getDirectory());
    }

    @Test
    public void noDirectoryOrAFilePathGivesNull() throws Exception {
        assertNull(build(null));
        // newFile creates an ordinary file, so the path exists but is not a directory.
        assertNull(build(temp.newFile("plain")));
    }
}
