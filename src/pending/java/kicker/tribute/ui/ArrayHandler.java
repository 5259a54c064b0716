/*
 * Receives an Array as its single argument and stores it into the captured ArrayReceiver, with
 * kind choosing the main or the alternate item list; it always returns Unit.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

public final class ArrayHandler implements Function1 {
    public final int kind;
    public final ArrayReceiver receiver;

    public ArrayHandler(ArrayReceiver arrayReceiver, int kind) {
        this.kind = kind;
        this.receiver = arrayReceiver;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ArrayReceiver arrayReceiver = this.receiver;
        Array array = (Array) obj;
        switch (kind) {
            case 0:
                // getClass on a null argument throws NullPointerException, so a null array fails
                // here before the receiver is touched.
                array.getClass();
                arrayReceiver.setItems(array);
                return unit;
            default:
                array.getClass();
                arrayReceiver.setAlternateItems(array);
                return unit;
        }
    }
}
