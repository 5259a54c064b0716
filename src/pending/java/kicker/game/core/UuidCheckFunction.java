/*
 * Predicate object that checks one argument against a stored UUID, with caseIndex choosing the
 * comparison. Cases 25 and 26 compare inline; the other cases pass the work to season, recap,
 * transfer, online-mirror or codec helpers. The argument type depends on the index (Team,
 * MatchResult, Manager, UUID, TransferOffer or Player), and a mismatch throws ClassCastException.
 */
package kicker.game.core;

import kicker.online.core.OnlineMirrorBuilder$Companion;

import kotlin.jvm.functions.Function1;

import hello.skip.CodecHelpers;

import skip.foundation.UUID;

public final class UuidCheckFunction implements Function1 {
    public final int caseIndex;
    public final UUID uuid;

    public UuidCheckFunction(UUID uuid, int caseIndex) {
        this.caseIndex = caseIndex;
        this.uuid = uuid;
    }

@Override
public final Object invoke(Object it) {
    int caseIndex = this.caseIndex;
    UUID uuid = this.uuid;
    switch (caseIndex) {
        case 0:
            return SeasonEngine$Companion.matchesTeamUuid((Team)it,uuid);
        case 1:
            return SeasonEngine$Companion.teamRostersUuid((Team)it,uuid);
        case 2:
            return SeasonRecapBuilder$Companion.isRecapTeam((Team)it,uuid);
        case 3:
            // Here the UUID is passed first and the MatchResult second, unlike the Team-first
            // helpers above.
            return SeasonRecapBuilder$Companion.resultInvolvesTeam(uuid,(MatchResult)it);
        case 4:
            // In cases 4 to 13 the UUID goes first, except in 6, 9 and 12, which pass the Team
            // first.
            return TransferEngine$Companion.isManagerOfTeam(uuid, (Manager)it);
        case 5:
            return TransferEngine$Companion.isSameId(uuid, (UUID)it);
        case 6:
            return TransferEngine$Companion.isTeamWithId((Team)it,uuid);
        case 7:
            return TransferEngine$Companion.isOfferForPlayer(uuid, (TransferOffer)it);
        case 8:
            return TransferEngine$Companion.isOfferFromTeam(uuid, (TransferOffer)it);
        case 9:
            return TransferEngine$Companion.teamHasPlayer((Team)it,uuid);
        case 10:
            return TransferEngine$Companion.isManagerWithId(uuid, (Manager)it);
        case 11:
            return TransferEngine$Companion.isOfferToTeam(uuid, (TransferOffer)it);
        case 12:
            return TransferEngine$Companion.isTargetTeam((Team)it,uuid);
        case 13:
            return TransferMarketEngine$Companion.isRejectedOfferFrom(uuid, (TransferOffer)it);
        case 14:
            // Cases 14 to 23 pass the argument first. Cases 16 and 22 expect a Player; the rest
            // expect a Team.
            return OnlineMirrorBuilder$Companion.teamUuidMatches((Team)it,uuid);
        case 15:
            return OnlineMirrorBuilder$Companion.teamHasId((Team)it,uuid);
        case 16:
            return OnlineMirrorBuilder$Companion.playerHasId((Player)it,uuid);
        case 17:
            return OnlineMirrorBuilder$Companion.teamHasUuid((Team)it,uuid);
        case 18:
            return OnlineMirrorBuilder$Companion.teamIdEqualsAlt((Team)it,uuid);
        case 19:
            return OnlineMirrorBuilder$Companion.teamIdEquals((Team)it,uuid);
        case 20:
            return OnlineMirrorBuilder$Companion.teamUuidEquals((Team)it,uuid);
        case 21:
            return OnlineMirrorBuilder$Companion.teamIsUuid((Team)it,uuid);
        case 22:
            return OnlineMirrorBuilder$Companion.playerIdEquals((Player)it,uuid);
        case 23:
            return OnlineMirrorBuilder$Companion.teamIdMatches((Team)it,uuid);
        case 24:
            return CodecHelpers.isTeamWithIdBoxed((Team)it,uuid);
        case 25:
            // equals is called on the argument, so a null argument throws NullPointerException
            // rather than returning false.
            UUID otherId = (UUID)it;
            return otherId.equals(uuid);
        case 26:
            Team transferredTeam = (Team)it;
            // This is true only when the team's player ID collection contains the stored UUID.
            return transferredTeam.getPlayerIDs().contains(uuid);
        case 27:
            return CodecHelpers.isTeamWithIdBoxed((Team)it,uuid);
        case 28:
            return CodecHelpers.isPlayerWithId((Player)it,uuid);
        // Any index outside 0 to 28, negative ones included, lands here and runs the same boxed
        // team check as cases 24 and 27.
        default:
            return CodecHelpers.isTeamWithIdBoxed((Team)it,uuid);
    }
}
}
