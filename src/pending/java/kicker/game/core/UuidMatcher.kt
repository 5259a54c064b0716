/*
 * Builds a one-argument predicate that compares a value against a fixed UUID, using a comparison
 * chosen by an integer kind that is fixed at construction. Kinds 0 to 28 cast the value to Team,
 * MatchResult, Manager, UUID, TransferOffer or Player. They then pass it, together with the target
 * id, to a static helper on SeasonEngine, SeasonRecapBuilder, TransferEngine, TransferMarketEngine
 * or OnlineMirrorBuilder. Because the class is a plain function type, an instance can be handed
 * straight to collection filters and searches.
 */
package kicker.game.core

import kicker.online.core.OnlineMirrorBuilder

import skip.foundation.UUID
import skip.lib.Tuple2

// Predicate that tests a value against a fixed UUID, using the check picked by predicateKind
class UuidMatcher(private val targetId: UUID, private val predicateKind: Int) : (Any?) -> Boolean {
    /**
     * The caller must pass a value of the type that the chosen kind casts to. A null or a value of
     * another type makes the cast throw instead of returning false. Any kind outside 0 to 28
     * treats the value as a Tuple2 and returns true when either element equals targetId. For
     * example, with kind 29, a pair of (otherId, targetId) matches.
     */
    override operator fun invoke(value: Any?): Boolean = when (predicateKind) {
        0 -> SeasonEngine.isTeam((value as Team), targetId)
        1 -> SeasonEngine.hasTeamId((value as Team), targetId)
        2 -> SeasonEngine.matchesTeamId((value as Team), targetId)
        3 -> SeasonEngine.isTeamInMatch(targetId, (value as MatchResult))
        4 -> SeasonEngine.teamIdEquals((value as Team), targetId)
        5 -> SeasonEngine.isTargetTeam((value as Team), targetId)
        6 -> SeasonEngine.isSameTeamId((value as Team), targetId)
        7 -> SeasonRecapBuilder.isTeamOf((value as Team), targetId)
        8 -> SeasonRecapBuilder.involvesTeam(targetId, (value as MatchResult))
        9 -> TransferEngine.isManagerWithId(targetId, (value as Manager))
        10 -> TransferEngine.isSameId(targetId, (value as UUID))
        11 -> TransferEngine.isTeamWithId((value as Team), targetId)
        12 -> TransferEngine.offerInvolves(targetId, (value as TransferOffer))
        13 -> TransferEngine.offerMatches(targetId, (value as TransferOffer))
        14 -> TransferEngine.matchesTeam((value as Team), targetId)
        15 -> TransferEngine.managerMatches(targetId, (value as Manager))
        16 -> TransferEngine.isOfferFor(targetId, (value as TransferOffer))
        17 -> TransferEngine.isTargetTeam((value as Team), targetId)
        18 -> TransferMarketEngine.offerInvolvesTeam(targetId, (value as TransferOffer))
        19 -> OnlineMirrorBuilder.isTeam((value as Team), targetId)
        20 -> OnlineMirrorBuilder.hasTeamId((value as Team), targetId)
        21 -> OnlineMirrorBuilder.isPlayer((value as Player), targetId)
        22 -> OnlineMirrorBuilder.matchesTeamId((value as Team), targetId)
        23 -> OnlineMirrorBuilder.isTargetTeam((value as Team), targetId)
        24 -> OnlineMirrorBuilder.teamIdEquals((value as Team), targetId)
        25 -> OnlineMirrorBuilder.isSameTeam((value as Team), targetId)
        26 -> OnlineMirrorBuilder.isTeamWithId((value as Team), targetId)
        27 -> OnlineMirrorBuilder.hasPlayerId((value as Player), targetId)
        28 -> OnlineMirrorBuilder.teamMatches((value as Team), targetId)
        else -> (value as Tuple2<*, *>).element0 == targetId || value.element1 == targetId
    }
}
