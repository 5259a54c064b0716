/*
 * Binds an OnlineTributeRepoA to a selector so that one Function1 forwards its argument, together
 * with the repository, to a static OnlineTributeRepoA method. Selector 0 passes a TransferOfferDTO
 * to toTransferOfferItem, 1 passes a Team to isGameTeam, 2 passes a UUID to isLineupEligibleById,
 * and any other value passes a UUID to isOwnLineupEligible. The argument type must match the
 * selector or the cast throws.
 */
package hello.skip;

import kicker.game.core.Team;
import kicker.online.core.TransferOfferDTO;

import kotlin.jvm.functions.Function1;

import skip.foundation.UUID;

public final class OnlineTributeRepoAction implements Function1 {
    public final int $id;
    public final OnlineTributeRepoA repo;

    public OnlineTributeRepoAction(OnlineTributeRepoA onlineTributeRepoA, int i) {
        this.$id = i;
        this.repo = onlineTributeRepoA;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$id) {
            case 0:
                return OnlineTributeRepoA.toTransferOfferItem(this.repo, (TransferOfferDTO) obj);
            case 1:
                return OnlineTributeRepoA.isGameTeam(this.repo, (Team) obj);
            case 2:
                return OnlineTributeRepoA.isLineupEligibleById(this.repo, (UUID) obj);
            default:
                return OnlineTributeRepoA.isOwnLineupEligible(this.repo, (UUID) obj);
        }
    }
}
