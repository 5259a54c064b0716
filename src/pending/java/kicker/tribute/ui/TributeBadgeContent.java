/*
 * Composes a single card line for a match event inside the caller's composer, with $idx choosing
 * the card colour. Index 0 writes a red or yellow-red line in the alert colour, and any other
 * index writes a yellow line in the highlight colour. Both use the view's bold retro font at its
 * current size and forward the caller's change bits.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;
import skip.ui.ComposeResult;
import skip.ui.Text;

/** Composes the red or the yellow card line of a card event, chosen by index. */
public final class TributeBadgeContent implements Function3 {
    public final TributeCardEvent summary; public final TributeMatchResultView theme; public final int $idx;

    public TributeBadgeContent(TributeCardEvent summary, TributeMatchResultView theme, int $idx) {
        this.$idx = $idx;

        this.summary = summary;
        this.theme = theme;
    }

	@Override
	public final Object invoke(Object context, Object options, Object changed) {
		ComposeContext composeContext = (ComposeContext) context;
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) options;
		int flags = (Integer) changed;
		switch ($idx) {
			case 0: {
				androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
				composerImpl.startReplaceGroup(927557110);
				// secondYellow decides the prefix: for playerName A and detail X, true gives
				// "Gelb-Rot A (X)" and false gives "Rot A (X)".
				String str = summary.secondYellow ? "Gelb-Rot" : "Rot";
				String label = str + ' ' + summary.playerName + " (" + summary.detail + ")";
				Text text = new Text(label).font(RetroFonts.Companion.bold$KickerTributeUI(theme.fontSize()));
				// Only bits 1 to 3 of the change flags (mask 14 = binary 1110) are passed on to
				// the text.
				androidx.media3.common.util.e.o(1, text.foregroundColor(TributeColors.alertColor), 0.6).Compose(composeContext, composerImpl, flags & 14);
				ComposeResult ok = ComposeResult.Companion.getOk();
				// The group is ended before returning, so the start and end calls stay paired in
				// each branch.
				composerImpl.endReplaceGroup();
				return ok;
			}
			default: {
				androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
				composerImpl.startReplaceGroup(355198463);
				String label = "Gelb " + summary.playerName + " (" + summary.detail + ")";
				Text text = new Text(label).font(RetroFonts.Companion.bold$KickerTributeUI(theme.fontSize()));
				androidx.media3.common.util.e.o(1, text.foregroundColor(TributeColors.highlightColor), 0.6).Compose(composeContext, composerImpl, flags & 14);
				ComposeResult ok = ComposeResult.Companion.getOk();
				composerImpl.endReplaceGroup();
				return ok;
			}
		}
	}
}
