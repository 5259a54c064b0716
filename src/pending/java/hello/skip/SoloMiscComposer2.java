/*
 * Pairs a SoloMiscView with an Array. When invoked with a compose context, composer and int, it
 * calls one of four SoloMiscView functions chosen by variant: 0 list, 1 grid, 2 fields, and any
 * other summary. Two constructors take the same values in different orders, and the two-argument
 * one fixes variant at 2, so it always produces fieldsContent.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.lib.Array;
import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class SoloMiscComposer2 implements Function3 {
    // selects which body invoke() runs
    public final int variant;
    public final SoloMiscView view;
    public final Array items;

    public SoloMiscComposer2(SoloMiscView soloMiscView, Array array) {
        this.variant = 2;
        this.view = soloMiscView;
        this.items = array;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object o, Object o1, Object o2) {
        int i = this.variant;
        ComposeContext composeContext = (ComposeContext) o;
        Composer composer = (Composer) o1;
        int intValue = (Integer) o2;
        switch (i) {
            case 0:
                return SoloMiscView.listContent(this.view, this.items, composeContext, composer, intValue);
            case 1:
                return SoloMiscView.gridContent(this.view, this.items, composeContext, composer, intValue);
            case 2:
                return SoloMiscView.fieldsContent(this.view, this.items, composeContext, composer, intValue);
            // Variant 3 and any unmatched value run summaryContent.
            default:
                return SoloMiscView.summaryContent(this.view, this.items, composeContext, composer, intValue);
        }
    }

    /**
     * The variant sits between the array and the view here; passing 2 matches what the
     * two-argument constructor gives.
     */
    public SoloMiscComposer2(Array array, int i, SoloMiscView soloMiscView) {
        this.variant = i;
        this.items = array;
        this.view = soloMiscView;
    }
}
