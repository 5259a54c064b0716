package hello.skip

import kicker.game.core.TeamEntry
import kicker.game.core.TrikotColor
import skip.lib.Array
import skip.lib.Identifiable
import skip.lib.MutableStruct
import skip.ui.Alignment
import skip.ui.Binding
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.DragGesture
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.LocalizedStringKey
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.TextField
import skip.ui.VStack
import skip.ui.View

class SoloPlayerSetupView: View, MutableStruct {
    private var onBack: (() -> Unit)?
    private var _managerName: State<String>
    private var _trikot1Color: State<TrikotColor>
    private var _trikot2Color: State<TrikotColor>

    // Cursor block followed by the manager name input.
    private fun managerNameField(): View = ComposeBuilder { composectx: ComposeContext ->
        Rectangle().fill(Color.kickerWhite).frame(width = 18.0, height = 32.0).Compose(composectx)
        TextField(LocalizedStringKey(""), text = Binding({ _managerName.wrappedValue }, { it -> _managerName.wrappedValue = it }), prompt = SkipHelpers.kickerCyanText(Color.Companion, 0.5, Text("Fussballgott")))
            .font(RetroFont.bold(28.0)).foregroundColor(Color.kickerYellow).autocorrectionDisabled(true)
            .padding(Edge.Set.horizontal, 14.0).padding(Edge.Set.vertical, 7.0).frame(width = 480.0)
            .background(Color(0.05, 0.17, 0.05)).overlay(Rectangle().stroke(Color.kickerCyan, lineWidth = 2.0))
            .Compose(composectx)
        ComposeResult.ok
    }

    private fun classicTrikotPickers(): View = ComposeBuilder { composectx: ComposeContext ->
        classicTrikotPicker("Trikot 1", Binding({ _trikot1Color.wrappedValue }, { it -> _trikot1Color.wrappedValue = it }))
            .Compose(composectx)
        classicTrikotPicker("Trikot 2", Binding({ _trikot2Color.wrappedValue }, { it -> _trikot2Color.wrappedValue = it }))
            .Compose(composectx)
        ComposeResult.ok
    }

    // League column, scrollable team list and the right-hand column side by side.
    private fun classicSelectionRow(): View = ComposeBuilder { composectx: ComposeContext ->
        VStack(alignment = HorizontalAlignment.trailing, spacing = 8.0, content = {
            classicLeagueColumn()
        }).frame(width = 170.0, alignment = Alignment.trailing).Compose(composectx)
        VStack(spacing = 0.0, content = {
            arrowControls()
        }).Compose(composectx)
        HStack(spacing = 0.0, content = {
            classicRightColumn()
        }).frame(width = 170.0).Compose(composectx)
        ComposeResult.ok
    }

    private fun classicLeagueColumn(): View = ComposeBuilder { composectx: ComposeContext ->
        ForEach(Array(leagueShortNames.enumerated()), { it.offset }) { (index, name) ->
            leagueEntry(index, name)
        }.Compose(composectx)
        Spacer().frame(height = 26.0).Compose(composectx)
        // The back button appears only when an onBack handler is set.
        onBack?.let { back ->
            KickerBigButton("Zurück", { back() }).frame(width = 170.0).Compose(composectx)
        }
        ComposeResult.ok
    }

    private fun leagueEntry(index: Int, name: String): View = ComposeBuilder { composectx: ComposeContext ->
        Button(action = {
            if (index < originalLeagues.count) {
                // The team index and scroll offset are reset because the previous values could
                // point past the end of the new league's team list.
                selectedLeagueIndex = index
                selectedTeamIndex = 0
                teamScrollOffset = 0
                // This runs after the team index is reset, so the trikot colors follow team 0 of
                // the new league.
                syncTrikotColorsToSelectedTeam()
            }
        }, label = {
            ComposeBuilder { composectx: ComposeContext ->
                // The selected league is shown inverted.
                Text(name).font(RetroFont.bold(24.0))
                    .foregroundColor(if (index == selectedLeagueIndex) Color.kickerBlack else Color.kickerYellow)
                    .frame(width = 84.0)
                    .padding(Edge.Set.vertical, 6.0)
                    .background(if (index == selectedLeagueIndex) Color.kickerYellow else Color.clear)
                    .overlay(Rectangle().stroke(Color.kickerYellow, lineWidth = 2.0))
                    .Compose(composectx)
                ComposeResult.ok
            }
        }).buttonStyle(ButtonStyle.plain).Compose(composectx)
        ComposeResult.ok
    }

    private fun arrowControls(): View = ComposeBuilder { composectx: ComposeContext ->
        classicArrowBox("▲", { scrollBy(-1) }).Compose(composectx)
        VStack(spacing = 4.0, content = {
            teamRows()
        }).padding(Edge.Set.vertical, 8.0).overlay(Rectangle().stroke(Color.kickerCyan, lineWidth = 2.0))
            .gesture(DragGesture(20.0).onEnded({ scrollBy(1) }))
            .Compose(composectx)
        classicArrowBox("▼", { scrollBy(1) }).Compose(composectx)
        ComposeResult.ok
    }

    private fun teamRows(): View = ComposeBuilder { composectx: ComposeContext ->
        ForEach(visibleTeams) { row ->
            teamRow(row)
        }.Compose(composectx)
        ComposeResult.ok
    }

    private fun teamRow(row: VisibleTeamRow): View = ComposeBuilder { composectx: ComposeContext ->
        // Teams already taken by another player cannot be selected.
        val taken = isTaken(selectedLeagueIndex, row.id)
        Button(action = {
            if (!taken) {
                // row.id is the team's index within the selected league, not its position among
                // the visible rows.
                selectedTeamIndex = row.id
                // Picking a team overwrites any trikot colors chosen by hand with that team's own
                // colors.
                trikot1Color = row.team.trikot1Color
                trikot2Color = row.team.trikot2Color
            }
        }, label = {
            teamRowLabel(row, taken)
        }).buttonStyle(ButtonStyle.plain).Compose(composectx)
        ComposeResult.ok
    }

    /**
     * The id doubles as the ForEach identity and as the team index stored in selectedTeamIndex.
     */
    class VisibleTeamRow(override val id: Int, internal val team: TeamEntry): Identifiable<Int> {
    }
}
