package hello.skip

import androidx.compose.runtime.Composable
import kicker.game.core.MatchResult
import kicker.game.core.ScenarioConfig
import kicker.online.core.SeasonClubDTO
import kicker.tribute.ui.CupFinalKind
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.PlayedKind
import kicker.tribute.ui.PrizeHeadlineView
import skip.foundation.UUID
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.Set
import skip.lib.filter
import skip.lib.sref
import skip.lib.uppercased
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.View
import skip.ui.linvokeComposable

class SoloMatchDayView: View, MutableStruct {

    private val repo: GameRepository
    private var onDone: () -> Unit

}
