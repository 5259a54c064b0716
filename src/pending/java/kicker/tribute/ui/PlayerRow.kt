/*
 * Composes one player line from an OfferData. Mode 0 builds the outer HStack, whose content is a
 * remembered ClassicClickAction with sub-index 3 given the same index, player and side. Any other
 * mode directly composes a 1-based rank, the name, a spacer and either the home or the away value.
 * Each mode runs in its own replace group and passes only flags and 0xe on to its children.
 */
package kicker.tribute.ui

import kicker.classic.phone.ui.ClassicClickAction
import skip.ui.Alignment
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.Edge
import skip.ui.HStack
import skip.ui.Spacer
import skip.ui.Text
import skip.ui.View

/** Player row: mode 0 wraps the row content in an HStack, any other mode composes rank, name and value. */
class PlayerRow(
    @JvmField val index: Int,
    @JvmField val player: OfferData,
    @JvmField val isHome: Boolean,
    @JvmField val mode: Int,
) : Function3<ComposeContext, androidx.compose.runtime.Composer, Int, ComposeResult> {

    override fun invoke(context: ComposeContext, composer: androidx.compose.runtime.Composer, flags: Int): ComposeResult {
        val composerImpl = composer as androidx.compose.runtime.Composer
        when (mode) {
            0 -> {
                composerImpl.startReplaceGroup(485234297)
                // The row content is remembered and only rebuilt when index, player or side change.
                val changed = composerImpl.changed(index) or composerImpl.changedInstance(player) or composerImpl.changed(isHome)
                var rowContent = composerImpl.rememberedValue()
                if (changed || rowContent === androidx.compose.runtime.Composer.Empty) {
                    rowContent = ClassicClickAction(index, player, isHome, 3)
                    composerImpl.updateRememberedValue(rowContent)
                }
                @Suppress("UNCHECKED_CAST")
                val content = rowContent as () -> View
                HStack(spacing = 8.0, content = content).padding(Edge.Set.vertical, 3.0).Compose(context, composerImpl, flags and 0xe)
                val ok = ComposeResult.ok
                composerImpl.endReplaceGroup()
                return ok
            }
            else -> {
                composerImpl.startReplaceGroup(1201139715)
                val contextFlags = flags and 0xe
                // The rank is index plus one, so index 0 shows "1.". The fixed 28-wide leading
                // frame keeps the names aligned whatever the rank's width.
                Text("${index + 1}.").font(RetroFont.bold(18.0)).foregroundColor(TributeColors.positiveColor).frame(width = 28.0, alignment = Alignment.leading).Compose(context, composerImpl, contextFlags)
                androidx.media3.common.util.e.o(1, Text(player.name).font(RetroFont.bold(18.0)).foregroundColor(if (player.selected) TributeColors.colorFor(player.id) else TributeColors.accentColor), 0.6).Compose(context, composerImpl, contextFlags)
                Spacer(4.0).Compose(context, composerImpl, (Spacer.`$stable` shl 3) or contextFlags)
                Text(if (isHome) player.homeValue.toString() else player.awayValue.toString()).font(RetroFont.bold(18.0)).foregroundColor(TributeColors.highlightColor).Compose(context, composerImpl, (Text.`$stable` shl 3) or contextFlags)
                val ok = ComposeResult.ok
                composerImpl.endReplaceGroup()
                return ok
            }
        }
    }
}
