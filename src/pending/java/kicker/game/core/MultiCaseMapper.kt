/*
 * Maps one untyped value to a derived value, with the mapping fixed by the kind given at
 * construction. Each branch casts the input to the type it expects, so a mismatched input throws
 * ClassCastException. Branches read a property, delegate to SeasonEngine, SeasonRecapBuilder or
 * TransferEngine, or build replay data. Kind 18 turns a ReplayGoalEvent into a ReplaySceneBeat,
 * and kinds 19 to 28 classify dates and strings.
 */
package kicker.game.core

import kicker.match.replay.ui.MatchSceneKind
import kicker.match.replay.ui.ReplayGoal
import kicker.match.replay.ui.ReplayGoalEvent
import kicker.match.replay.ui.ReplaySceneBeat

import skip.foundation.Date
import skip.lib.Tuple2
import skip.lib.max

// Maps a single value to a derived value, with the mapping selected by `kind`.
class MultiCaseMapper(private val kind: Int) : Function1<Any, Any?> {
    override fun invoke(t: Any): Any? {
        return when (kind) {
            0 -> (t as PlayoffPair).hasWinner
            1 -> (t as RelegationPair).hasUpperStaysUp
            2 -> (t as Team).playerIds
            3 -> SeasonEngine.swapPair(t as Tuple2<*, *>)
            4 -> SeasonEngine.unpackPair(t as Tuple2<*, *>)
            5 -> (t as MatchResult).tipOutcome
            6 -> SeasonEngine.sidesEqual(t as Tuple2<*, *>)
            7 -> (t as Team).teamId
            8 -> (t as Manager).managerTeamId
            9 -> (t as TransferOffer).isOfferOpen
            10 -> SeasonRecapBuilder.recapMatchResult(t as MatchResult)
            11 -> SeasonRecapBuilder.recapTransferRecord(t as SeasonTransferRecord)
            12 -> SeasonRecapBuilder.recapTransferEntry(t as SeasonTransferRecord)
            13 -> SeasonRecapBuilder.recapCupStep(t as SeasonCupStep)
            14 -> SeasonRecapBuilder.recapCupRound(t as SeasonCupStep)
            15 -> SeasonRecapBuilder.recapCupStepFinal(t as SeasonCupStep)
            16 -> (t as SponsorRecord).name
            17 -> TransferEngine.offerSummary(t as TransferOffer)
            18 -> {
                val e = t as ReplayGoalEvent
                val card = e.first
                val goal = e.second
                // A goal outranks a card, and a card outranks the scene kind, so an event that
                // carries both a goal and a card is labelled "goal". A second yellow card is
                // labelled "red".
                val scene = when {
                    goal != null -> "goal"
                    card != null -> if (card.isSecondYellow) "red" else "yellow"
                    else -> when (e.details) {
                        MatchSceneKind.POST -> "post"
                        MatchSceneKind.SAVE -> "save"
                        MatchSceneKind.CORNER -> "corner"
                        MatchSceneKind.FREE_KICK -> "freeKick"
                        MatchSceneKind.PENALTY_MISS -> "penaltyMiss"
                        MatchSceneKind.OFFSIDE -> "offside"
                        MatchSceneKind.DEF_INTERCEPT -> "defIntercept"
                        MatchSceneKind.DEF_BLOCK -> "defBlock"
                        MatchSceneKind.DEF_TACKLE -> "defTackle"
                        // NORMAL and missing details both end up as "wide".
                        MatchSceneKind.NORMAL -> "wide"
                        null -> "wide"
                    }
                }
                // The scorer and score stay null when there is no goal, and the title and label
                // stay null when there is no card. The final flag falls back to false without a
                // card.
                ReplaySceneBeat(e.index, e.isPenalty, e.isOwnGoal, scene, goal?.let { it.scorerName }, goal?.let { it.scoreAtTime }, e.isHomeTeam, card?.let { it.title }, card?.let { it.label }, card?.let { it.isSecondYellow } ?: false)
            }
            // timeIntervalSinceNow is negative for past dates, and clamping makes it zero: a date
            // 30 seconds ago gives 0.0, and one 30 seconds ahead gives about 30.0.
            19 -> max(0.0, (t as Date).timeIntervalSinceNow)
            20 -> (t as ReplayGoal).isHome
            21 -> !(t as ReplayGoal).isHome
            // Kinds 22 and 23, like any unlisted kind, return the input unchanged and only cast it
            // to Int.
            22 -> t as Int
            23 -> t as Int
            24 -> (t as String) == "save"
            // "catch" gives 1, "punch" gives 2, and every other string gives 0.
            25 -> if (t as String == "catch") 1 else if (t as String == "punch") 2 else 0
            // "save" gives 0, "wide" gives 1, and any other string, such as "post", gives 2.
            26 -> if (t as String == "save") 0 else if (t as String == "wide") 1 else 2
            27 -> (t as String) == "crossbar"
            // True once the date is now or in the past, which is exactly when kind 19 returns 0.0.
            28 -> (t as Date).timeIntervalSinceNow <= 0.0
            else -> t as Int
        }
    }
}
