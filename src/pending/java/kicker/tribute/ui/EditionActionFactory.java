/*
 * Builds one of three ComposeBuilder contents for an edition, always passing the selected flag,
 * the EditionState and the Edition captured at construction. Variant 0 uses
 * androidx.compose.foundation.text.selection.d, variant 1 uses EditionActionContent variant 1, and
 * every other variant uses EditionActionContent variant 0.
 */
package kicker.tribute.ui;

import kicker.game.core.Edition;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class EditionActionFactory implements Function0  {
    public final Edition edition;
    public final EditionState state;
    public final boolean selected;
    public final int variant;

    public EditionActionFactory(boolean z, EditionState editionState, Edition edition, int i) {
        this.variant = i;
        this.selected = z;
        this.state = editionState;
        this.edition = edition;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Edition edition = this.edition;
        EditionState editionState = this.state;
        boolean z = this.selected;
        switch (i) {
            case 0:
                return new ComposeBuilder(new androidx.compose.foundation.text.selection.d(z, editionState, edition));
            case 1:
                return new ComposeBuilder(new EditionActionContent(z, editionState, edition, 1));
            // Factory variants 2 and above map to content variant 0, while factory variant 1 maps
            // to content variant 1.
            default:
                return new ComposeBuilder(new EditionActionContent(z, editionState, edition, 0));
        }
    }
}
