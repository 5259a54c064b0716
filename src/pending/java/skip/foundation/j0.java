/*
 * Binds one URLSession to six no-argument callbacks. On invoke, the selector chooses which
 * URLSession static helper, or URLSession$allTasks$2.e, receives the session.
 */
package skip.foundation;

import kotlin.jvm.functions.Function0;

public final class j0 implements Function0<Object> {
    public final int a;
    public final URLSession b;

    public j0(URLSession session, int i) {
        this.a = i;
        this.b = session;
    }

    @Override
    public final Object invoke() {
        int i = this.a;
        URLSession session = this.b;
        // Values 0 to 4 select the listed cases; selector 5 and any other int reach URLSession.s.
        switch (i) {
            case 0: {
                return URLSession$allTasks$2.e(session);
            }
            case 1: {
                return URLSession.j(session);
            }
            case 2: {
                return URLSession.a(session);
            }
            case 3: {
                return URLSession.c(session);
            }
            case 4: {
                return URLSession.t(session);
            }
            default: {
                return URLSession.s(session);
            }
        }
    }
}
