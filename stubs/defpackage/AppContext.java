// Stand-in for the library's context type (not served); ResponseData only stores it.
package defpackage;

public class AppContext {
}
