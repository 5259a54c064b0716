/*
 * Binds one URLSessionWebSocketTask to four one-argument callbacks. The selector decides whether
 * the argument is cast to a channel, Data, okhttp3.l0 or URL, and which task helper receives it
 * along with the task.
 */
package skip.foundation;

import kotlin.jvm.functions.Function1;

public final class q0 implements Function1 {
    public final int a;
    public final URLSessionWebSocketTask b;

    public q0(URLSessionWebSocketTask task, int i) {
        this.a = i;
        this.b = task;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.a;
        URLSessionWebSocketTask task = this.b;
        switch (i) {
            case 0:
                return URLSessionWebSocketTask.r(task, (kotlinx.coroutines.channels.i) obj);
            case 1:
                return URLSessionWebSocketTask.w(task, (Data) obj);
            case 2:
                return URLSessionWebSocketTask.u(task, (okhttp3.l0) obj);
            // Selector 3 and any other unlisted value take the URL case.
            default:
                return URLSessionWebSocketTask.q(task, (URL) obj);
        }
    }
}
