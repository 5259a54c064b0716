/*
 * Acts as a no-argument callback tied to one TributeViewModel, with a fixed kind selecting one
 * branch of invoke. Kinds 0 and 1 create Compose state holders seeded from the view model's page
 * and news state. Kind 9 and any unlisted kind fire its onAction callback and return Unit. The
 * remaining kinds return a ComposeBuilder around StatsScreenContent.
 */
package kicker.tribute.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ActionKindZero implements Function0 {
    /**
     * Set once by the constructor; the kind differs from the StatsScreenContent index it maps to,
     * e.g. kind 2 builds index 3 and kind 5 builds index 0.
     */
    public final int kind;
    public final TributeViewModel owner;

    public ActionKindZero(TributeViewModel tributeViewModel, int kind) {
        this.kind = kind;
        this.owner = tributeViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        TributeViewModel tributeViewModel = this.owner;
        switch (kind) {
            case 0:
                // Under the structural equality policy, assigning a value equal by equals() does
                // not register as a change.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(tributeViewModel.pageState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(tributeViewModel.newsState, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                return new ComposeBuilder(new StatsScreenContent(tributeViewModel, 3));
            case 3:
                return new ComposeBuilder(new StatsScreenContent(tributeViewModel, 1));
            case 4:
                return new ComposeBuilder(new StatsScreenContent(tributeViewModel, 4));
            case 5:
                return new ComposeBuilder(new StatsScreenContent(tributeViewModel, 0));
            case 6:
                return new ComposeBuilder(new StatsScreenContent(tributeViewModel, 5));
            case 7:
                return new ComposeBuilder(new StatsScreenContent(tributeViewModel, 6));
            case 8:
                return new ComposeBuilder(new StatsScreenContent(tributeViewModel, 8));
            case 9:
                tributeViewModel.onAction.invoke();
                return unit;
            case 10:
                return new ComposeBuilder(new StatsScreenContent(tributeViewModel, 9));
            case 11:
                return new ComposeBuilder(new StatsScreenContent(tributeViewModel, 10));
            default:
                tributeViewModel.onAction.invoke();
                return unit;
        }
    }
}
