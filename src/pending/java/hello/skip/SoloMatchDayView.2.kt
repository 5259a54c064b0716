package hello.skip

import androidx.compose.runtime.Composable
import kicker.game.core.CupOutcome
import kicker.game.core.CupPresentationHolder
import kicker.game.core.Match
import kicker.game.core.MatchResult
import kicker.game.core.ScheduleOrderEntry
import kicker.game.core.SeasonConstants
import kicker.tribute.ui.CupFinalKind
import kicker.tribute.ui.GameRepository
import kicker.tribute.ui.PlayedKind
import skip.foundation.Bundle
import skip.lib.CGPoint
import skip.lib.MutableStruct
import skip.lib.isEmpty
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ContentMode
import skip.ui.Edge
import skip.ui.Image
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View
import skip.ui.ZStack

class SoloMatchDayView: View, MutableStruct {
    private var onDone: () -> Unit
    private val repo: GameRepository

}
