/*
 * Provides five content blocks for a SoloPositionsView through one Function3 class. The view is
 * captured at construction, and invoke forwards it with the compose context, composer and boxed
 * change flags to positionsContentN for the stored kind. The result of the chosen builder is
 * returned unchanged to the caller.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class SoloPositionsComposer implements Function3 {
    // Selects which lambda body invoke() runs.
    public final int kind;
    public final SoloPositionsView view;
    /**
     * The index should be 0 to 4; any value outside 0 to 3 selects positionsContent4.
     */
    public SoloPositionsComposer(SoloPositionsView view, int i) {
        this.kind = i;
        this.view = view;
    }
    @Override public Object invoke(Object context, Object slotTable, Object changed) {
        // Each branch casts the same three arguments in the same order, so a wrong type throws
        // ClassCastException before any positions content is built.
        switch (kind) {
            case 0:
                return SoloPositionsView.positionsContent0(this.view, (ComposeContext)context, (androidx.compose.runtime.Composer)slotTable, (Integer)changed);
            case 1:
                return SoloPositionsView.positionsContent1(this.view, (ComposeContext)context, (androidx.compose.runtime.Composer)slotTable, (Integer)changed);
            case 2:
                return SoloPositionsView.positionsContent2(this.view, (ComposeContext)context, (androidx.compose.runtime.Composer)slotTable, (Integer)changed);
            case 3:
                return SoloPositionsView.positionsContent3(this.view, (ComposeContext)context, (androidx.compose.runtime.Composer)slotTable, (Integer)changed);
            default:
                // Reached for kind 4 and for every unlisted value.
                return SoloPositionsView.positionsContent4(this.view, (ComposeContext)context, (androidx.compose.runtime.Composer)slotTable, (Integer)changed);
        }
    }
}
