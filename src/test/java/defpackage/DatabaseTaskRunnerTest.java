/*
 * Checks that DatabaseTaskRunner runs a task on the executor's thread with a usable database. The
 * task creates a table, inserts a row and reads it back, recording its thread and the value read.
 * The test waits on a latch before checking both.
 */
package defpackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTaskRunnerTest {
    @Test
    public void taskRunsOnExecutorWithOpenDatabase() throws Exception {
        ExecutorService pool = Executors.newSingleThreadExecutor();
        AtomicReference<Thread> thread = new AtomicReference<>();
        AtomicReference<String> value = new AtomicReference<>();
        // Counted down at the end of the task. If the task throws before that, await times out
        // after 10 s and the test fails.
        CountDownLatch done = new CountDownLatch(1);
        DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
        new DatabaseTaskRunner(helper, new TaskExecutor(pool)).runWithDatabase(db -> {
            thread.set(Thread.currentThread());
            db.execSQL("CREATE TABLE notes (text TEXT)");
            db.execSQL("INSERT INTO notes (text) VALUES (?)", new Object[] {"hello"});
            // try-with-resources closes the cursor even if reading from it throws.
            try (Cursor cursor = db.rawQuery("SELECT text FROM notes WHERE text = ?", new String[] {"hello"})) {
                cursor.moveToFirst();
                value.set(cursor.getString(0));
            }
            done.countDown();
            return null;
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        pool.shutdown();
        // A thread other than the test's shows the task did not run inline.
        assertNotSame(Thread.currentThread(), thread.get());
        assertEquals("hello", value.get());
        helper.close();
    }
}
