/*
 * Holds one scored goal's data; goal and scorer pass through sref() before being stored, unlike
 * the other parameters.
 */
package kicker.match.replay.ui

import skip.lib.sref

/** One scored goal of the replay. */
class ReplayGoalEvent(
    val index: Int,
    goal: ReplayGoal,
    val isHomeTeam: Boolean,
    scorer: ShotEvent,
    val details: ReplayEventKind,
    val isOwnGoal: Boolean,
    val isPenalty: Boolean,
) {
    val goal: ReplayGoal = goal.sref()
    val scorer: ShotEvent = scorer.sref()
}
