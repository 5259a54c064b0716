/*
 * Binds an OnlineTributeRepoA to one of four static single-argument functions, letting each be
 * passed where a Kotlin Function1 is expected.
 */
package hello.skip;

import kicker.game.core.Team;
import kicker.online.core.TransferOfferDTO;

import kotlin.jvm.functions.Function1;

import skip.foundation.UUID;

/**
 * One-argument function literal of {@link OnlineTributeRepoA}, selected by caseIndex.
 */
public final class OnlineTributeRepoThunk implements Function1<Object, Object> {
    public final OnlineTributeRepoA repo;
    public final int caseIndex;

    public OnlineTributeRepoThunk(OnlineTributeRepoA repo, int caseIndex) {
        this.caseIndex = caseIndex;
        this.repo = repo;
    }

    @Override
    public final Object invoke(Object offer) {
        // Despite its name, the argument must be a UUID for case 0 and default, a TransferOfferDTO
        // for case 1 and a Team for case 2; any other type throws ClassCastException.
        switch (this.caseIndex) {
            case 0:
                return OnlineTributeRepoA.isOwnAvailablePlayer(this.repo, ((UUID) offer));
            case 1:
                return OnlineTributeRepoA.toTransferOfferItem(this.repo, ((TransferOfferDTO) offer));
            case 2:
                return OnlineTributeRepoA.isCurrentTeam(this.repo, ((Team) offer));
            // Every index other than 0, 1 and 2 lands here.
            default:
                return OnlineTributeRepoA.isAvailableRosterPlayer(this.repo, ((UUID) offer));
        }
    }
}
