/*
 * A single callable that serves as many setters on one MatchReplayView, chosen by action. Actions
 * 0 to 11 cast the incoming value and store it in one of the owner's wrapped properties, or pass a
 * point to its update methods, then return Unit. Any other action instead tests a ReplayPlayer and
 * returns a Boolean.
 */
package kicker.match.replay.ui

import skip.lib.*

internal class ReplayBindingSetter(
    private val owner: MatchReplayView,
    val action: Int
): Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        // Each branch casts p1 to its expected type, so passing the wrong type for an action fails
        // with a cast exception.
        return when (action) {
            0 -> {
                owner.cutEvents.wrappedValue = (p1 as Array<CutEvent>).sref()
                Unit
            }
            1 -> {
                // Start and end points go through the owner's update methods rather than being
                // written directly.
                owner.updateStartPoint(p1 as CGPoint)
                Unit
            }
            2 -> {
                owner.cutBeats.wrappedValue = (p1 as Array<CutBeat>).sref()
                Unit
            }
            3 -> {
                owner.cutStamps.wrappedValue = (p1 as Array<CutStamp>).sref()
                Unit
            }
            4 -> {
                owner.cutSpeeds.wrappedValue = (p1 as Array<CutSpeed>).sref()
                Unit
            }
            5 -> {
                owner.cutHolds.wrappedValue = (p1 as Array<CutHold>).sref()
                Unit
            }
            6 -> {
                owner.timeEvents.wrappedValue = (p1 as Array<TimeEvent>).sref()
                Unit
            }
            7 -> {
                owner.cutTextEffects.wrappedValue = (p1 as Array<CutTextEffect>).sref()
                Unit
            }
            8 -> {
                owner.updateEndPoint(p1 as CGPoint)
                Unit
            }
            9 -> {
                // The clock is stored as an sref copy, so later changes to the caller's SceneClock
                // do not reach the owner.
                owner.sceneClock.wrappedValue = (p1 as SceneClock).sref()
                Unit
            }
            10 -> {
                owner.cutSpeedWindows.wrappedValue = (p1 as Array<CutSpeedWindow>).sref()
                Unit
            }
            11 -> {
                owner.cutFlashes.wrappedValue = (p1 as Array<CutFlash>).sref()
                Unit
            }
            else -> {
                // True when no team is focused or the player belongs to the focused team.
                val player = p1 as ReplayPlayer
                val team = owner.focusedTeam
                // A focusedTeam of 1 accepts home players and 2 accepts away players. Any other
                // non-null value, such as 3, rejects every player.
                team == null || (team == 1 && player.isHome) || (owner.focusedTeam == 2 && !player.isHome)
            }
        }
    }
}
