/*
 * Turns one untyped value into another according to the kind fixed at construction, so one
 * function object can serve wherever an (Any?) -> Any? mapping is expected, such as optionalmap.
 * Each kind casts its input to a single expected type, and a value of any other type makes that
 * cast throw. Kinds 4 to 9, 15, 19 and 21 to 24 return an Int unchanged, while the others map
 * strings to indices, compare fields, negate, check a date or pass the value to a helper.
 */
package kicker.match.replay.ui

import kicker.game.core.Manager
import kicker.online.core.GoalDTO
import kicker.online.core.OnlineCupReplayAdapter
import kicker.online.core.OnlineMirrorBuilder
import skip.foundation.Date
import skip.lib.Dictionary
import skip.lib.Tuple2

class IndexedLabelFactory(
    val kind: Int
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY", "USELESS_CAST")
    override fun invoke(value: Any?): Any? = when (kind) {
        // Unknown strings fall back to 0, the same result as "save".
        0 -> when (value as String) {
            "save" -> 0
            "catch" -> 1
            "punch" -> 2
            else -> 0
        }
        // Unlike kind 0, any string other than "save" or "wide" yields 2.
        1 -> when (value as String) {
            "save" -> 0
            "wide" -> 1
            else -> 2
        }
        2 -> value as String == "crossbar"
        // True when the date is now or already past, since the interval from now is then zero or
        // negative.
        3 -> ((value as Date).timeIntervalSinceNow <= 0.0)
        4 -> value as Int
        5 -> value as Int
        6 -> value as Int
        7 -> (value as Tuple2<Int, String>).element0
        8 -> value as Int
        9 -> value as Int
        10 -> (value as kicker.match.replay.ui.SceneEntity).kind == "attacker"
        11 -> (value as kicker.match.replay.ui.SceneEntity).player == "passer"
        12 -> (value as kicker.match.replay.ui.SceneEntity).flag
        13 -> (value as kicker.match.replay.ui.SceneEntity).player == "attacker"
        14 -> ReplayCrowdPaths.decode(value as Dictionary<String, *>)
        15 -> value as Int
        16 -> (value as kicker.match.replay.ui.ReplaySceneGroup).value
        17 -> (value as kicker.match.replay.ui.CostSummary).total
        18 -> ReplayStadiumRects.installCache(value as Dictionary<String, *>)
        19 -> value as Int
        20 -> TributeReplayFixture.resolve(value as TributeReplayFixture)
        21 -> value as Int
        22 -> value as Int
        23 -> value as Int
        24 -> value as Int
        25 -> !(value as Boolean)
        26 -> TributeReplayTimeline.parse(value as String)
        27 -> OnlineCupReplayAdapter.goalKey(value as GoalDTO)
        28 -> OnlineCupReplayAdapter.goalValue(value as GoalDTO)
        else -> OnlineMirrorBuilder.mirror(value as Manager)
    }
}
