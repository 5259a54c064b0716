/*
 * Captures a view and one TransferOfferDTO so that a later no-argument call runs
 * RetroTransferView.acceptOffer for id 0 or declineOffer for any other id, both with that view and
 * offer.
 */
package hello.skip;

import kicker.online.core.TransferOfferDTO;

import kotlin.jvm.functions.Function0;

public final class RetroTransferAction implements Function0 {
    public final int $id;
    public final TransferOfferDTO offer;
    public final RetroTransferView view;

    public RetroTransferAction(RetroTransferView view, TransferOfferDTO offer, int id) {
        this.$id = id;
        this.view = view;
        this.offer = offer;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                {
                    return RetroTransferView.acceptOffer(this.view, this.offer);
                }
        }
        return RetroTransferView.declineOffer(this.view, this.offer);
    }
}
