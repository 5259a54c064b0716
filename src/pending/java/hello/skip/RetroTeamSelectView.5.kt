package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.game.core.KickerWorld
import kicker.game.core.ScenarioConfig
import kicker.online.core.GameSetupParams
import kicker.online.core.TeamAvailabilityDTO
import skip.lib.Array
import skip.lib.MutableStruct
import skip.ui.Binding
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.EnvironmentValues
import skip.ui.HStack
import skip.ui.Renderable
import skip.ui.State
import skip.ui.VStack
import skip.ui.View

internal class RetroTeamSelectView: View, MutableStruct {
    private var isTablet: Boolean
    private var leagueWorld: KickerWorld
    private var _teams: State<Array<TeamAvailabilityDTO>>
    private var _selectedTier: State<Int>
    private var _selectedIndex: State<Int>
    private var _displayName: State<String>
    private var _trikot1: State<Int>
    private var _trikot2: State<Int>
    private var _status: State<String>
    private var _isError: State<Boolean>
    private var _busy: State<Boolean>

    /** Trikotfarben-Auswahl: zwei Reihen mit je vier Farben. */
    private fun tabletTrikotPicker(selected: Binding<Int>): View {
        // Each code 0 to 7 appears exactly once across both rows; the on-screen order does not
        // follow the numeric order.
        return VStack { ->
            ComposeBuilder { composectx: ComposeContext ->
                HStack { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        tabletColorCheck(1, "ROT", selected).Compose(composectx)
                        tabletColorCheck(4, "GELB", selected).Compose(composectx)
                        tabletColorCheck(3, "GRÜN", selected).Compose(composectx)
                        tabletColorCheck(2, "BLAU", selected).Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                HStack { ->
                    ComposeBuilder { composectx: ComposeContext ->
                        tabletColorCheck(7, "LILA", selected).Compose(composectx)
                        tabletColorCheck(6, "PINK", selected).Compose(composectx)
                        tabletColorCheck(5, "GRAU", selected).Compose(composectx)
                        tabletColorCheck(0, "WEISS", selected).Compose(composectx)
                        ComposeResult.ok
                    }
                }.Compose(composectx)
                ComposeResult.ok
            }
        }
    }

    /** Kurzname der Liga für die Stufe; außerhalb der bekannten Ligen "L<Stufe>". */
    private fun tierShort(tier: Int): String {
        // League names for the current world; the tier is 1-based, so tier 1 maps to names[0].
        val names = GameSetupParams.F.leagueNames(leagueWorld.rawValue)
        // Tier 0, negative tiers and tiers past the last name fall through, e.g. with three names
        // tier 5 gives "L5".
        if (tier >= 1 && tier <= names.count) {
            // The 0-based index is passed alongside the name, so tier 2 passes names[1] and 1.
            return ScenarioConfig.shortLeagueName(names[tier - 1], tier - 1)
        }
        return "L${tier}"
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (isTablet) {
                tabletBody.Compose(composectx)
            } else {
                phoneBody.Compose(composectx)
            }
            ComposeResult.ok
        }
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        // Zustände über Recompositions hinweg wiederherstellen
        val rememberedteams by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Array<TeamAvailabilityDTO>>, Any>) { mutableStateOf(_teams) }
        // On first composition the seed is the initial State; afterwards the saved State replaces
        // the field so body() reads the restored value.
        _teams = rememberedteams
        val rememberedselectedTier by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_selectedTier) }
        _selectedTier = rememberedselectedTier
        val rememberedselectedIndex by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_selectedIndex) }
        _selectedIndex = rememberedselectedIndex
        val remembereddisplayName by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_displayName) }
        _displayName = remembereddisplayName
        val rememberedtrikot1 by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_trikot1) }
        _trikot1 = rememberedtrikot1
        val rememberedtrikot2 by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_trikot2) }
        _trikot2 = rememberedtrikot2
        val rememberedstatus by rememberSaveable(stateSaver = context.stateSaver as Saver<State<String>, Any>) { mutableStateOf(_status) }
        _status = rememberedstatus
        val rememberedisError by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_isError) }
        _isError = rememberedisError
        val rememberedbusy by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Boolean>, Any>) { mutableStateOf(_busy) }
        _busy = rememberedbusy

        // Read on every evaluation before super.Evaluate, so body() picks the tablet or phone
        // layout from the current environment.
        this.isTablet = EnvironmentValues.shared.isTablet

        // Must come after all fields are reassigned; rendering body() earlier would use the
        // unrestored states.
        return super.Evaluate(context, options)
    }
}
