// Written from their calls in TributeOpenerView and SoloHubView.tributeOpener (defined nowhere in the first commit):
// one team of the tablet opener (name, shirt colour indices, jersey sponsor, league place, home/away record),
// its column, and the opener page.
package kicker.tribute.ui

import androidx.compose.runtime.Composer
import hello.skip.trikotColor
import skip.lib.CGSize
import skip.lib.infinity
import skip.lib.uppercased
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.TextAlignment
import skip.ui.VStack
import skip.ui.View

/**
 * One team for the opener: trikot1 and trikot2 are passed through trikotColor, a rank of 0 or
 * below hides the place line, and record is shown as given.
 */
class TributeOpenerItem(val name: String, val trikot1: Int, val trikot2: Int, val sponsor: String, val rank: Int, val record: String)

/** A team's column: shirt, name, place and record; trailing marks the away side. */
class OpenerColumnContent(val item: TributeOpenerItem?, val trailing: Boolean) : () -> View {
    /**
     * With a null item the column composes nothing and still returns ok, so one missing team
     * leaves only an empty side.
     */
    override fun invoke(): View = ComposeBuilder { composectx: ComposeContext ->
        val item = item
        if (item != null) {
            // The shirt is drawn at a fixed 130 by 144, whatever the column's width.
            TrikotShirtView(trikotColor(item.trikot1), trikotColor(item.trikot2), item.sponsor, CGSize(width = 130.0, height = 144.0)).Compose(composectx)
            Text(item.name).font(RetroFont.bold(40.0)).foregroundColor(TributeColors.highlightColor)
                .multilineTextAlignment(TextAlignment.center).lineLimit(2).minimumScaleFactor(0.5).Compose(composectx)
            // The place line appears only for a positive rank.
            if (item.rank > 0) {
                Text("( ${item.rank}. Platz )").font(RetroFont.bold(22.0)).foregroundColor(TributeColors.plainColor).Compose(composectx)
            }
            // trailing picks the away label, which is why the right column is built with true.
            Text(if (trailing) "PUNKTE AUSWÄRTS" else "PUNKTE ZU HAUSE").font(RetroFont.bold(16.0)).foregroundColor(TributeColors.plainColor).Compose(composectx)
            Text(item.record).font(RetroFont.bold(30.0)).foregroundColor(TributeColors.highlightColor).Compose(composectx)
        }
        ComposeResult.ok
    }
}

/** Kind 0 (TributeOpenerView's body): title, both columns around "VS" and Weiter (enabled highlights the title). */
class TributeOpenerViewContent(val view: TributeOpenerView, val kind: Int) : Function3<ComposeContext, Composer, Int, ComposeResult> {
    /**
     * kind is not read here. Only bits 1 to 3 of changed are passed on to the page.
     */
    override fun invoke(composectx: ComposeContext, composer: Composer, changed: Int): ComposeResult {
        page().Compose(composectx, composer, changed and 0b1110)
        return ComposeResult.ok
    }

    /**
     * The title grows from 30 to 36 when view.enabled is set; the two Spacers share the free
     * height, so the team row sits between the title and Weiter.
     */
    private fun page(): View = VStack(spacing = 0.0) { ->
        ComposeBuilder { composectx: ComposeContext ->
            Text(view.title.uppercased()).font(RetroFont.bold(if (view.enabled) 36.0 else 30.0)).foregroundColor(TributeColors.highlightColor)
                .padding(Edge.Set.top, 24.0).Compose(composectx)
            Spacer(minLength = 0.0).Compose(composectx)
            HStack(spacing = 0.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    TributeOpenerView.itemColumn(view.leftItem, false).Compose(composectx)
                    // A fixed 200 width keeps the two columns apart by the same gap whatever the
                    // team names' lengths.
                    Text("VS").font(RetroFont.bold(48.0)).foregroundColor(TributeColors.highlightColor).frame(width = 200.0).Compose(composectx)
                    TributeOpenerView.itemColumn(view.rightItem, true).Compose(composectx)
                    ComposeResult.ok
                }
            }.padding(Edge.Set.horizontal, 40.0).Compose(composectx)
            Spacer(minLength = 0.0).Compose(composectx)
            // Weiter is capped at 320 wide and calls view.onClick directly.
            TributeButton("Weiter", view.onClick).frame(maxWidth = 320.0).padding(Edge.Set.bottom, 20.0).Compose(composectx)
            ComposeResult.ok
        }
    }.frame(maxWidth = Double.infinity, maxHeight = Double.infinity).background(TributeColors.backgroundColor.ignoresSafeArea())
}
