// Stand-in for the library type that creates ActivityStartedNotifier (not served); the fragment calls nothing on it.
package defpackage;

public final class NotifierFactory {
}
