/*
 * Bundles LeagueSetupView callbacks in one Function0 selected by kind. Kind 0 creates a snapshot
 * mutable state seeded with the view's content, kind 4 runs the view's action and returns Unit,
 * and kind 6 wraps an androidx.compose.foundation.contextmenu.b built from the view and 13. The
 * remaining kinds return StandingsScreenContent builders.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ContentActionBuilder implements Function0<Object> {
    public final int kind;
    public final LeagueSetupView view;

    public ContentActionBuilder(LeagueSetupView leagueSetupView, int i) {
        this.kind = i;
        this.view = leagueSetupView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 1, 2, 3 and 5 map to StandingsScreenContent variants 1, 2, 3 and 4, and any other
        // kind maps to variant 5.
        switch (this.kind) {
            case 0:
                // With structuralEqualityPolicy, writing a value equal by equals to the current
                // one is not treated as a change of the state.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(this.view.content, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return new ComposeBuilder(new StandingsScreenContent(this.view, 1));
            case 2:
                return new ComposeBuilder(new StandingsScreenContent(this.view, 2));
            case 3:
                return new ComposeBuilder(new StandingsScreenContent(this.view, 3));
            case 4:
                // The action runs each time invoke is called, and the Unit result is returned only
                // after it completes.
                this.view.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 5:
                return new ComposeBuilder(new StandingsScreenContent(this.view, 4));
            case 6:
                return new ComposeBuilder(new androidx.compose.foundation.contextmenu.b(this.view, 13));
            default:
                return new ComposeBuilder(new StandingsScreenContent(this.view, 5));
        }
    }
}
