/*
 * Defers a call to one of twenty-one static SoloLoadView methods that each take only the view,
 * chosen by the selector given at construction. Invoke takes no arguments and returns whatever the
 * chosen method returns.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class SoloLoadViewThunk2 implements Function0<Object> {
    public final int selector;
    /**
     * The view is the only argument passed to any target, so all twenty-one calls share this one
     * captured instance.
     */
    public final SoloLoadView view;

    public SoloLoadViewThunk2(SoloLoadView soloLoadView, int selector) {
        this.selector = selector;
        this.view = soloLoadView;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        SoloLoadView view = this.view;
        // Selectors 0 through 19 each map to their own method. Any other value, such as 20 or -1,
        // does not fail here but calls p6.
        switch (selector) {
            case 0:
                return SoloLoadView.F5(view);
            case 1:
                return SoloLoadView.U5(view);
            case 2:
                return SoloLoadView.g6(view);
            case 3:
                return SoloLoadView.V5(view);
            case 4:
                return SoloLoadView.H5(view);
            case 5:
                return SoloLoadView.W4(view);
            case 6:
                return SoloLoadView.R4(view);
            case 7:
                return SoloLoadView.k5(view);
            case 8:
                return SoloLoadView.e6(view);
            case 9:
                return SoloLoadView.n6(view);
            case 10:
                return SoloLoadView.p5(view);
            case 11:
                return SoloLoadView.O4(view);
            case 12:
                return SoloLoadView.R5(view);
            case 13:
                return SoloLoadView.m6(view);
            case 14:
                return SoloLoadView.K4(view);
            case 15:
                return SoloLoadView.H4(view);
            case 16:
                return SoloLoadView.r5(view);
            case 17:
                return SoloLoadView.C5(view);
            case 18:
                return SoloLoadView.i6(view);
            case 19:
                return SoloLoadView.D4(view);
            default:
                return SoloLoadView.p6(view);
        }
    }
}
