/*
 * A zero-argument builder that wraps content for one team id pair and a CampSelectionView in a
 * ComposeBuilder. caseIndex 0 builds a two-argument ContentLambda with the team first. caseIndex 1
 * builds the h content with variant 10. Every other value builds a three-argument ContentLambda
 * with the model first and variant 1 or 2.
 */
package kicker.classic.phone.ui;

import kicker.tribute.ui.IdPair;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class TeamRowBuilder implements Function0 {
    // Selects which lambda body this instance runs.
    public final int caseIndex;
    public final CampSelectionView model;
    public final IdPair team;

    /**
     * Sets caseIndex to 0, the only case that calls the two-argument ContentLambda with the team
     * before the model.
     */
    public TeamRowBuilder(IdPair idPair, CampSelectionView campSelectionView) {
        this.caseIndex = 0;
        this.team = idPair;
        this.model = campSelectionView;
    }

    /**
     * Takes the model before the id pair, the reverse of the other constructor's parameter order.
     */
    public TeamRowBuilder(CampSelectionView campSelectionView, IdPair idPair, int caseIndex) {
        this.caseIndex = caseIndex;
        this.model = campSelectionView;
        this.team = idPair;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return new ComposeBuilder(new ContentLambda(this.team, this.model));
            case 1:
                return new ComposeBuilder(new androidx.compose.foundation.text.input.internal.h(model, 10, team));
            case 2:
                return new ComposeBuilder(new ContentLambda(model, team, 1));
            default:
                // caseIndex 3 and any other unlisted value use variant 2.
                return new ComposeBuilder(new ContentLambda(model, team, 2));
        }
    }
}
