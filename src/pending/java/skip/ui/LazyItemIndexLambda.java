/*
 * Wraps a content function and a RandomAccessCollection as a Kotlin Function1 that takes an
 * Integer. It forwards to the index method of one of four lazy containers: LazyHGrid.I4 for
 * selector 0, LazyHStack.U4 for 1, LazyVGrid.D4 for 2 and LazyVStack.W4 for any other value.
 */
package skip.ui;

import kotlin.jvm.functions.Function1;

import skip.lib.RandomAccessCollection;

public final class LazyItemIndexLambda implements Function1 {
    public LazyItemIndexLambda(Function1 content, RandomAccessCollection collection, int selector) {
        this.selector = selector;
        this.content = content;
        this.collection = collection;
    }
    @Override
    public Object invoke(Object arg1) {
        switch (selector) {
            case 0:
                // arg1 is cast to Integer in every case, so a non-Integer argument throws
                // ClassCastException.
                return LazyHGrid.I4(content, collection, (Integer)arg1);
            case 1:
                return LazyHStack.U4(content, collection, (Integer)arg1);
            case 2:
                return LazyVGrid.D4(content, collection, (Integer)arg1);
            default:
                return LazyVStack.W4(content, collection, (Integer)arg1);
        }
    }
    public final Function1 content;
    public final RandomAccessCollection collection;
    // Chooses which lambda body invoke() runs.
    public final int selector;
}
