/*
 * Binds one _URLSessionDataTask to four one-argument callbacks. By selector it casts the argument
 * to a URLConnection, kotlinx.coroutines.g1, okhttp3.f0 or okhttp3.h, then forwards it with the
 * task.
 */
package skip.foundation;

import java.net.URLConnection;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.g1;

public final class v0 implements Function1 {
    public final int a;
    public final _URLSessionDataTask b;

    public v0(_URLSessionDataTask task, int i) {
        this.a = i;
        this.b = task;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.a;
        _URLSessionDataTask task = this.b;
        switch (i) {
            case 0:
                return _URLSessionDataTask.r(task, (URLConnection) obj);
            case 1:
                return _URLSessionDataTask.s(task, (g1) obj);
            case 2:
                return _URLSessionDataTask.w(task, (okhttp3.f0) obj);
            // Selector 3 and any unlisted value reach the okhttp3.h case.
            default:
                return _URLSessionDataTask.q(task, (okhttp3.h) obj);
        }
    }
}
