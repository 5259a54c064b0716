package hello.skip

import androidx.compose.runtime.Composable
import kicker.online.core.TeamAvailabilityDTO
import skip.lib.MutableStruct
import skip.lib.infinity
import skip.lib.isEmpty
import skip.ui.Alignment
import skip.ui.Binding
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.ForEach
import skip.ui.HStack
import skip.ui.HorizontalAlignment
import skip.ui.LocalizedStringKey
import skip.ui.Rectangle
import skip.ui.Spacer
import skip.ui.State
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.TextField
import skip.ui.VStack
import skip.ui.VerticalAlignment
import skip.ui.View

/**
 * Team selection screen for the tablet layout: manager name, home and away trikots, and the list
 * of teams in the current tier.
 */
class RetroTeamSelectView : View, MutableStruct {
    private var onBack: () -> Unit
    private var _displayName: State<String>
    private var _trikot1: State<Int>
    private var _trikot2: State<Int>

    // Tablet-Layout: Titel, Hinweis, zwei Spalten, Status und die Button-Zeile.
    @Composable
    private fun tabletBodyContent(composectx: ComposeContext): ComposeResult {
        KickerPinkTitleBar("BITTE DEINEN VEREIN WÄHLEN").Compose(composectx)
        Text(hintText)
            .font(RetroFont.body(16.0))
            .foregroundColor(Color.kickerCyan)
            .multilineTextAlignment(TextAlignment.center)
            .padding(Edge.Set.horizontal, 24.0)
            .padding(Edge.Set.vertical, 12.0)
            .Compose(composectx)
        HStack(alignment = VerticalAlignment.top, spacing = 32.0) { -> tabletBodyColumns() }
            .padding(Edge.Set.horizontal, 32.0)
            .padding(Edge.Set.bottom, 8.0)
            .frame(maxWidth = Double.infinity, maxHeight = Double.infinity, alignment = Alignment.top)
            .Compose(composectx)
        // The status line only takes space when there is text; isError picks red, otherwise green.
        if (!status.isEmpty) {
            Text(status)
                .font(RetroFont.body(16.0))
                .foregroundColor(if (isError) Color.kickerRed else Color.kickerGreen)
                .padding(Edge.Set.bottom, 4.0)
                .Compose(composectx)
        }
        // Unten: ZURUECK + OK
        HStack(spacing = 18.0) { -> tabletButtonRow() }
            .padding(Edge.Set.horizontal, 32.0)
            .padding(Edge.Set.bottom, 20.0)
            .padding(Edge.Set.top, 4.0)
            .Compose(composectx)
        return ComposeResult.ok
    }

    private fun tabletBodyColumns(): View {
        return ComposeBuilder { composectx -> tabletBodyColumnsContent(composectx) }
    }

    @Composable
    private fun tabletBodyColumnsContent(composectx: ComposeContext): ComposeResult {
        // LINKE SEITE: Trikots
        VStack(alignment = HorizontalAlignment.leading, spacing = 22.0) { -> tabletTrikotColumn() }
            .frame(width = 460.0)
            .Compose(composectx)
        // RECHTE SEITE: Vereine
        VStack(spacing = 12.0) { -> tabletTeamColumn() }
            .frame(maxWidth = Double.infinity, maxHeight = Double.infinity)
            .Compose(composectx)
        return ComposeResult.ok
    }

    private fun tabletTrikotColumn(): View {
        return ComposeBuilder { composectx -> tabletTrikotColumnContent(composectx) }
    }

    @Composable
    private fun tabletTrikotColumnContent(composectx: ComposeContext): ComposeResult {
        VStack(alignment = HorizontalAlignment.leading, spacing = 8.0) { -> tabletNameField() }
            .Compose(composectx)
        // The Binding reads and writes _trikot1 directly, so the picker's choice lands in this
        // view's state; the away picker below does the same with _trikot2.
        tabletTrikotPicker("HEIM-TRIKOT", Binding({ _trikot1.wrappedValue }, { it -> _trikot1.wrappedValue = it }))
            .Compose(composectx)
        tabletTrikotPicker("AUSWÄRTS-TRIKOT", Binding({ _trikot2.wrappedValue }, { it -> _trikot2.wrappedValue = it }))
            .Compose(composectx)
        // A minimum length of zero lets the column top-align its content without forcing any extra
        // gap.
        Spacer(minLength = 0.0).Compose(composectx)
        return ComposeResult.ok
    }

