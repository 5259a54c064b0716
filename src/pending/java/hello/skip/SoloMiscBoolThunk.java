/*
 * Wraps twenty-three zero-argument actions of a SoloMiscView as Kotlin Function0 values. Each
 * instance stores the view and an index fixed at construction, and invoke calls miscActionN(view)
 * for that index and returns its result. No other state is kept, so calling an instance again
 * repeats the same action on the same view. The index alone decides which action runs, so an index
 * mixed up with one meant for SoloMiscScreenThunk reaches a different method.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class SoloMiscBoolThunk implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    /**
     * The single argument handed to every action; final and set once.
     */
    public final SoloMiscView view;
    /**
     * The expected range is 0 to 22; an index outside 0 to 21 is accepted here and runs
     * miscAction22 when invoked.
     */
    public SoloMiscBoolThunk(SoloMiscView view, int i) {
        this.kind = i;
        this.view = view;
    }
    @Override public Object invoke() {
        // Kind N maps to miscActionN, so kind 15 calls miscAction15(view). Keep this one-to-one
        // mapping when editing, because the default branch stands for the last index, 22.
        switch (kind) {
            case 0:
                return SoloMiscView.miscAction0(this.view);
            case 1:
                return SoloMiscView.miscAction1(this.view);
            case 2:
                return SoloMiscView.miscAction2(this.view);
            case 3:
                return SoloMiscView.miscAction3(this.view);
            case 4:
                return SoloMiscView.miscAction4(this.view);
            case 5:
                return SoloMiscView.miscAction5(this.view);
            case 6:
                return SoloMiscView.miscAction6(this.view);
            case 7:
                return SoloMiscView.miscAction7(this.view);
            case 8:
                return SoloMiscView.miscAction8(this.view);
            case 9:
                return SoloMiscView.miscAction9(this.view);
            case 10:
                return SoloMiscView.miscAction10(this.view);
            case 11:
                return SoloMiscView.miscAction11(this.view);
            case 12:
                return SoloMiscView.miscAction12(this.view);
            case 13:
                return SoloMiscView.miscAction13(this.view);
            case 14:
                return SoloMiscView.miscAction14(this.view);
            case 15:
                return SoloMiscView.miscAction15(this.view);
            case 16:
                return SoloMiscView.miscAction16(this.view);
            case 17:
                return SoloMiscView.miscAction17(this.view);
            case 18:
                return SoloMiscView.miscAction18(this.view);
            case 19:
                return SoloMiscView.miscAction19(this.view);
            case 20:
                return SoloMiscView.miscAction20(this.view);
            case 21:
                return SoloMiscView.miscAction21(this.view);
            default:
                // Reached for kind 22 and for every unlisted value, including negatives.
                return SoloMiscView.miscAction22(this.view);
        }
    }
}
