/*
 * One no-argument callback per action on a transfer offer, chosen by kind. Kinds 0 to 3 return
 * ComposeBuilder row content; kind 4 accepts the offer with the league and any other kind rejects
 * it. Accepting and rejecting both then raise the view's selectedIndex by one.
 */
package kicker.tribute.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class OfferActions implements Function0 {
    public final int kind;
    public final TributeTransferView store;
    public final TributeTransferOffer offer;

    public OfferActions(TributeTransferOffer offer, TributeTransferView store, int kind) {
        this.kind = kind;
        this.offer = offer;
        this.store = store;
    }

    @Override
    public final Object invoke() {
        TributeTransferOffer offer = this.offer;
        TributeTransferView store = this.store;
        switch (kind) {
            case 0:
                return new ComposeBuilder(new TributeRowContent2(offer, store, 1));
            case 1:
                return new ComposeBuilder(new TributeRowContent2(offer, store, 4));
            case 2:
                return new ComposeBuilder(new TributeRowContent2(offer, store, 3));
            case 3:
                return new ComposeBuilder(new TributeRowContent2(store, offer, 2));
            case 4: {
                store.league.acceptTransferOffer(offer.player.getId(), offer.uuid);
                // Reads selectedIndex as a Number and adds one, so 2 becomes 3. This runs only
                // after the league call has been made.
                int next = ((Number) store.selectedIndex.getWrappedValue()).intValue() + 1;
                store.selectedIndex.setWrappedValue(next);
                return Unit.INSTANCE;
            }

            default: {
                store.league.rejectTransferOffer(offer.player.getId(), offer.uuid);
                int next = ((Number) store.selectedIndex.getWrappedValue()).intValue() + 1;
                store.selectedIndex.setWrappedValue(next);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Takes the same fields as the first constructor with store and offer swapped; only the
     * argument order tells the two constructors apart.
     */
    public OfferActions(TributeTransferView store, TributeTransferOffer offer, int kind) {
        this.kind = kind;
        this.store = store;
        this.offer = offer;
    }
}