    private fun tabletNameField(): View {
        return ComposeBuilder { composectx -> tabletNameFieldContent(composectx) }
    }

    @Composable
    private fun tabletNameFieldContent(composectx: ComposeContext): ComposeResult {
        Text("DEIN MANAGERNAME")
            .font(RetroFont.bold(18.0))
            .foregroundColor(Color.kickerCyan)
            .Compose(composectx)
        // Writes go straight into _displayName; the placeholder shows only while the field is
        // empty.
        TextField(LocalizedStringKey("Fussballgott"), Binding({ _displayName.wrappedValue }, { it -> _displayName.wrappedValue = it }))
            .font(RetroFont.bold(26.0))
            .foregroundColor(Color.kickerYellow)
            .autocorrectionDisabled(true)
            .padding(Edge.Set.horizontal, 14.0)
            .padding(Edge.Set.vertical, 12.0)
            .frame(maxWidth = Double.infinity)
            .overlay(Rectangle().stroke(Color.kickerCyan, lineWidth = 2.0))
            .Compose(composectx)
        return ComposeResult.ok
    }

    private fun tabletTeamColumn(): View {
        return ComposeBuilder { composectx -> tabletTeamColumnContent(composectx) }
    }

    @Composable
    private fun tabletTeamColumnContent(composectx: ComposeContext): ComposeResult {
        tabletTierTabs.Compose(composectx)
        tabletTeamBox.Compose(composectx)
        return ComposeResult.ok
    }

    private fun tabletButtonRow(): View {
        return ComposeBuilder { composectx -> tabletButtonRowContent(composectx) }
    }

    @Composable
    private fun tabletButtonRowContent(composectx: ComposeContext): ComposeResult {
        KickerBigButton("Zurück") { -> onBack() }
            .frame(maxWidth = 260.0)
            .Compose(composectx)
        // The flexible spacer pushes the two buttons, each capped at 260 wide, to opposite edges.
        Spacer().Compose(composectx)
        // The label switches to "..." while busy; the tap still goes to confirm().
        KickerBigButton(if (busy) "..." else "OK") { -> confirm() }
            .frame(maxWidth = 260.0)
            .Compose(composectx)
        return ComposeResult.ok
    }

    private fun tabletTeamBoxStack(): View {
        return ComposeBuilder { composectx -> tabletTeamBoxStackContent(composectx) }
    }

    @Composable
    private fun tabletTeamBoxStackContent(composectx: ComposeContext): ComposeResult {
        VStack(spacing = 0.0) { -> tabletTeamList() }.Compose(composectx)
        return ComposeResult.ok
    }

    private fun tabletTeamList(): View {
        return ComposeBuilder { composectx -> tabletTeamListContent(composectx) }
    }

    @Composable
    private fun tabletTeamListContent(composectx: ComposeContext): ComposeResult {
        // An empty tier yields no buttons and leaves the box empty.
        ForEach(teamsInTier) { dto -> tabletTeamButton(dto) }.Compose(composectx)
        return ComposeResult.ok
    }

    private fun tabletTeamButton(dto: TeamAvailabilityDTO): View {
        return ComposeBuilder { composectx -> tabletTeamButtonContent(dto, composectx) }
    }

    @Composable
    private fun tabletTeamButtonContent(dto: TeamAvailabilityDTO, composectx: ComposeContext): ComposeResult {
        // Selection is matched on indexInFile rather than on position in teamsInTier, so the
        // highlight stays on the same team when the tier tab changes.
        val isSelected = dto.indexInFile == selectedIndex
        Button({ ->
            // Vergebene Vereine lassen sich nicht auswaehlen.
            if (dto.isTaken) {
                // Only leaves the action closure; together with disabled(dto.isTaken) a taken team
                // never changes selectedIndex.
                return@Button
            }
            selectedIndex = dto.indexInFile
            // Runs after selectedIndex is set, so any read of selectedIndex inside sees the newly
            // picked team.
            syncTrikots()
        }, { -> ComposeBuilder { composectx -> tabletTeamLabelContent(dto, isSelected, composectx) } })
            .buttonStyle(ButtonStyle.plain)
            .disabled(dto.isTaken)
            .Compose(composectx)
        return ComposeResult.ok
    }
}
