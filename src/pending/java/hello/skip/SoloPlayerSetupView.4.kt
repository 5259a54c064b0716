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
    private var classic = false
    private var fantasyNames = false
    private var importedTeamsKDT: String? = null
    private var isTablet = false
    private var onBack: () -> Unit
    private var onComplete: (ManagerSetup) -> Unit
    private val world: SoloFootballWorld

    private var _managerName: State<String>
    private var managerName: String
        get() = _managerName.wrappedValue
        set(newValue) { _managerName.wrappedValue = newValue }

    private var _trikot1Color: State<TrikotColor>
    private var trikot1Color: TrikotColor
        get() = _trikot1Color.wrappedValue
        set(newValue) { _trikot1Color.wrappedValue = newValue }

    private var _trikot2Color: State<TrikotColor>
    private var trikot2Color: TrikotColor
        get() = _trikot2Color.wrappedValue
        set(newValue) { _trikot2Color.wrappedValue = newValue }

    private var _selectedLeagueIndex: State<Int>
    private var selectedLeagueIndex: Int
        get() = _selectedLeagueIndex.wrappedValue
        set(newValue) { _selectedLeagueIndex.wrappedValue = newValue }

    private var _selectedTeamIndex: State<Int>
    private var selectedTeamIndex: Int
        get() = _selectedTeamIndex.wrappedValue
        set(newValue) { _selectedTeamIndex.wrappedValue = newValue }

    private var _teamScrollOffset: State<Int>
    private var teamScrollOffset: Int
        get() = _teamScrollOffset.wrappedValue
        set(newValue) { _teamScrollOffset.wrappedValue = newValue }

    /**
     * The id is the team index, which is unique among the visible rows.
     */
    class VisibleTeamRow(override val id: Int, internal val team: TeamEntry) : Identifiable<Int>

    private val visibleTeamCount: Int
        get() = 7

    // Rows shown in the carousel, starting at the scroll offset and wrapping around
    private val visibleTeams: Array<VisibleTeamRow>
        get() {
            val teams = availableTeams.sref()
            val count = teams.count
            if (count <= 0) {
                return arrayOf()
            }
            // At most seven rows. With fewer teams each is shown once, so the team index used as
            // the row id never repeats, and the wrap in the index below also handles a negative
            // offset.
            val visibleCount = min(visibleTeamCount, count)
            return Array(0 until visibleCount).map { offset ->
                val teamIndex = ((teamScrollOffset + offset) % count + count) % count
                VisibleTeamRow(id = teamIndex, team = teams[teamIndex])
            }
        }

    private val phoneBody: View
        get() = TeamSelectView(getClassicSetupTabs(), selectedLeagueIndex, selectedTeamIndex, null, null, false,
            { setup -> onComplete(setup) }, onBack)

    private val nameValid: Boolean
        get() = managerName.trimmingCharacters(CharacterSet.whitespacesAndNewlines).isEmpty == false

    // Leagues from the imported KDT content if it loads, otherwise from the selected world
    private val originalLeagues: Array<Array<TeamEntry>>
        get() {
            val importedTeamsKDT = this.importedTeamsKDT
            if (importedTeamsKDT != null) {
                // If the imported content does not parse to a world, the leagues fall back to the
                // selected world below. This is recomputed on every access and nothing is cached.
                val imported = WorldLoader.loadWorldFromContent(importedTeamsKDT, "")
                if (imported != null) {
                    return imported.leagues
                }
            }
            return WorldLoader.loadWorld(world.kdtWorld ?: KickerWorld.bundesliga91, fantasyNames)
        }

    private fun getClassicSetupTabs(): Array<TipBatch> {
        val leagues = originalLeagues.sref()
        val leagueNames = getLeagueShortNames().sref()
        var tabs: Array<TipBatch> = arrayOf()
        var li = 0
        while (li < leagues.count) {
            var rows: Array<TeamRowItem> = arrayOf()
            for (ti in 0 until leagues[li].count) {
                val team = leagues[li][ti]
                rows.append(TeamRowItem(ti, team.trikot1Color.rawValue, team.trikot2Color.rawValue, team.name, null, isTaken(leagueIndex = li, teamIndex = ti)))
            }
            // Leagues beyond the known short names get a numbered label, so a sixth league with
            // five names becomes "Liga 6".
            tabs.append(TipBatch(if (li < leagueNames.count) leagueNames[li] else "Liga ${li + 1}", rows))
            li += 1
        }
        return tabs
    }

    private fun getLeagueShortNames(): Array<String> {
        if (importedTeamsKDT != null) {
            // Yields at least one label even with zero leagues: 0 leagues give ["L1"] and 3 give
            // ["L1", "L2", "L3"].
            return Array(1 until max(1, originalLeagues.count) + 1).map { number ->
                "L${number}"
            }
        }
        val fmt = world.kdtWorld ?: KickerWorld.bundesliga91
        return if (fmt == KickerWorld.bundesliga91) {
            arrayOf("1.BL", "2.BL", "OL", "VL", "LL")
        } else if (fmt == KickerWorld.saison2026) {
            arrayOf("1.BL", "2.BL", "3.L", "RL", "OL")
        } else {
            Array(1 until max(1, originalLeagues.count) + 1).map { number ->
                "L${number}"
            }
        }
    }

    /**
     * A slot is identified by its league and team index pair, not by the team's name.
     */
    private fun isTaken(leagueIndex: Int, teamIndex: Int): Boolean = takenSlots.contains(SoloManagerSlot(leagueIndex, teamIndex))

    // Keeps the league index in range and moves off a team that is already taken
    private fun runOnAppear() {
        // Clamps an out-of-range league to the last one. With no leagues it becomes 0.
        if (selectedLeagueIndex >= originalLeagues.count) {
            selectedLeagueIndex = max(0, originalLeagues.count - 1)
        }
        if (isTaken(leagueIndex = selectedLeagueIndex, teamIndex = selectedTeamIndex)) {
            val count = availableTeams.count
            // Picks the lowest team index not already taken in this league. If every team is
            // taken, the selection stays as it is.
            val firstFree = Array(0 until count).first { !isTaken(leagueIndex = selectedLeagueIndex, teamIndex = it) }
            if (firstFree != null) {
                selectedTeamIndex = firstFree
                // Starting the carousel at the chosen team puts it in the first visible row.
                teamScrollOffset = firstFree
            }
        }
        // Runs after any reselection, so the colors match the team that ends up selected.
        syncTrikotColorsToSelectedTeam()
    }

    // Moves the carousel offset, wrapping around in both directions
    private fun scrollBy(delta: Int) {
        val count = availableTeams.count
        if (count <= 0) {
            return
        }
        // The double modulo keeps the offset in 0 until count even when delta is negative: offset
        // 0, delta -1, count 5 gives (-1 % 5 + 5) % 5 = 4.
        teamScrollOffset = ((teamScrollOffset + delta) % count + count) % count
    }

    private fun syncTrikotColorsToSelectedTeam() {
        val teams = availableTeams.sref()
        // An out-of-range team index leaves both trikot colors unchanged.
        if (selectedTeamIndex >= teams.count) {
            return
        }
        val team = teams[selectedTeamIndex]
        trikot1Color = team.trikot1Color
        trikot2Color = team.trikot2Color
    }

    private fun tabletBody(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (classic) {
                classicBody.Compose(composectx)
            } else {
                TributeSetupPickerView(world.kdtWorld ?: KickerWorld.bundesliga91, null, fantasyNames, importedTeamsKDT,
                    { leagueIndex, teamIndex -> isTaken(leagueIndex = leagueIndex, teamIndex = teamIndex) },
                    onBack,
                    { s ->
                        onComplete(ManagerSetup(s.manager, s.kdtDatum, s.teamName,
                            TrikotColor.init(s.trikot1) ?: TrikotColor.yellow, TrikotColor.init(s.trikot2) ?: TrikotColor.purple))
                    }).Compose(composectx)
            }
            ComposeResult.ok
        }
    }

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
