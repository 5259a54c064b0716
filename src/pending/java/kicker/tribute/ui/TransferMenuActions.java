/*
 * One Function0 class that holds many transfer-market callbacks, picked by the index given at
 * construction. Some indexes return a ComposeBuilder around a TransferMarketViews variant. Others
 * set the phase, run a transition, clear the selected player or invoke onClose, then return Unit.
 * Indexes 13 to 16 create Compose snapshot state seeded from the view's current phase, pending
 * offer, selected index and selected player.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class TransferMenuActions implements Function0<Object> {
    public final TributeTransferView model;
    public final int index;

    public TransferMenuActions(TributeTransferView model, int index) {
        this.index = index;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        // menu and Unit are fetched once before the switch because several branches return or use
        // them.
        PlayerAction menu = PlayerAction.menu;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.index) {
            case 0:
                // Index numbers and view variants do not line up; for example, index 0 builds
                // variant 7 and index 3 builds variant 0.
                return new ComposeBuilder(new TransferMarketViews(this.model, 7));
            case 1:
                return new ComposeBuilder(new TransferMarketViews(this.model, 5));
            case 2:
                // onClose is invoked directly and the phase is left unchanged.
                this.model.onClose.invoke();
                return unit;
            case 3:
                return new ComposeBuilder(new TransferMarketViews(this.model, 0));
            case 4:
                this.model.setPhase(menu);
                return unit;
            case 5:
                return new ComposeBuilder(new TransferMarketViews(this.model, 3));
            case 6:
                return new ComposeBuilder(new TransferMarketViews(this.model, 6));
            case 7:
                this.model.transitionTo(PlayerAction.buy);
                return unit;
            case 8:
                this.model.transitionTo(PlayerAction.sell);
                return unit;
            case 9:
                this.model.transitionTo(PlayerAction.remove);
                return unit;
            case 10:
                this.model.transitionTo(PlayerAction.negotiate);
                return unit;
            case 11:
                this.model.transitionTo(PlayerAction.scout);
                return unit;
            case 12:
                this.model.selectPlayer(null);
                return unit;
            case 13:
                // Each state is seeded with the field's value at the moment invoke runs; with
                // structural equality, writing an equal value does not count as a change.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(this.model.phase, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 14:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(this.model.pendingOffer, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 15:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(this.model.selectedIndex, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 16:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(this.model.selectedPlayer, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 17:
                return new ComposeBuilder(new TransferMarketViews(this.model, 9));
            case 18:
                this.model.setPhase(menu);
                return unit;
            case 19:
                return new ComposeBuilder(new TransferMarketViews(this.model, 4));
            case 20:
                return new ComposeBuilder(new TransferMarketViews(this.model, 1));
            case 21:
                return new ComposeBuilder(new TransferMarketViews(this.model, 2));
            // Any index not listed, negatives included, resets the phase to menu, as indexes 4 and
            // 18 do.
            default:
                this.model.setPhase(menu);
                return unit;
        }
    }
}
