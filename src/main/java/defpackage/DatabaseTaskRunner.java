/*
 * Opens the database on the task executor, then attaches a DatabaseCallback holding this runner
 * and the task, run on that same executor once opening completes.
 */
package defpackage;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseTaskRunner {
    public final DatabaseHelper dbHelper;
    public final TaskExecutor executor;

    public DatabaseTaskRunner(DatabaseHelper dbHelper, TaskExecutor executor) {
        this.dbHelper = dbHelper;
        this.executor = executor;
    }

    public final void runWithDatabase(DatabaseTask<SQLiteDatabase, Void> databaseTask) {
        FutureUtils.addCallback(this.executor.submit(Databases.open(this.dbHelper)),
                new DatabaseCallback(this, databaseTask), this.executor);
    }
}
