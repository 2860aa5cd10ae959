// Stand-in for the library's database plumbing: the open work, Guava's addCallback, and the callback that runs the task.
package defpackage;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

final class Databases {
    private Databases() {
    }

    /** The work that opens the writable database. */
    static Callable<SQLiteDatabase> open(DatabaseHelper helper) {
        return helper::getWritableDatabase;
    }
}

final class FutureUtils {
    private FutureUtils() {
    }

    static <V> void addCallback(ListenableFuture<V> future, FutureCallback<? super V> callback, Executor executor) {
        Futures.addCallback(future, callback, executor);
    }
}

final class DatabaseCallback implements FutureCallback<SQLiteDatabase> {
    private final DatabaseTaskRunner runner;
    private final DatabaseTask<SQLiteDatabase, Void> task;

    DatabaseCallback(DatabaseTaskRunner runner, DatabaseTask<SQLiteDatabase, Void> task) {
        this.runner = runner;
        this.task = task;
    }

    @Override
    public void onSuccess(SQLiteDatabase database) {
        task.run(database);
    }

    @Override
    public void onFailure(Throwable error) {
        Log.w("DatabaseCallback", "Failed to open " + runner.dbHelper.getDatabaseName(), error);
    }
}
