/*
 * Tests one element against a UUID fixed at construction, with an integer selector choosing the
 * cast and the comparison. Instances can be passed wherever an (Any) -> Boolean is expected. Team
 * and Player checks go to CodecHelpers, and the other types compare an id field directly.
 */
package kicker.tribute.ui

import hello.skip.CodecHelpers
import kicker.game.core.Manager
import kicker.game.core.Player
import kicker.game.core.Team
import kicker.game.core.TransferOffer
import skip.foundation.UUID
import skip.lib.Tuple2

/// Predicate matching an element against a captured id; `selector` picks
/// the element type and the comparison used.
internal class IdMatchPredicate(
    val targetId: UUID,
    val selector: Int,
) : (Any) -> Boolean {
    /**
     * The element must have the type the selector expects, or the unchecked cast throws
     * ClassCastException. Negative selectors and those above 20 take the Player branch.
     */
    override fun invoke(p1: Any): Boolean = when (selector) {
        0 -> (p1 as TransferOffer).id == targetId
        1 -> CodecHelpers.isTeamWithIdBoxed(p1 as Team, targetId)
        // True if either side equals targetId, so (x, targetId) matches.
        2 -> { val pair = p1 as Tuple2<*, *>; pair.element0 == targetId || pair.element1 == targetId }
        3 -> CodecHelpers.isTeamWithIdBoxed(p1 as Team, targetId)
        4 -> CodecHelpers.isPlayerWithId(p1 as Player, targetId)
        5 -> CodecHelpers.isPlayerWithId(p1 as Player, targetId)
        6 -> CodecHelpers.isTeamWithIdBoxed(p1 as Team, targetId)
        7 -> CodecHelpers.isTeamWithIdBoxed(p1 as Team, targetId)
        8 -> CodecHelpers.isPlayerWithId(p1 as Player, targetId)
        // True when the manager's teamID differs from targetId, the opposite sense to the other
        // cases.
        9 -> (p1 as Manager).teamID != targetId
        10 -> CodecHelpers.isPlayerWithId(p1 as Player, targetId)
        // Compares the entry's uuid field directly.
        11 -> (p1 as RosterEntry).uuid == targetId
        12 -> CodecHelpers.isTeamWithIdBoxed(p1 as Team, targetId)
        13 -> CodecHelpers.isPlayerWithId(p1 as Player, targetId)
        14 -> (p1 as TransferOffer).id == targetId
        15 -> CodecHelpers.isTeamWithIdBoxed(p1 as Team, targetId)
        16 -> CodecHelpers.isPlayerWithId(p1 as Player, targetId)
        17 -> CodecHelpers.isPlayerWithId(p1 as Player, targetId)
        18 -> CodecHelpers.isPlayerWithId(p1 as Player, targetId)
        19 -> CodecHelpers.isPlayerWithId(p1 as Player, targetId)
        20 -> CodecHelpers.isPlayerWithId(p1 as Player, targetId)
        else -> CodecHelpers.isPlayerWithId(p1 as Player, targetId)
    }
}
