/*
 * Binds one URLSessionWebSocketTask to four no-argument callbacks; each invoke hands the task to
 * the static helper the selector names and returns its result.
 */
package skip.foundation;

import kotlin.jvm.functions.Function0;

public final class t0 implements Function0<Object> {
    public final int a;
    public final URLSessionWebSocketTask b;

    public t0(URLSessionWebSocketTask task, int i) {
        this.a = i;
        this.b = task;
    }

    @Override
    public final Object invoke() {
        int i = this.a;
        URLSessionWebSocketTask task = this.b;
        switch (i) {
            case 0:
                return URLSessionWebSocketTask$receive$2.e(task);
            case 1:
                return URLSessionWebSocketTask$send$2.e(task);
            case 2:
                return URLSessionWebSocketTask.s(task);
            // Selector 3 and any value outside 0 to 2 call URLSessionWebSocketTask.t.
            default:
                return URLSessionWebSocketTask.t(task);
        }
    }
}
