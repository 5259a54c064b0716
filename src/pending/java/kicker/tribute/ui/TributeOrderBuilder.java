/*
 * Supplies deferred pieces for the hub view by $id. Case 0 creates a snapshot state seeded from
 * the view's tab, cases 1 to 7 wrap HubScreenContent, and any other $id runs onSignOut and returns
 * Unit.
 */
package kicker.tribute.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class TributeOrderBuilder implements Function0 {
    public final int $id;
    public final TributeHubView owner;
    public TributeOrderBuilder(TributeHubView tributeHubView, int id) { this.$id = id; this.owner = tributeHubView; }
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int id = this.$id;
        TributeHubView tributeHubView = this.owner;
        switch (id) {
            case 0:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(tributeHubView.tab, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                // The mapping from $id to HubScreenContent index is not in order: 1 to 2, 2 to 3,
                // 3 to 4, 4 to 7, 5 to 6, 6 to 5 and 7 to 0. Any change has to follow this table,
                // not a formula.
                return new ComposeBuilder(new HubScreenContent(tributeHubView, 2));
            case 2:
                return new ComposeBuilder(new HubScreenContent(tributeHubView, 3));
            case 3:
                return new ComposeBuilder(new HubScreenContent(tributeHubView, 4));
            case 4:
                return new ComposeBuilder(new HubScreenContent(tributeHubView, 7));
            case 5:
                return new ComposeBuilder(new HubScreenContent(tributeHubView, 6));
            case 6:
                return new ComposeBuilder(new HubScreenContent(tributeHubView, 5));
            case 7:
                return new ComposeBuilder(new HubScreenContent(tributeHubView, 0));
            default:
                tributeHubView.onSignOut.invoke();
                return Unit.INSTANCE;
        }
    }
}
