/*
 * Maps one untyped value to another, with the kind given at construction choosing the mapping, so
 * a single class can stand in for many selector and predicate lambdas. Most kinds cast the input
 * to a model type and return the result of a SeasonEngine, SeasonRecapBuilder or TransferEngine
 * function unchanged. Kind 23 turns a MatchEvent into a ReplaySceneBeat, and a few kinds compute
 * small results inline. An input not of the type its kind expects, null included, throws at the
 * cast.
 */
package kicker.game.core

import kicker.match.replay.ui.MatchEvent
import kicker.match.replay.ui.ReplayGoal
import kicker.match.replay.ui.ReplaySceneBeat
import skip.foundation.Date
import skip.lib.Tuple2
import skip.lib.max
import skip.ui.vc

/**
 * kind is checked against 0 through 28 in order. Any other value reaches the final comparison with
 * the string save.
 */
class SceneMapper(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        if (kind == 0) {
            return SeasonEngine.playerSelector(p1 as Player)
        }
        if (kind == 1) {
            return SeasonEngine.offerSelector(p1 as TransferOffer)
        }
        if (kind == 2) {
            return SeasonEngine.offerMapper(p1 as TransferOffer)
        }
        if (kind == 3) {
            return SeasonEngine.seasonEntrySelector(p1 as SeasonEntry)
        }
        if (kind == 4) {
            return SeasonEngine.managerSelector(p1 as Manager)
        }
        if (kind == 5) {
            return SeasonEngine.playoffPairSelector(p1 as PlayoffPair)
        }
        if (kind == 6) {
            return SeasonEngine.relegationPairSelector(p1 as RelegationPair)
        }
        if (kind == 7) {
            return SeasonEngine.teamSelector(p1 as Team)
        }
        if (kind == 8) {
            // Kinds 8, 9 and 11 take Tuple2 pairs that join a Double with a possibly null item.
            // Generic arguments are erased at run time, so the cast checks only the Tuple2 class.
            return SeasonEngine.scoredOfferSelector(p1 as Tuple2<Double, TransferOffer?>)
        }
        if (kind == 9) {
            return SeasonEngine.scoredManagerSelector(p1 as Tuple2<Double, Manager?>)
        }
        if (kind == 10) {
            return SeasonEngine.matchResultSelector(p1 as MatchResult)
        }
        if (kind == 11) {
            return SeasonEngine.teamScoreSelector(p1 as Tuple2<Team?, Double>)
        }
        if (kind == 12) {
            return SeasonEngine.teamKey(p1 as Team)
        }
        if (kind == 13) {
            return SeasonEngine.managerKey(p1 as Manager)
        }
        if (kind == 14) {
            return SeasonEngine.offerKey(p1 as TransferOffer)
        }
        if (kind == 15) {
            return SeasonRecapBuilder.matchDayOf(p1 as MatchResult)
        }
        if (kind == 16) {
            return SeasonRecapBuilder.isIncoming(p1 as SeasonTransferRecord)
        }
        if (kind == 17) {
            return SeasonRecapBuilder.isOutgoing(p1 as SeasonTransferRecord)
        }
        if (kind == 18) {
            return SeasonRecapBuilder.isEuropean(p1 as SeasonCupStep)
        }
        if (kind == 19) {
            return SeasonRecapBuilder.isDomestic(p1 as SeasonCupStep)
        }
        if (kind == 20) {
            return SeasonRecapBuilder.isCupTitle(p1 as SeasonCupStep)
        }
        if (kind == 21) {
            // Kind 21 returns the view's id directly, without calling any engine.
            return (p1 as PenaltyBallView).id
        }
        if (kind == 22) {
            return TransferEngine.offerSelector(p1 as TransferOffer)
        }
        if (kind == 23) {
            // The outcome follows a precedence: a goal beats a card, and a card beats the event
            // kind. So an event carrying both a goal and a player is reported as goal.
            val event = p1 as MatchEvent
            // The event kind at ordinal 1 keeps this default outcome.
            var outcome = "save"
            val player = event.player
            val goal = event.goal
            if (goal != null) {
                outcome = "goal"
            } else if (player != null) {
                // A red flag gives red; every other player entry is reported as yellow.
                outcome = if (player.isRed) "red" else "yellow"
            } else {
                // Only events with neither a goal nor a player get here. A null kind is reported
                // as wide, the same as ordinal 0.
                val kind = event.kind
                if (kind != null) {
                    when (kind.ordinal) {
                        0 -> outcome = "wide"
                        1 -> {
                        }
                        2 -> outcome = "post"
                        3 -> outcome = "corner"
                        4 -> outcome = "freeKick"
                        5 -> outcome = "penaltyMiss"
                        6 -> outcome = "offside"
                        7 -> outcome = "defIntercept"
                        8 -> outcome = "defBlock"
                        9 -> outcome = "defTackle"
                        else -> {
                            // Any ordinal above 9 makes the whole mapping return null after
                            // vc.d(), so no beat is built for that event.
                            vc.d()
                            return null
                        }
                    }
                } else {
                    outcome = "wide"
                }
            }
            val minute = event.minute
            val isSubstitution = event.isSubstitution
            val isPenalty = event.isPenalty
            // Goal and player fields stay null when that part of the event is absent. isRed falls
            // back to false, so the beat always carries a definite flag.
            val scorerName = goal?.scorerName
            val scoreAtTime = goal?.scoreAtTime
            val isHome = event.isHome
            val playerName = player?.playerName
            val detail = player?.detail
            val isRed = player?.isRed ?: false
            return ReplaySceneBeat(minute, isSubstitution, isPenalty, outcome, scorerName, scoreAtTime, isHome, playerName, detail, isRed)
        }
        if (kind == 24) {
            // timeIntervalSinceNow is negative for past dates, so clamping at zero gives the
            // seconds still remaining. A date 45 seconds ahead gives 45.0, and one 30 seconds ago
            // gives 0.0.
            return max(0.0, (p1 as Date).timeIntervalSinceNow)
        }
        if (kind == 25) {
            // Kinds 25 and 26 are complementary predicates for home and away goals, so every goal
            // matches exactly one of them.
            return (p1 as ReplayGoal).isHome
        }
        if (kind == 26) {
            return !(p1 as ReplayGoal).isHome
        }
        if (kind == 27) {
            // Kinds 27 and 28 return the input itself once it passes the Int cast.
            return p1 as Int
        }
        if (kind == 28) {
            return p1 as Int
        }
        // This fallback serves every kind outside 0 to 28. It is true only for the exact string
        // save; null or any other string gives false.
        return (p1 as String?) == "save"
    }
}
