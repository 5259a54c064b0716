/*
 * A no-argument callback that captures one Tuple2 and returns the value that one of two static
 * SoloPlayerInfoView methods derives from it. Kind 0 chooses the first method; any other kind
 * chooses the second.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.lib.Tuple2;

public final class PlayerInfoValueProvider implements Function0 {
    // Selects which body this lambda runs
    public final int kind;
    public final Tuple2 tuple;
    public PlayerInfoValueProvider(int kind, Tuple2 tuple) {
        this.kind = kind;
        this.tuple = tuple;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
        case 0:
            return SoloPlayerInfoView.firstTupleInfoValue(this.tuple);
        default:
            return SoloPlayerInfoView.secondTupleInfoValue(this.tuple);
        }
    }

}
