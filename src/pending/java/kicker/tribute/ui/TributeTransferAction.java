/*
 * Callback for TributeSellOffersView tied to one TributeTransferOffer. Selectors 0 and 1 build
 * TributeEntryView content with variants 2 and 3.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class TributeTransferAction implements Function0 {
    public final int selector;
    public final TributeSellOffersView owner;
    public final TributeTransferOffer offer;

    public TributeTransferAction(TributeSellOffersView owner, TributeTransferOffer offer, int selector) {
        this.selector = selector;
        this.owner = owner;
        this.offer = offer;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        TributeTransferOffer offer = this.offer;
        TributeSellOffersView owner = this.owner;
        switch (selector) {
            case 0:
                return new ComposeBuilder(new TributeEntryView(owner, offer, 2));
            case 1:
                return new ComposeBuilder(new TributeEntryView(owner, offer, 3));
            default:
                // Any other selector accepts the offer through the model by player id and offer
                // uuid, then calls advance() on the view, in that order, and returns Unit.
                owner.model.acceptTransferOffer(offer.player.getId(), offer.uuid);
                owner.advance();
                return kotlin.Unit.INSTANCE;
        }
    }
}
