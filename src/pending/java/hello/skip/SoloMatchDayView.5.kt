package hello.skip

import kicker.game.core.MatchResult
import kicker.game.core.PenaltyShot
import kicker.game.core.SceneStyle
import kicker.game.core.SceneStylePreferences
import kicker.match.replay.ui.MatchReplayView
import kicker.match.replay.ui.ReplayPenaltyShootoutView
import kicker.match.replay.ui.ReplayPenaltyShot
import kicker.tribute.ui.CupFinalKind
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.PlayedKind

import skip.foundation.UUID
import skip.lib.Array
import skip.lib.Set
import skip.lib.Task
import skip.lib.MutableStruct
import skip.lib.arrayOf
import skip.lib.filter
import skip.lib.print
import skip.lib.setOf
import skip.lib.sref
import skip.lib.uppercased
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.State
import skip.ui.View
import skip.ui.linvokeComposable

/**
 * Drives one solo match day as a phase machine over SoloMatchPhase; the cup sub-flow is tracked
 * separately in cupStep (0 shootout, 1 cup result, 2 final outcome).
 */
class SoloMatchDayView: View, MutableStruct {
    private val repo: GameRepository
    private var _cupOutcomeSoundPlayed: State<Boolean>

}
