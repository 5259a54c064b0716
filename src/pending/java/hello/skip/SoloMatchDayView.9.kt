package hello.skip

import kicker.game.core.MatchResult
import kicker.tribute.ui.CupFinalKind
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.PlayedKind
import skip.foundation.UUID
import skip.lib.MutableStruct
import skip.lib.Set
import skip.lib.sref
import skip.ui.State
import skip.ui.View

/// Solo-mode match day screen, stepping through the phases of `SoloMatchPhase`.
class SoloMatchDayView : View, MutableStruct {
    internal var onDone: () -> Unit
    private val repo: GameRepository
    private var _cupOutcomeSoundPlayed: State<Boolean>

}
