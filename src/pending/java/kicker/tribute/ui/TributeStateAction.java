/*
 * Bundles a player card's callbacks into one Function0 chosen by kind. It can clear the card's
 * selection, hand its selection or highlight state to g.w, or return a ComposeBuilder around a
 * PlayerCardContent. The card is held by reference, so each call works on its current state.
 */
package kicker.tribute.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class TributeStateAction implements Function0 {
    // selects which of the bundled callbacks this instance runs
    public final int kind;
    public final PlayerCard playerCard;

    public TributeStateAction(PlayerCard playerCard, int kind) {
        this.kind = kind;
        this.playerCard = playerCard;
    }

    @Override
    public final Object invoke() {
        PlayerCard playerCard = this.playerCard;
        switch (this.kind) {
            // Setting the wrapped selection to null leaves no player selected. The branch returns
            // Unit because Function0 must return a value.
            case 0:
                playerCard.selection.setWrappedValue(null);
                return Unit.INSTANCE;
            case 1:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(playerCard.selection, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(playerCard.highlight, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            // Kinds do not map to PlayerCardContent codes in order. For example, kind 4 builds
            // code 5 and kind 8 builds code 1, so any renumbering must keep each pair matched.
            case 3:
                return new ComposeBuilder(new PlayerCardContent(playerCard, 3));
            case 4:
                return new ComposeBuilder(new PlayerCardContent(playerCard, 5));
            case 5:
                return new ComposeBuilder(new PlayerCardContent(playerCard, 6));
            case 6:
                return new ComposeBuilder(new PlayerCardContent(playerCard, 8));
            case 7:
                return new ComposeBuilder(new PlayerCardContent(playerCard, 7));
            case 8:
                return new ComposeBuilder(new PlayerCardContent(playerCard, 1));
            case 9:
                return new ComposeBuilder(new PlayerCardContent(playerCard, 9));
            case 10:
                return new ComposeBuilder(new PlayerCardContent(playerCard, 4));
            case 11:
                return new ComposeBuilder(new PlayerCardContent(playerCard, 10));
            // Any kind above 11, or any negative kind, lands here and builds code 2.
            default:
                return new ComposeBuilder(new PlayerCardContent(playerCard, 2));
        }
    }
}
