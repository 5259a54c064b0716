/*
 * Defers a call to one of four static SoloMiscView methods, each given the captured view and
 * Array, with the selector fixed at construction.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.lib.Array;

public final class SoloMiscViewThunk implements Function0<Object> {
    public final Array args;
    public final int selector;
    public final SoloMiscView miscView;

    public SoloMiscViewThunk(Array array, int selector, SoloMiscView soloMiscView) {
        this.selector = selector;
        this.args = array;
        this.miscView = soloMiscView;
    }

    /**
     * Fixes the selector at 0, so invoke calls sb. It delegates with the array and view moved into
     * the main constructor's order.
     */
    public SoloMiscViewThunk(SoloMiscView soloMiscView, Array array) {
        this(array, 0, soloMiscView);
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        SoloMiscView soloMiscView = this.miscView;
        Array array = this.args;
        switch (selector) {
            case 0:
                return SoloMiscView.sb(soloMiscView, array);
            case 1:
                return SoloMiscView.ka(soloMiscView, array);
            case 2:
                return SoloMiscView.h7(soloMiscView, array);
            default:
                return SoloMiscView.Fb(soloMiscView, array);
        }
    }
}
