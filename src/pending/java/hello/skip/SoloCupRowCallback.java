/*
 * Holds a SoloCupRow and its background color for a no-argument callback. invoke() passes both to
 * one of two SoloCupResultsView actions: the primary one for selector 0 and the secondary one for
 * every other value.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

import skip.ui.Color;

public final class SoloCupRowCallback implements Function0 {
    // Selects which SoloCupResultsView method invoke() forwards to.
    public final int $id;
    public final Color  backgroundColor;
    public final SoloCupRow  row;

    public SoloCupRowCallback(SoloCupRow row, Color color, int functionId) {
        this.$id = functionId;
        this.row = row;
        backgroundColor = color;
    }

    @Override
    public final Object invoke() {
        switch ($id) {
            case 0: return SoloCupResultsView.rowPrimaryAction(row, backgroundColor);
            default: return SoloCupResultsView.rowSecondaryAction(row, backgroundColor);
        }
    }
}
