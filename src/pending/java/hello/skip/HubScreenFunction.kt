/*
 * Renders either a Solo hub tab or one player row of a lineup selection list, depending on a kind
 * fixed by whichever constructor built the instance. The lineup row lays out an indicator, the
 * position, the name, four numeric columns and a status label, with widths read from the
 * LineupSelectionView. The indicator content is a LambdaFunction cached in the composer and
 * rebuilt only when flag or active changes.
 */
package hello.skip

import kicker.classic.phone.ui.LineupSelectionView
import kicker.game.core.Player
import skip.lib.Identifiable
import skip.lib.infinity
import skip.ui.Alignment
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Text
import skip.ui.View
import skip.ui.ZStack
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import kicker.game.core.PlayerPosition
import kicker.game.core.PlayerStatus
import kicker.classic.phone.ui.RetroFontHolder

/** Dispatches the Solo hub tab closures and the lineup selection row by kind. */
internal class HubScreenFunction private constructor(
    private val kind: Int,
    private val flag: Boolean,
    private val view: View,
    private val item: Identifiable,
    private val active: Boolean,
) : Function3<Any, Any, Any, Any?> {
    /**
     * Lineup rows always use kind 2, which reaches the else branch of invoke.
     */
    constructor(flag: Boolean, active: Boolean, view: LineupSelectionView, item: Player) : this(2, flag, view, item, active)

    /**
     * The caller supplies the kind: 0 routes to screenTabItem, 1 to screenTabLabel, and any other
     * value takes the lineup row branch.
     */
    constructor(flag: Boolean, view: SoloHubView, screen: SoloHubView.HubScreen, active: Boolean, kind: Int) : this(kind, flag, view, screen, active)

    override fun invoke(p1: Any, p2: Any, p3: Any): Any? {
        return when (kind) {
            0 -> SoloHubView.screenTabItem(flag, view as SoloHubView, item as SoloHubView.HubScreen, active, p1 as ComposeContext, p2 as Composer, p3 as Int)
            1 -> SoloHubView.screenTabLabel(flag, view as SoloHubView, item as SoloHubView.HubScreen, active, p1 as ComposeContext, p2 as Composer, p3 as Int)
            else -> run {
                val lineup = view as LineupSelectionView
                val player = item as Player
                val context = p1 as ComposeContext
                val composer = p2 as ComposerImpl
                // Only bits 1 to 3 of the change mask pass to the children, as in
                // ComposeBranchFunction.
                val changed = (p3 as Int) and 0xe
                composer.h0(761431405)
                // Reuse the remembered content lambda unless either flag changed
                val invalid = composer.h(flag) or composer.h(active)
                var remembered = composer.S()
                // A new LambdaFunction(3, flag, active) replaces the stored value when either flag
                // changed or the stored value is l.a, and it is handed to q0; otherwise the stored
                // lambda is reused as is.
                if (invalid || remembered === androidx.compose.runtime.l.a) {
                    remembered = LambdaFunction(3, flag, active)
                    composer.q0(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val content = remembered as () -> View
                ZStack(content = content).frame(width = lineup.indicatorWidth, alignment = Alignment.Companion.center).Compose(context, composer, changed)
                Text(player.position.label).frame(width = lineup.positionWidth, alignment = Alignment.Companion.leading).Compose(context, composer, changed)
                // The name takes whatever width the fixed columns leave, stays on one line and may
                // shrink to 70 percent of its size.
                Text(player.name).frame(maxWidth = Double.infinity, alignment = Alignment.Companion.leading).lineLimit(1).minimumScaleFactor(0.7).Compose(context, composer, changed)
                // The skill column shows the rating that matches the player's position; for
                // example, a defender shows skillDefense. This when has no else, so a new
                // PlayerPosition value needs its own case here.
                val skill = when (player.position) {
                    PlayerPosition.goalkeeper -> player.skillGoalkeeping
                    PlayerPosition.defender -> player.skillDefense
                    PlayerPosition.midfielder -> player.skillMidfield
                    PlayerPosition.forward -> player.skillAttack
                }
                Text(skill.toString()).frame(width = lineup.col1Width, alignment = Alignment.Companion.trailing).Compose(context, composer, changed)
                Text(player.energy.toString()).frame(width = lineup.col1Width, alignment = Alignment.Companion.trailing).Compose(context, composer, changed)
                Text(player.form.toString()).frame(width = lineup.col1Width, alignment = Alignment.Companion.trailing).Compose(context, composer, changed)
                Text(player.yellowCards.toString()).frame(width = lineup.col1Width, alignment = Alignment.Companion.trailing).Compose(context, composer, changed)
                val trainingCampWeeks = player.trainingCampWeeks
                // A training camp of more than zero weeks takes precedence, then status ok gives
                // OK. Otherwise the raw status value is used, and it is passed with the suspension
                // weeks to g only when those weeks exceed zero. A trainingCampWeeks of null or 0
                // falls through to the status checks.
                val statusText = if (trainingCampWeeks != null && trainingCampWeeks.toInt() > 0) {
                    androidx.work.z.m(trainingCampWeeks.toInt(), "verreist (", ")")
                } else if (player.status == PlayerStatus.ok) {
                    "OK"
                } else {
                    val suspensionWeeks = player.suspensionWeeks
                    var label = player.status.rawValue
                    if (suspensionWeeks > 0) {
                        label = androidx.compose.material.icons.filled.a.g(suspensionWeeks, label, " (", ")")
                    }
                    label
                }
                // The status uses the body(11.0) font and may shrink to half size to fit
                // statusWidth on one line.
                Text(statusText).font(RetroFontHolder.companion.body(11.0)).frame(width = lineup.statusWidth, alignment = Alignment.Companion.trailing).lineLimit(1).minimumScaleFactor(0.5).Compose(context, composer, changed)
                // Matches the single h0 at the start of this branch.
                composer.r(false)
                ComposeResult.ok
            }
        }
    }
}
