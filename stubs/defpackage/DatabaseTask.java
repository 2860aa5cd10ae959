// Stand-in for the library's task that runs with an input, here the opened database (not served).
package defpackage;

public interface DatabaseTask<T, R> {
    R run(T input);
}
