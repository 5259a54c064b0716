/*
 * Lays out a seating summary for a stadium resize as a callable that takes a ComposeContext, a
 * Composer and change flags. Each constructor fixes kind and stores inputs of different types in
 * the shared Any? fields title, seatInfo and finance, which invoke casts back. Because these
 * fields are vals set only by the two constructors, the casts in each branch match what the
 * matching constructor stored. Kind 0 hands everything to SoloHubView.seatingContent. Kind 1
 * composes a heading, seat rows, a totals row with a divider, cost rows, an optional message and a
 * remembered action bar.
 */
package hello.skip

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.l
import androidx.media3.common.util.e
import kicker.classic.phone.ui.RetroFontHolder
import kicker.classic.phone.ui.StadiumExpansionAction
import kicker.classic.phone.ui.CampSelectionView
import kicker.classic.phone.ui.ClassicPhoneColors
import kicker.game.core.Team
import kicker.tribute.ui.BuildCost
import kicker.tribute.ui.IdPair
import kotlin.jvm.functions.Function3
import skip.lib.infinity
import skip.lib.isEmpty
import skip.ui.Alignment
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.View

class SoloHubSeatingContent : Function3<ComposeContext, Composer, Int, ComposeResult> {
    val kind: Int
    val standingSeats: kotlin.Int
    val seatedSeats: kotlin.Int
    /**
     * Holds a String for kind 0 and a CampSelectionView for kind 1; seatInfo holds a Team or an
     * IdPair, and finance holds a SoloHubView or a BuildCost, in the same way.
     */
    val title: Any?
    val seatInfo: Any?
    val finance: Any?
    val enlarged: Boolean

    constructor(standingSeats: kotlin.Int, seatedSeats: kotlin.Int, title: kotlin.String, seatInfo: Team, finance: SoloHubView, enlarged: Boolean) {
        this.kind = 0
        this.standingSeats = standingSeats
        this.seatedSeats = seatedSeats
        this.title = title
        this.seatInfo = seatInfo
        this.finance = finance
        this.enlarged = enlarged
    }

    /**
     * Sets kind 1, the only value besides 0 that any constructor assigns, so the else branch of
     * invoke is reached only through this constructor.
     */
    constructor(enlarged: Boolean, selector: CampSelectionView, seatInfo: IdPair, standingSeats: kotlin.Int, seatedSeats: kotlin.Int, finance: BuildCost) {
        this.kind = 1
        this.enlarged = enlarged
        this.title = selector
        this.seatInfo = seatInfo
        this.standingSeats = standingSeats
        this.seatedSeats = seatedSeats
        this.finance = finance
    }

    override operator fun invoke(context: ComposeContext, composer: Composer, changed: Int): ComposeResult {
        when (kind) {
            0 -> return SoloHubView.seatingContent(standingSeats, seatedSeats, title as kotlin.String, seatInfo as Team, finance as SoloHubView, enlarged, context, composer, changed)
            else -> {
                val selector = title as CampSelectionView
                val seats = seatInfo as IdPair
                val cost = finance as BuildCost
                val composerImpl = composer as ComposerImpl
                composerImpl.h0(1263442731)
                val childChanged = changed and 0xe
                // The heading text depends only on enlarged, and 14 of top padding separates it
                // from the edge.
                Text(if (enlarged) "STADION VERGRÖSSERN" else "STADION VERKLEINERN").font(RetroFontHolder.retroFont.bold(16.0)).foregroundColor(ClassicPhoneColors.highlight).frame(
                    maxWidth = Double.infinity,
                    alignment = Alignment.center
                ).padding(Edge.Set.top, 14.0)
                    .Compose(context, composerImpl, childChanged)
                // The pair's first value feeds the Stehplätze row and its second feeds the
                // Sitzplätze row; each row also gets the selector's count for that seat type and
                // the matching constructor value.
                val standing = seats.first
                val seated = seats.second
                val standingCount = selector.standingSeatCount()
                val session = selector.session
                CampSelectionView.seatRow("Stehplätze", standing, standingCount, standingSeats, enlarged).Compose(context, composerImpl, childChanged)
                val seatedCount = selector.seatedSeatCount()
                CampSelectionView.seatRow("Sitzplätze", seated, seatedCount, seatedSeats, enlarged).Compose(context, composerImpl, childChanged)
                // The totals row sums both pair values and both selector counts; for example, a
                // pair of (200, 50) gives 250, and standingSeats + seatedSeats supplies the
                // matching constructor sum.
                val totalSeats = seats.first + seated
                val totalStanding = selector.standingSeatCount()
                // Composes the totals row and returns the divider shape drawn beneath it
                e.l(CampSelectionView.seatRow("Plätze insg.", totalSeats, selector.seatedSeatCount() + totalStanding, standingSeats + seatedSeats, enlarged), context, composerImpl, childChanged)
                    .fill(ClassicPhoneColors.secondary)
                    .frame(height = 1.0)
                    .padding(Edge.Set.vertical, 6.0)
                    .Compose(context, composerImpl, childChanged)
                // Both money rows format through the selector's session.money, applied to the
                // total and weekly values of the BuildCost.
                CampSelectionView.infoRow("Kosten insg.", session.money(cost.total), true).Compose(context, composerImpl, childChanged)
                val weeks = cost.weeks
                // Only exactly one week uses the singular: 1 gives "1 Woche", 3 gives "3 Wochen"
                // and 0 gives "0 Wochen".
                CampSelectionView.infoRow("Umbaudauer", if (weeks == 1) "1 Woche" else "$weeks Wochen", true).Compose(context, composerImpl, childChanged)
                CampSelectionView.infoRow("wöchentl. Belastung", session.money(cost.weekly), false).Compose(context, composerImpl, childChanged)
                // The message wrappedValue is cast to String and read twice; when it is empty, no
                // Text is composed before the spacer.
                if (!(selector.message.wrappedValue as kotlin.String).isEmpty()) {
                    composerImpl.h0(-1869624625)
                    Text(selector.message.wrappedValue as kotlin.String).font(RetroFontHolder.retroFont.body(13.0)).foregroundColor(ClassicPhoneColors.muted)
                        .Compose(context, composerImpl, (Text.`$stable` shl 3) or childChanged)
                    composerImpl.r(false)
                } else {
                    composerImpl.h0(-1869463177)
                    composerImpl.r(false)
                }
                Spacer(0.0).Compose(context, composerImpl, (Spacer.`$stable` shl 3) or childChanged)
                // Reuses the remembered action unless the selector or the direction changed
                val invalid = composerImpl.i(selector) or composerImpl.changed(enlarged)
                var action = composerImpl.rememberedValue()
                if (invalid || action === l.a) {
                    action = StadiumExpansionAction(selector, enlarged, 1)
                    composerImpl.updateRememberedValue(action)
                }
                @Suppress("UNCHECKED_CAST")
                val content = action as () -> View
                // The action bar spans the full width, places its items 16 apart and keeps 14 of
                // bottom padding, matching the heading's 14 of top padding.
                HStack(spacing = 16.0, content = content).frame(maxWidth = Double.infinity, alignment = Alignment.center)
                    .padding(Edge.Set.bottom, 14.0)
                    .Compose(context, composerImpl, childChanged)
                val ok = ComposeResult.ok
                composerImpl.r(false)
                return ok
            }
        }
    }
}
