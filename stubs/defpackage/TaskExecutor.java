// Stand-in for the library's background executor: runs work off the caller's thread, submit gives a Guava ListenableFuture.
package defpackage;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class TaskExecutor implements Executor {
    private final ListeningExecutorService service;

    public TaskExecutor(ExecutorService service) {
        this.service = MoreExecutors.listeningDecorator(service);
    }

    public <T> ListenableFuture<T> submit(Callable<T> work) {
        return service.submit(work);
    }

    @Override
    public void execute(Runnable command) {
        service.execute(command);
    }
}
