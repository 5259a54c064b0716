/*
 * Turns a fixed SponsorSlot into a one-argument Kotlin predicate. Each call tests the argument
 * against that slot with one of three static checks and boxes the boolean result, so callers
 * receive a Boolean object rather than a primitive.
 */
package hello.skip;

import kicker.game.core.SponsorContract;
import kicker.online.core.SponsorOfferDTO;

import kotlin.jvm.functions.Function1;

public final class SoloSponsorSlotPredicate implements Function1<Object, Object> {
    public final int kind;
    public final SponsorContract.SponsorSlot slot;

    public SoloSponsorSlotPredicate(SponsorContract.SponsorSlot sponsorSlot, int i) {
        this.kind = i;
        this.slot = sponsorSlot;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Despite its name, this local holds the result of whichever check the kind selects.
        boolean matchesSponsorSlotOffer;
        int i = this.kind;
        SponsorContract.SponsorSlot sponsorSlot = this.slot;
        // Kinds 0 and 2 expect a SponsorContract, while kind 1 expects a SponsorOfferDTO. Values
        // above 2 or below 0 behave like kind 2.
        switch (i) {
            case 0:
                matchesSponsorSlotOffer = OnlineTributeRepoA.hasSponsorSlot(sponsorSlot, (SponsorContract) obj);
                break;
            case 1:
                matchesSponsorSlotOffer = OnlineTributeRepoA.matchesSponsorSlotOffer(sponsorSlot, (SponsorOfferDTO) obj);
                break;
            default:
                matchesSponsorSlotOffer = SoloSponsorView.slotMatches(sponsorSlot, (SponsorContract) obj);
                break;
        }
        // Boxing is needed because Function1 returns an Object.
        return Boolean.valueOf(matchesSponsorSlotOffer);
    }
}
