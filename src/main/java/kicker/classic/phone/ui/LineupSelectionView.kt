// LineupSelectionView is missing from the first commit: written from its callers (SoloLineupView's phone body,
// HubScreenFunction's row: indicator, position, name, skill, energy, form, cards, status and their widths). Taken by club.
package kicker.classic.phone.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.game.core.Player
import kicker.game.core.PlayerPosition
import kicker.game.core.PlayerStatus
import kicker.tribute.ui.LeagueState
import skip.lib.*
import skip.ui.*

/// The phone's Aufstellung: a tap on an available player puts him in the lineup or takes him out.
/// The tribute Aufstellung (TributeLineupView) is the same screen in its own colours.
class LineupSelectionView(val model: LeagueState, val onBack: () -> Unit, val highlight: Color = AppColors.AMBER, val accent: Color = AppColors.TEAL, val plain: Color = AppColors.WHITE) : View {
    // Fixed column widths keep every row's columns lined up under each other. Only the name column
    // takes the width that is left over, so widening any of these leaves less room for names.
    val indicatorWidth = 28.0
    val positionWidth = 22.0
    val col1Width = 28.0
    // The status text is shrunk down to half size to fit this width before one line is cut short,
    // so longer statuses such as "verreist (3)" still fit.
    val statusWidth = 84.0
    // Its value is never shown. body reads it, and row bumps it after each toggle so that the rows
    // and the count are drawn again.
    private var _revision: State<Int> = State(0)

    override fun body(): View = VStack(spacing = 0.0) { ->
        ComposeBuilder { composectx: ComposeContext ->
            _revision.wrappedValue // a toggle redraws the rows and the count
            // The lineup is read once per pass, so each row's selected flag and the count at the
            // bottom come from the same snapshot.
            val lineup = model.ownLineup
            Text("AUFSTELLUNG").font(RetroFontHolder.body(18.0)).foregroundColor(highlight).padding(8.0).Compose(composectx)
            ScrollView { ->
                ComposeBuilder { composectx: ComposeContext ->
                    VStack(spacing = 2.0) { ->
                        ComposeBuilder { composectx: ComposeContext ->
                            ForEach(model.ownRoster) { player -> row(player, lineup.contains(player.id)) }.Compose(composectx)
                            ComposeResult.ok
                        }
                    }.Compose(composectx)
                    ComposeResult.ok
                }
            }.Compose(composectx)
            Text("Du hast ${lineup.count} Spieler in der Aufstellung.").font(RetroFontHolder.body(12.0)).foregroundColor(accent).padding(6.0).Compose(composectx)
            // Zurück only calls onBack. Every toggle has already gone to the model, so there is
            // nothing here to save or undo.
            Button(action = { onBack() }) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Text("Zurück").font(RetroFontHolder.body(16.0)).foregroundColor(plain).padding(8.0).Compose(composectx)
                    ComposeResult.ok
                }
            }.buttonStyle(ButtonStyle.plain).Compose(composectx)
            ComposeResult.ok
        }
    }

    // A tap on an unavailable player does nothing: there is no model call and no redraw.
    private fun row(player: Player, selected: Boolean): View = Button(action = {
        if (player.isAvailable) {
            model.toggleOwnLineupPlayer(player.id)
            // The bump comes after the model call, so the redraw reads the lineup as already
            // toggled.
            _revision.wrappedValue += 1
        }
    }) { ->
        ComposeBuilder { composectx: ComposeContext ->
            HStack(spacing = 4.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Text(if (selected) "[x]" else if (player.isAvailable) "[ ]" else "").frame(width = indicatorWidth, alignment = Alignment.center).Compose(composectx)
                    Text(player.position.label).frame(width = positionWidth, alignment = Alignment.leading).Compose(composectx)
                    Text(player.name).frame(maxWidth = Double.infinity, alignment = Alignment.leading).lineLimit(1).minimumScaleFactor(0.7).Compose(composectx)
                    // Only the skill for the player's own position is shown; a defender, for
                    // example, shows skillDefense. The when has no else, so it must name every
                    // PlayerPosition to compile.
                    val skill = when (player.position) {
                        PlayerPosition.goalkeeper -> player.skillGoalkeeping
                        PlayerPosition.defender -> player.skillDefense
                        PlayerPosition.midfielder -> player.skillMidfield
                        PlayerPosition.forward -> player.skillAttack
                    }
                    Text(skill.toString()).frame(width = col1Width, alignment = Alignment.trailing).Compose(composectx)
                    // Energy, form and yellow cards share col1Width with the skill, so these four
                    // number columns always line up.
                    Text(player.energy.toString()).frame(width = col1Width, alignment = Alignment.trailing).Compose(composectx)
                    Text(player.form.toString()).frame(width = col1Width, alignment = Alignment.trailing).Compose(composectx)
                    Text(player.yellowCards.toString()).frame(width = col1Width, alignment = Alignment.trailing).Compose(composectx)
                    Text(statusText(player)).frame(width = statusWidth, alignment = Alignment.trailing).lineLimit(1).minimumScaleFactor(0.5).Compose(composectx)
                    ComposeResult.ok
                }
            }.font(RetroFontHolder.body(11.0)).foregroundColor(if (selected) highlight else plain).padding(Edge.Set.horizontal, 6.0).Compose(composectx)
            ComposeResult.ok
        }
    }.buttonStyle(ButtonStyle.plain)

    /// Away in a training camp wins over any status; a status other than OK shows its weeks when it has some.
    private fun statusText(player: Player): String {
        // Example: two camp weeks give "verreist (2)" whatever the status is. Null or zero weeks
        // fall through to the status checks.
        val weeks = player.trainingCampWeeks
        if (weeks != null && weeks > 0) return "verreist (${weeks})"
        if (player.status == PlayerStatus.ok) return "OK"
        // The weeks shown come from suspensionWeeks for any status other than OK. A non-OK status
        // with zero weeks shows its raw value alone.
        return if (player.suspensionWeeks > 0) "${player.status.rawValue} (${player.suspensionWeeks})" else player.status.rawValue
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // The remembered State replaces the fresh State(0) before super.Evaluate, so the counter
        // survives this view object being built again and saved-state restore.
        val rememberedrevision by rememberSaveable(stateSaver = context.stateSaver as Saver<State<Int>, Any>) { mutableStateOf(_revision) }
        _revision = rememberedrevision
        return super.Evaluate(context, options)
    }
}
