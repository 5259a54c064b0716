/*
 * Holds the arguments for one of several deferred UI blocks so the block can be composed later
 * when a ComposeContext is available. Each secondary constructor stores its values in three
 * untyped slots in a fixed order and tags them with a kind number. invoke casts the slots back in
 * that same order, then either forwards them to another view's compose function or builds the
 * layout inline. If a constructor's slot order or kind drifts from its branch, the casts fail at
 * run time. Kinds 0 and 3 have no secondary constructor and must come through the primary one.
 */
package hello.skip

import androidx.compose.runtime.Composable
import kicker.game.core.Player
import kicker.game.core.PlayerPosition
import kicker.game.core.PlayerStatus
import kicker.online.core.PlayerDTO
import kicker.online.ui.PlayerPhotoView
import kicker.tribute.ui.RetroFont
import kicker.tribute.ui.SquadPositionsView
import kicker.tribute.ui.TransferScoutPanel
import kicker.tribute.ui.TributeLineupView
import kicker.tribute.ui.accentColor
import kicker.tribute.ui.highlightColor
import kicker.tribute.ui.negativeColor
import kicker.tribute.ui.positiveColor
import skip.lib.Array
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.Font
import skip.ui.Group
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack

/** Composable content selected by [kind]; the slots hold the values captured for that kind. */
internal class DeferredComposable(private val slot0: Any?, private val slot1: Any?, private val slot2: Any?, private val flag: Boolean, private val kind: Int) {
    /**
     * Stores color in slot0, title in slot1 and text in slot2, which is the order the kind 1
     * branch reads them back.
     */
    constructor(title: String, text: String, color: Color, flag: Boolean) : this(color, title, text, flag, 1)
    /**
     * The entries go to slot1 and the text to slot2, matching the casts in the kind 2 branch.
     */
    constructor(entries: Array<*>, color: Color, text: String, flag: Boolean) : this(color, entries, text, flag, 2)
    /**
     * Kind 4 reads only the player and the color; the lineup view sits in slot2.
     */
    constructor(player: Player, color: Color, flag: Boolean, lineupView: TributeLineupView) : this(color, player, lineupView, flag, 4)
    /**
     * Kind 5 has no branch of its own and is handled by the else branch, as is any kind above 4.
     */
    constructor(player: Player, flag: Boolean, positions: SquadPositionsView, color: Color) : this(color, player, positions, flag, 5)

    @Composable
    operator fun invoke(context: ComposeContext): ComposeResult = when (this.kind) {
        // Kind 0 expects a Color, a PlayerDTO and a RetroPositionsView in slots 0 to 2.
        0 -> RetroPositionsView.composeRowContent(slot0 as Color, slot1 as PlayerDTO, slot2 as RetroPositionsView, flag, context)
        1 -> SoloPlayerDetailView.Companion.composeRow(slot1 as String, slot2 as String, slot0 as Color, flag, context)
        2 -> SoloSeasonEndView.Companion.composeContent(slot1 as Array<*>, slot0 as Color, slot2 as String, flag, context)
        3 -> run {
            val title = slot0 as String; val panel = slot1 as TransferScoutPanel; val message = slot2 as String
            Spacer().Compose(context)
            // panel.compact picks the smaller size, so the title is 20 when compact and 28
            // otherwise.
            Text(title).font(RetroFont.bold(if (panel.compact) 20.0 else 28.0)).foregroundColor(Color.highlightColor).Compose(context)
            // flag chooses the accent color over the positive one, and lineLimit(null) lets the
            // message wrap instead of being cut off.
            Text(message).font(RetroFont.bold(if (panel.compact) 17.0 else 22.0)).foregroundColor(if (flag) Color.accentColor else Color.positiveColor).multilineTextAlignment(TextAlignment.center).lineLimit(null).padding(Edge.Set.horizontal, if (!panel.compact) 60.0 else 22.0).Compose(context)
            Spacer().Compose(context)
            // The buttons come from panel.actionButtons(flag), and the bottom padding is 18 when
            // compact and 32 otherwise.
            VStack(spacing = 10.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    panel.actionButtons(flag).Compose(composectx)
                    ComposeResult.ok
                }
            }.padding(Edge.Set.bottom, if (panel.compact) 18.0 else 32.0).Compose(context)
            ComposeResult.ok
        }
        4 -> run {
            val p = slot1 as Player; val pc = slot0 as Color
            Text(p.name).foregroundColor(pc).lineLimit(1).minimumScaleFactor(0.6).Compose(context)
            // The status line is shown only when flag is false.
            if (!flag) {
                val verreistLabel: String
                val tw = p.trainingCampWeeks
                // Training camp takes precedence: tw = 2 gives "verreist (2)". Otherwise a non-ok
                // status shows its rawValue, with " (3)" appended when suspensionWeeks is 3. An ok
                // status shows "OK".
                verreistLabel = if (tw != null && tw > 0) "verreist (${tw})" else if (p.status != PlayerStatus.ok) {
                    val sw = p.suspensionWeeks
                    if (sw > 0) "${p.status.rawValue} (${sw})" else p.status.rawValue
                } else "OK"
                Text(verreistLabel).font(RetroFont.body(13.0)).foregroundColor(Color.negativeColor).lineLimit(1).minimumScaleFactor(0.6).Compose(context)
            }
            ComposeResult.ok
        }
        else -> run {
            val p = slot1 as Player; val kc = slot2 as SquadPositionsView; val pc = slot0 as Color
            Group { ->
                ComposeBuilder { composectx: ComposeContext ->
                    PlayerPhotoView(p.id, flag).Compose(composectx)
                    ComposeResult.ok
                }
            }
                .frame(kc.circleSize, 26.0, Alignment.leading)
                .Compose(context)
            Text(p.position.label)
                .frame(width = kc.rowHeight, alignment = Alignment.leading)
                .foregroundColor(pc)
                .fontWeight(Font.Weight.bold)
                .Compose(context)
            Text(p.name).frame(maxWidth = Double.infinity, alignment = Alignment.leading).foregroundColor(pc).lineLimit(1).minimumScaleFactor(0.6).Compose(context)
            // Each skill gets a badge that receives both its own position and the player's
            // position, so kc can style the player's own position differently.
            kc.numberBadge(p.skillGoalkeeping, PlayerPosition.goalkeeper, p.position).Compose(context)
            kc.numberBadge(p.skillDefense, PlayerPosition.defender, p.position).Compose(context)
            kc.numberBadge(p.skillMidfield, PlayerPosition.midfielder, p.position).Compose(context)
            kc.numberBadge(p.skillAttack, PlayerPosition.forward, p.position).Compose(context)
            val statusLabel: String
            val tw = p.trainingCampWeeks
            // Uses the same precedence as the kind 4 label, built here with a var.
            statusLabel = if (tw != null && tw > 0) "verreist (${tw})" else if (p.status != PlayerStatus.ok) {
                var s = p.status.rawValue
                val sw = p.suspensionWeeks
                if (sw > 0) s = "${s} (${sw})"
                s
            } else "OK"
            Text(statusLabel).font(RetroFont.body(17.0))
                    .frame(width = kc.wideSize, alignment = Alignment.trailing).foregroundColor(pc).lineLimit(1).minimumScaleFactor(0.6).Compose(context)
            ComposeResult.ok
        }
    }
}
