package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

import kicker.classic.phone.ui.TeamRowItem
import kicker.classic.phone.ui.TeamSelectView
import kicker.classic.phone.ui.TipBatch
import kicker.game.core.KickerWorld
import kicker.game.core.ManagerSetup
import kicker.game.core.TeamEntry
import kicker.game.core.TrikotColor
import kicker.game.core.WorldLoader
import kicker.tribute.ui.TributeSetupPickerView

import skip.foundation.CharacterSet
import skip.foundation.trimmingCharacters
import skip.lib.Array
import skip.lib.Identifiable
import skip.lib.MutableStruct
import skip.lib.arrayOf
import skip.lib.isEmpty
import skip.lib.max
import skip.lib.min
import skip.lib.sref
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.EnvironmentValues
import skip.ui.Renderable
import skip.ui.State
import skip.ui.View

class SoloPlayerSetupView : View, MutableStruct {
    private var importedTeamsKDT: String? = null
    /**
     * The id is the team index, which is unique among the visible rows.
     */
    class VisibleTeamRow(override val id: Int, internal val team: TeamEntry) : Identifiable<Int>

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // Each State is restored through the context's saver, then written back to its backing
        // field so the property getters and setters use the remembered value. This must happen
        // before super.Evaluate renders the body.
        val rememberedManagerName by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_managerName) }
        _managerName = rememberedManagerName
        val rememberedTrikot1Color by rememberSaveable(stateSaver = context.stateSaver as Saver<State<TrikotColor>, Any>) { mutableStateOf(_trikot1Color) }
        _trikot1Color = rememberedTrikot1Color
        val rememberedTrikot2Color by rememberSaveable(stateSaver = context.stateSaver as Saver<State<TrikotColor>, Any>) { mutableStateOf(_trikot2Color) }
        _trikot2Color = rememberedTrikot2Color
        val rememberedSelectedLeagueIndex by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_selectedLeagueIndex) }
        _selectedLeagueIndex = rememberedSelectedLeagueIndex
        val rememberedSelectedTeamIndex by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_selectedTeamIndex) }
        _selectedTeamIndex = rememberedSelectedTeamIndex
        val rememberedTeamScrollOffset by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_teamScrollOffset) }
        _teamScrollOffset = rememberedTeamScrollOffset

        // Read on each evaluation, so the value follows the current environment.
        isTablet = EnvironmentValues.shared.isTablet
        return super.Evaluate(context, options)
    }
}
