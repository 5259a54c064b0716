/*
 * Consumer bound to one RecapExtras target, where the mode picks which update method receives the
 * array; it always returns Unit.
 */
package kicker.game.core;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;

public final class ArrayConsumerAdapter implements Function1<Object, kotlin.Unit> {
    public final int mode;
    public final RecapExtras target;

    public ArrayConsumerAdapter(RecapExtras recapExtras, int mode) {
        this.mode = mode;
        this.target = recapExtras;
    }

    @Override
    public final kotlin.Unit invoke(Object bug) {
        switch (this.mode) {
            case 0:
                // Mode numbers run opposite to the method names: 0 calls updateThirdArray, 1 calls
                // updateSecondArray, and every other mode calls updateFirstArray.
                this.target.updateThirdArray((Array) bug);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.target.updateSecondArray((Array) bug);
                return kotlin.Unit.INSTANCE;
            default:
                this.target.updateFirstArray((Array) bug);
                return kotlin.Unit.INSTANCE;
        }
    }
}
