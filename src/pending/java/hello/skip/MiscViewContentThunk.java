/*
 * Wraps a SoloMiscView so that any one of its thirty static content bodies can be supplied as a
 * Kotlin three-argument function. Each instance is fixed to one body by caseIndex at construction;
 * invoke casts p1, p2 and p3 to ComposeContext, Composer and Integer and returns whatever the
 * chosen body returns. The switch in invoke is the only place in this class that ties an index to
 * a body.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

/**
 * Composable content of {@link SoloMiscView}, selected by caseIndex.
 */
public final class MiscViewContentThunk implements Function3<Object, Object, Object, Object> {
    /**
     * Indices 0 to 28 name a body explicitly; every other value, 29 or above and also any negative
     * number, ends up at miscContent30. The field is final, so one instance always renders the
     * same body.
     */
    public final int caseIndex;
    public final SoloMiscView miscView;

    /**
     * No range check happens here; an out-of-range index shows only in which body gets rendered.
     */
    public MiscViewContentThunk(SoloMiscView miscView, int caseIndex) {
        this.caseIndex = caseIndex;
        this.miscView = miscView;
    }

    /**
     * Casting happens inside each branch, so a wrong argument type surfaces as ClassCastException
     * only when invoke runs, not when the wrapper is built.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Each explicit case n calls miscContent(n+1): for example caseIndex 12 reaches
        // miscContent13 and caseIndex 0 reaches miscContent1. A new body needs its own case before
        // default, or its index would also land on miscContent30.
        switch (this.caseIndex) {
            case 0:
                return SoloMiscView.miscContent1(this.miscView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            case 1:
                return SoloMiscView.miscContent2(this.miscView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            case 2:
                return SoloMiscView.miscContent3(this.miscView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            case 3:
                return SoloMiscView.miscContent4(this.miscView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            case 4:
                return SoloMiscView.miscContent5(this.miscView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            case 5:
                return SoloMiscView.miscContent6(this.miscView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            case 6:
                return SoloMiscView.miscContent7(this.miscView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            case 7:
                return SoloMiscView.miscContent8(this.miscView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            case 8:
                return SoloMiscView.miscContent9(this.miscView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            case 9:
                return SoloMiscView.miscContent10(this.miscView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            case 10:
                return SoloMiscView.miscContent11(this.miscView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            case 11:
                return SoloMiscView.miscContent12(this.miscView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            case 12:
                return SoloMiscView.miscContent13(this.miscView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            case 13:
                return SoloMiscView.miscContent14(this.miscView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            case 14:
                return SoloMiscView.miscContent15(this.miscView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            case 15:
                return SoloMiscView.miscContent16(this.miscView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            case 16:
                return SoloMiscView.miscContent17(this.miscView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            case 17:
                return SoloMiscView.miscContent18(this.miscView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            case 18:
                return SoloMiscView.miscContent19(this.miscView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            case 19:
                return SoloMiscView.miscContent20(this.miscView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            case 20:
                return SoloMiscView.miscContent21(this.miscView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            case 21:
                return SoloMiscView.miscContent22(this.miscView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            case 22:
                return SoloMiscView.miscContent23(this.miscView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            case 23:
                return SoloMiscView.miscContent24(this.miscView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            case 24:
                return SoloMiscView.miscContent25(this.miscView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            case 25:
                return SoloMiscView.miscContent26(this.miscView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            case 26:
                return SoloMiscView.miscContent27(this.miscView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            case 27:
                return SoloMiscView.miscContent28(this.miscView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            case 28:
                return SoloMiscView.miscContent29(this.miscView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            // The thirtieth body serves index 29 and every index not listed above.
            default:
                return SoloMiscView.miscContent30(this.miscView, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
        }
    }
}
