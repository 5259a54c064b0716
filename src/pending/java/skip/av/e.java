/*
 * Binds a CMTimeRange to a one-argument function that takes a CMTime and forwards it to one of two
 * CMTimeRange static helpers by selector.
 */
package skip.av;

import kotlin.jvm.functions.Function1;

public final class e implements Function1 {
    public final int a;
    public final CMTimeRange b;

    public e(CMTimeRange range, int i) {
        this.a = i;
        this.b = range;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.a;
        CMTimeRange range = this.b;
        // The cast runs before the switch, so a non-CMTime argument throws ClassCastException
        // whichever selector is set.
        CMTime time = (CMTime) obj;
        switch (i) {
            case 0:
                return CMTimeRange.a(range, time);
            default:
                return CMTimeRange.b(range, time);
        }
    }
}
