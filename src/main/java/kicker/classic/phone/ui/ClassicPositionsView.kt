/*
 * Shows the player's own roster with a count for each position and lets a chosen position be
 * assigned to players by tapping them. Evaluate first swaps the selection field for a remembered
 * State, and only then does body read it, so a selection survives recomposition. body reads the
 * own team ID and roster from the repository and builds three parts: the colour legend, one
 * tappable count per position, and a scrollable list of player rows. A tap on a count sets or
 * clears the selection, and a tap on a row sends a position change to the repository. The
 * companion helpers supply the position colours and count views.
 */
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.game.core.Player
import kicker.game.core.PlayerPosition
import kicker.game.core.PlayerStatus
import kicker.tribute.ui.GameRepository
import skip.lib.*
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.Button
import skip.ui.ButtonStyle
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.ForEach
import skip.ui.ScrollView
import skip.ui.Spacer
import skip.ui.VStack
import skip.ui.Edge
import skip.ui.Font
import skip.ui.HStack
import skip.ui.Rectangle
import skip.ui.Renderable
import skip.ui.State
import skip.ui.Text
import skip.ui.View

class ClassicPositionsView(
    viewModel: GameRepository,
    val onSelect: () -> Unit
): View {
    /**
     * Starts as null, meaning no position is chosen, and only lasts until the first Evaluate
     * replaces it with the remembered State.
     */
    var selection: State<PlayerPosition?> = State(null)
    val viewModel: GameRepository = viewModel.sref()

    /**
     * Runs before body. Without this swap, body would see a new null selection on every
     * recomposition.
     */
    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): List<Renderable> {
        // The remembered State replaces the field, so a selection survives recomposition.
        @Suppress("UNCHECKED_CAST")
        selection = rememberSaveable(stateSaver = context.stateSaver as Saver<State<PlayerPosition?>, Any>) { mutableStateOf(selection) }.value
        return super.Evaluate(context, options)
    }

    override fun body(): View {
        // A position chosen in the count row moves each tapped player there; without one the list
        // only shows. Zurück leaves the screen.
        return ComposeBuilder { composectx: ComposeContext ->
            val ownID = viewModel.ownTeamID()
            // With no own team the roster is empty, so every count shows 0 and the list has no
            // rows.
            val roster = if (ownID != null) viewModel.rosterOf(ownID) else skip.lib.arrayOf()
            // Read once each time body runs. The tap closures below compare against this captured
            // value, not a fresh read.
            val selected = selection.wrappedValue
            VStack(spacing = 0.0) {
                ComposeBuilder { composectx: ComposeContext ->
                    Text("SPIELER POSITIONEN").retroLabel().Compose(composectx)
                    legend().Compose(composectx)
                    HStack(spacing = 12.0) {
                        ComposeBuilder { composectx: ComposeContext ->
                            for (position in PlayerPosition.allCases) {
                                // Each count comes from filtering the whole roster again. A roster
                                // with 2 goalkeepers shows "2" under that colour. Tapping the
                                // position that is already selected clears it, and tapping any
                                // other position selects that one.
                                positionCount(roster.filter { it.position == position }.count, position, selected)
                                    .onTapGesture { selection.wrappedValue = if (selected == position) null else position }
                                    .Compose(composectx)
                            }
                            ComposeResult.ok
                        }
                    }.padding(Edge.Set.vertical, 6.0).Compose(composectx)
                    ScrollView {
                        ComposeBuilder { composectx: ComposeContext ->
                            VStack(spacing = 0.0) {
                                ComposeBuilder { composectx: ComposeContext ->
                                    ForEach(roster, id = { it.id }) { player ->
                                        playerRow(player).onTapGesture {
                                            // No call is made when nothing is selected or when the
                                            // player already plays the selected position. Tapping
                                            // a midfielder while defender is selected moves them
                                            // to defender.
                                            if (selected != null && player.position != selected) viewModel.changePlayerPosition(player.id, selected)
                                        }
                                    }.Compose(composectx)
                                    ComposeResult.ok
                                }
                            }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    TextButton("Zurück", onSelect).frame(maxWidth = 220.0).padding(Edge.Set.vertical, 14.0).Compose(composectx)
                    ComposeResult.ok
                }
            }.background(Color.screenBackground).Compose(composectx)
        }
    }

    fun legend(): View {
        // The four positions in their colours.
        val view = HStack(spacing = 4.0) {
            ComposeBuilder { composectx: ComposeContext ->
                for (position in PlayerPosition.allCases) {
                    // Each label is coloured by positionColor, undimmed.
                    Text(position.label).foregroundColor(positionColor(position, false)).Compose(composectx)
                }
                ComposeResult.ok
            }
        }
            .font(RetroFonts.bold(13.0))
        val tinted = view.foregroundColor(ClassicTheme.accent)
        return tinted.padding(Edge.Set.horizontal, 10.0)
            .padding(Edge.Set.vertical, 6.0)
            .background(Color.screenBackground)
    }

    fun playerRow(player: Player): View {
        val position = player.position
        val color = positionColor(position, false)
        // Players who are unavailable in any way are highlighted.
        val statusColor: Color = if (player.status == PlayerStatus.ok && player.suspensionWeeks == 0 && (player.trainingCampWeeks ?: 0) == 0) {
            // An available player keeps the position colour at 85% opacity. A null
            // trainingCampWeeks counts as zero weeks.
            color.opacity(0.85)
        } else {
            // A player takes this colour if their status is not ok, they have any suspension
            // weeks, or they have any training camp weeks.
            ClassicTheme.forward
        }
        // Position, name (in the status colour) and skill.
        val view = HStack(spacing = 4.0) {
            ComposeBuilder { composectx: ComposeContext ->
                Text(position.label).foregroundColor(color).frame(width = 40.0, alignment = Alignment.leading).Compose(composectx)
                Text(player.name).foregroundColor(statusColor).lineLimit(1).frame(maxWidth = Double.infinity, alignment = Alignment.leading).Compose(composectx)
                // Only primarySkill is shown, right-aligned in a 36-point column.
                Text(player.primarySkill.toString()).foregroundColor(color).frame(width = 36.0, alignment = Alignment.trailing).Compose(composectx)
                ComposeResult.ok
            }
        }
            .font(RetroFonts.body(16.0))
        val padded = view.padding(Edge.Set.horizontal, 10.0)
            .padding(Edge.Set.vertical, 8.0)
        val rectangle = Rectangle()
        // A 1-point rectangle at 12% foreground opacity, laid over the bottom edge, separates the
        // rows without adding height.
        return padded.overlay(rectangle.fill(ClassicTheme.foreground.opacity(0.12)).frame(height = 1.0), Alignment.bottom)
    }

    companion object {
        /**
         * Dimming sets the opacity to 0.45. Every call in this file passes false.
         */
        fun positionColor(position: PlayerPosition, dimmed: Boolean): Color {
            val color = when (position) {
                PlayerPosition.goalkeeper -> ClassicTheme.goalkeeper
                PlayerPosition.defender -> ClassicTheme.defender
                PlayerPosition.midfielder -> ClassicTheme.midfielder
                PlayerPosition.forward -> ClassicTheme.forward
            }
            return if (dimmed) color.opacity(0.45) else color
        }

        /**
         * The selected position's count is drawn at full opacity in bold, and the others at 0.55
         * opacity in regular weight. With defender selected, only the defender count stands out,
         * and with null none does.
         */
        fun positionCount(count: Int, position: PlayerPosition, selectedPosition: PlayerPosition?): View {
            val isSelected = position == selectedPosition
            val view = Text(count.toString()).font(RetroFonts.body(16.0))
                .frame(width = 30.0, alignment = Alignment.center)
                .foregroundColor(positionColor(position, false))
                .opacity(if (isSelected) 1.0 else 0.55)
            return view.fontWeight(if (isSelected) Font.Weight.bold else Font.Weight.regular)
        }
    }
}
