/*
 * Defers building a section's content: the captured game, items array and TeamOfYear are held
 * until invoke, which wraps one of two composable builders in a ComposeBuilder chosen by kind.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.lib.Array;
import skip.ui.ComposeBuilder;

public final class TributeSectionFactory2 implements Function0 {
    public final int kind;
    public final TributeGame model;
    public final Array items;
    public final TeamOfYear scope;

    public TributeSectionFactory2(TributeGame game, Array array, TeamOfYear teamOfYear, int kind) {
        this.kind = kind;
        this.model = game;
        this.items = array;
        this.scope = teamOfYear;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        TeamOfYear teamOfYear = this.scope;
        Array array = this.items;
        TributeGame game = this.model;
        // Only kind 0 takes the coil3.compose.u path, passing the fixed value 19; every other
        // kind, negatives included, builds a SectionComposable from the same three values.
        switch (kind) {
            case 0:
                return new ComposeBuilder(new coil3.compose.u(game, array, teamOfYear, 19));
            default:
                return new ComposeBuilder(new SectionComposable(game, array, teamOfYear));
        }
    }
}
