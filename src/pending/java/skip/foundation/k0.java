/*
 * Adapts a three-argument callback of data, response and error to one of two static handlers, each
 * of which also gets the coroutine channel captured at construction.
 */
package skip.foundation;

import kotlin.jvm.functions.Function3;

public final class k0 implements Function3 {
    public final int a;
    public final kotlinx.coroutines.channels.e b;

    public k0(kotlinx.coroutines.channels.e channel, int i) {
        this.a = i;
        this.b = channel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.a;
        kotlinx.coroutines.channels.e channel = this.b;
        // All three casts run before the switch, so a wrongly typed argument fails with
        // ClassCastException under either selector.
        Data data = (Data) obj;
        URLResponse response = (URLResponse) obj2;
        skip.lib.Error error = (skip.lib.Error) obj3;
        switch (i) {
            case 0:
                return URLSession$runDataTask$2.e(channel, data, response, error);
            default:
                return URLSession.h(channel, data, response, error);
        }
    }
}
