// Stand-in for the measurement SDK's event (not served); the fragment only passes it on.
package defpackage;

public final class Event {
}
