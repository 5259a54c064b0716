/*
 * Captures a skip Array, an int position and a SoloMiscView, and acts as a Function3 that renders
 * one of four list parts. invoke() passes the captured values and the three render arguments, with
 * the last one unboxed to int, to the static method that kind picks.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.lib.Array;
import skip.ui.ComposeContext;

public final class SoloMiscContent implements Function3 {
    // Selects which content body invoke() renders.
    public final int kind;
    public final int index;
    public final Array items;
    public final SoloMiscView view;
    /**
     * The arguments are ordered array, index, view, kind. The last int is the kind and the second
     * int is the stored index.
     */
    public SoloMiscContent(Array array, int i, SoloMiscView soloMiscView, int i2) {
        this.kind = i2;
        this.items = array;
        this.index = i;
        this.view = soloMiscView;
    }
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Kinds 0 to 2 are explicit. Kind 3 and anything else render the list footer.
        switch (this.kind) {
            case 0:
                return SoloMiscView.listHeaderContent(this.items, this.index, this.view, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return SoloMiscView.listRowContent(this.items, this.index, this.view, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 2:
                return SoloMiscView.listDetailContent(this.items, this.index, this.view, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return SoloMiscView.listFooterContent(this.items, this.index, this.view, (ComposeContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
