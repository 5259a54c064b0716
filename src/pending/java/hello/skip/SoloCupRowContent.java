/*
 * Pairs a SoloCupRow with a Color as three-argument Compose content; invoke() casts the context,
 * composer and change flags and passes all of them to SoloCupResultsView.cupRowContent for kind 0
 * or cupRowDetailContent for any other kind.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.Color;
import skip.ui.ComposeContext;

import androidx.compose.runtime.Composer;

public final class SoloCupRowContent implements Function3 {
    public final SoloCupRow row;
    public final Color color;
    // Selects which closure invoke() runs.
    public final int kind;

    public SoloCupRowContent(SoloCupRow soloCupRow, Color color, int kind) {
        this.kind = kind;
        this.row = soloCupRow;
        this.color = color;
    }

    @Override
    public final Object invoke(Object context, Object composerArg, Object changed) {
        SoloCupRow soloCupRow = this.row;
        ComposeContext composeContext = (ComposeContext) context;
        Composer composer = (Composer) composerArg;
        // Unboxing fails with NullPointerException when changed is null, before either branch is
        // chosen.
        int intValue = ((Integer) changed).intValue();
        switch (this.kind) {
            case 0:
                return SoloCupResultsView.cupRowContent(soloCupRow, this.color, composeContext, composer, intValue);
            default:
                return SoloCupResultsView.cupRowDetailContent(soloCupRow, this.color, composeContext, composer, intValue);
        }
    }
}
