/*
 * Holds callbacks for one transfer offer on a ClassicTransferView. Kinds 0 and 1 build
 * PlayerCardContent. Kind 2 accepts the offer and any other kind rejects it, both through the
 * view's transfer model, with the offer identified by player id and offer uuid. After either
 * decision, the view's counter state goes up by one.
 */
package kicker.classic.phone.ui;

import kicker.tribute.ui.TributeTransferOffer;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class TransferOfferAction implements Function0 {
    public final int kind;
    public final ClassicTransferView view;
    public final TributeTransferOffer offer;

    /**
     * The two-argument constructor fixes kind 0 (card content), while the three-argument one takes
     * kind from the caller.
     */
    public TransferOfferAction(TributeTransferOffer offer, ClassicTransferView view) {
        kind = 0;
        this.offer = offer;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        kotlin.d0 unit = kotlin.d0.a;
        TributeTransferOffer offer = this.offer;
        ClassicTransferView view = this.view;
        switch (kind) {
            case 0:
                return new ComposeBuilder(new PlayerCardContent(offer, view));
            case 1:
                // Kind 1 uses the other PlayerCardContent constructor with view first and variant
                // 2.
                return new ComposeBuilder(new PlayerCardContent(view, offer, 2));
            case 2:
                {
                    view.transferModel.acceptTransferOffer(offer.player.getId(), offer.uuid);
                    // The counter is read, then written; for example, a counter of 4 becomes 5.
                    int counter = view.getCounter() + 1;
                    view.counter.setWrappedValue(counter);
                    return unit;
                }
            default:
                {
                    // The reject path mirrors the accept path and uses the same identifiers and
                    // the same counter step.
                    view.transferModel.rejectTransferOffer(offer.player.getId(), offer.uuid);
                    int counter = view.getCounter() + 1;
                    view.counter.setWrappedValue(counter);
                    return unit;
                }
        }
    }

    public TransferOfferAction(ClassicTransferView view, TributeTransferOffer offer, int kind) {
        this.kind = kind;
        this.view = view;
        this.offer = offer;
    }
}
