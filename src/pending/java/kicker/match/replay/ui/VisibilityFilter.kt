/*
 * Routes a value into one MatchReplayView state chosen by caseIndex. Indices 0 to 5 and 8 store
 * particle arrays, 6 sets the aim point, 7 the scene and 9 the flames; each of these returns Unit.
 * Any other index treats the value as a MatchEvent and returns a Boolean.
 */
package kicker.match.replay.ui

import skip.lib.*
import skip.lib.Array

@Suppress("UNCHECKED_CAST")
private class VisibilityFilter(private val view: MatchReplayView, private val caseIndex: Int): (Any?) -> Any? {
    /**
     * Each branch casts value with as, so a value whose type does not match its caseIndex throws
     * ClassCastException.
     */
    override fun invoke(value: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                view._ballTrail.wrappedValue = (value as Array<Large?>).sref()
                Unit
            }
            1 -> {
                view._confetti.wrappedValue = (value as Array<Large?>).sref()
                Unit
            }
            2 -> {
                view._sparks.wrappedValue = (value as Array<Large?>).sref()
                Unit
            }
            3 -> {
                view._smoke.wrappedValue = (value as Array<Large?>).sref()
                Unit
            }
            4 -> {
                view._debris.wrappedValue = (value as Array<Large?>).sref()
                Unit
            }
            5 -> {
                view._footprints.wrappedValue = (value as Array<Large?>).sref()
                Unit
            }
            6 -> {
                view.setAimPoint(value as CGPoint)
                Unit
            }
            7 -> {
                view._scene.wrappedValue = (value as ReplaySceneState).sref()
                Unit
            }
            8 -> {
                view._dust.wrappedValue = (value as Array<Large?>).sref()
                Unit
            }
            9 -> {
                view._flames.wrappedValue = (value as Array<FlameEmitter?>).sref()
                Unit
            }
            else -> {
                val e = value as MatchEvent
                val filter = view.teamFilter
                // A null filter passes every event, 1 keeps only own goals and 2 only other
                // events. Any other filter value rejects all events.
                filter == null || (filter == 1 && e.isOwnGoal) || (filter == 2 && !e.isOwnGoal)
            }
        }
    }
}
