/*
 * Freezes a SoloStadiumView together with a pair, a triple, an index, a round and a flag. When
 * invoked, it passes all six in one fixed order to the stadium header or footer builder.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.lib.Tuple2;
import skip.lib.Tuple3;

public final class SoloStadiumViewThunk implements Function0 {
    public final int index;
    public final Tuple3 triple;
    public final boolean flag;
    public final SoloStadiumView view;
    public final int selector;
    public final Tuple2 pair;
    public final int round;

    public SoloStadiumViewThunk(SoloStadiumView view, Tuple2 pair, int index, boolean flag, int round, Tuple3 triple, int selector) {
        this.selector = selector;
        this.view = view;
        this.pair = pair;
        this.index = index;
        this.flag = flag;
        this.round = round;
        this.triple = triple;
    }

    @Override
    public final Object invoke() {
        // Selector 0 builds the header and any other value builds the footer, with identical
        // arguments.
        switch (this.selector) {
            case 0:
                return SoloStadiumView.stadiumHeaderView(this.view, this.pair, this.index, this.flag, this.round, this.triple);
            default:
                return SoloStadiumView.stadiumFooterView(this.view, this.pair, this.index, this.flag, this.round, this.triple);
        }
    }
}
