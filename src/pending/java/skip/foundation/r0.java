/*
 * Holds two untyped captured values and a selector. On invoke it casts them to the types the
 * chosen case needs, then passes them with the argument to a listener, session or task helper.
 */
package skip.foundation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class r0 implements Function1 {
    public final int a;
    public final Object b;
    public final Object c;

    /**
     * Nothing is checked here, so a value of the wrong type only fails, as ClassCastException,
     * when invoke runs.
     */
    public r0(int i, Object first, Object second) {
        this.a = i;
        this.b = first;
        this.c = second;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.a;
        Object second = this.c;
        Object first = this.b;
        switch (i) {
            case 0:
                return URLSessionWebSocketTask.Listener.a((URLSessionWebSocketTask.Listener) first, (okhttp3.f0) second,
                        (URLSessionWebSocketDelegate) obj);
            case 1:
                return URLSession.f((URLSession) first, (URLRequest) second, (Function3) obj);
            default:
                return URLSessionTask.c((URLSessionTask) first, (skip.lib.Error) second, (URLSessionTaskDelegate) obj);
        }
    }
}
