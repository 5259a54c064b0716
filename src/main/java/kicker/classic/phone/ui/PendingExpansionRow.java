/*
 * Defers building a StadiumExpansionView for one expansion on a CampSelectionView until invoked.
 * The constructor's argument order fixes kind: view first gives kind 1 and expansion first gives
 * kind 0. Each kind then calls the StadiumExpansionView constructor with that same argument order.
 */
package kicker.classic.phone.ui;

import kicker.game.core.StadiumExpansion;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class PendingExpansionRow implements Function0 {
    public final int kind;
    public final CampSelectionView view;
    public final StadiumExpansion expansion;

    public PendingExpansionRow(CampSelectionView view, StadiumExpansion expansion) {
        kind = 1;
        this.view = view;
        this.expansion = expansion;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new ComposeBuilder(new StadiumExpansionView(expansion, view));
            default:
                return new ComposeBuilder(new StadiumExpansionView(view, expansion));
        }
    }

    public PendingExpansionRow(StadiumExpansion expansion, CampSelectionView view) {
        kind = 0;
        this.expansion = expansion;
        this.view = view;
    }
}
