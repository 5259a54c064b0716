/*
 * Renders one result row from a BackAction in two parts, chosen by which constructor made the
 * instance. The container branch places a LazyComposeFactory built from that BackAction in an
 * HStack aligned on the first text baseline. The cell branch composes the div label, a gap, the
 * coloured title and an optional detail line.
 */
package kicker.tribute.ui

import androidx.compose.runtime.Composer
import kicker.match.replay.ui.LazyComposeFactory
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.HStack
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.VerticalAlignment

class ResultRowContent : (ComposeContext, Composer, Int) -> Any {
    // Selects which of the two contents this instance renders.
    @JvmField val i: Int
    @JvmField val owner: BackAction

    /**
     * Built from the owner alone, i is set to 1, the cell branch.
     */
    constructor(owner: BackAction) {
        i = 1
        this.owner = owner
    }

    /**
     * Given a ResultRowsView as well, i is set to 0, the container branch; only owner is stored.
     */
    constructor(parent: ResultRowsView, owner: BackAction) {
        i = 0
        this.owner = owner
    }

    override fun invoke(p1: ComposeContext, p2: Composer, p3: Int): Any {
        val row: BackAction = owner
        when (i) {
            0 -> {
                val composer = p2 as Composer
                composer.startReplaceGroup(621082765)
                // The factory is created on every composition rather than read from a remembered
                // slot.
                HStack(VerticalAlignment.firstTextBaseline, 12.0, LazyComposeFactory(row, 8))
                    .frame(minHeight = 28.0)
                    .Compose(p1, composer, p3 and 0xe)
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
            else -> {
                val composer = p2 as Composer
                composer.startReplaceGroup(1891906423)
                val changed = p3 and 0xe
                // div may shrink to 60% and the title to 50% before each is held to one line.
                Text(row.div)
                    .font(RetroFont.body(16.0))
                    .foregroundColor(TributeColors.plainColor.opacity(0.6))
                    .lineLimit(1)
                    .minimumScaleFactor(0.6)
                    .Compose(p1, composer, changed)
                Spacer(8.0).Compose(p1, composer, (Spacer.`$stable` shl 3) or changed)
                Text(row.title)
                    .font(RetroFont.bold(20.0))
                    .foregroundColor(row.titleColor)
                    .lineLimit(1)
                    .minimumScaleFactor(0.5)
                    .Compose(p1, composer, changed)
                val detail = row.detail
                // A null detail still opens and closes an empty group, with a key different from
                // the filled case, so slots stay aligned when detail appears or disappears.
                if (detail == null) {
                    composer.startReplaceGroup(-1071093377)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1071093376)
                    Text(detail)
                        .font(RetroFont.body(14.0))
                        .foregroundColor(TributeColors.accentColor.opacity(0.6))
                        .Compose(p1, composer, changed or (Text.`$stable` shl 3))
                    composer.endReplaceGroup()
                }
                val ok = ComposeResult.ok
                composer.endReplaceGroup()
                return ok
            }
        }
    }
}
