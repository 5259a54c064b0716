/*
 * Supplies composable row content for three different views that each show a title with four
 * integer values. Cases 0 and 1 delegate to static builders on RetroLeagueDetailView and
 * SoloSpielebilanzView. Any other case builds a TributeLeagueLobbyView row inline: a styled
 * caption, then a horizontal stack whose children come from a LeagueDetailCall reused across
 * recompositions unless an input changes.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kicker.tribute.ui.TributeColors;
import kicker.tribute.ui.TributeLeagueLobbyView;

import androidx.compose.runtime.Composer;

import skip.ui.Color;
import skip.ui.ComposeContext;
import skip.ui.ComposeResult;
import skip.ui.HStack;
import skip.ui.Text;
import skip.ui.VerticalAlignment;
import skip.ui.View;

public final class RetroLeagueDetailContent implements Function3 {
	public final int $switchCase;
	/**
	 * Stored as the general View type and cast per case, so the case number must match the
	 * concrete view class or the cast throws.
	 */
	public final View view;
	public final int firstValue;
	public final String title;
	public final int secondValue;
	public final int thirdValue;
	public final int fourthValue;

	public RetroLeagueDetailContent(String title, View view, int firstValue, int secondValue, int thirdValue, int fourthValue, int $switchCase) {
		this.$switchCase = $switchCase;
		this.title = title;
		this.view = view;
		this.firstValue = firstValue;
		this.secondValue = secondValue;
		this.thirdValue = thirdValue;
		this.fourthValue = fourthValue;
	}

	@Override public final Object invoke(Object p1, Object p2, Object p3) {
		switch ($switchCase) {
		case 0:
			// The view is cast to RetroLeagueDetailView here, so case 0 requires that class.
			return RetroLeagueDetailView.statsRowContent(title, (RetroLeagueDetailView)view, firstValue, secondValue, thirdValue, fourthValue, (ComposeContext)p1, (Composer)p2, (Integer)p3);
		case 1:
			return SoloSpielebilanzView.composeSummaryRow(title, (SoloSpielebilanzView)view, firstValue, secondValue, thirdValue, fourthValue, (ComposeContext)p1, (Composer)p2, (Integer)p3);
		default:
			TributeLeagueLobbyView lobbyView = (TributeLeagueLobbyView)view;
			ComposeContext ctx = (ComposeContext)p1;
			androidx.compose.runtime.h0 composer = (androidx.compose.runtime.h0)(Composer)p2;
			int $composer = (Integer)p3;
			// The caption is the title at size 12 scaled by the lobby view, then recoloured with
			// the secondary tribute colour and spaced by 3 points.
			Text caption = androidx.media3.common.util.e.m(composer, 260851672, title).font(lobbyView.scaledFont(12.0));
			Color accentColor = TributeColors.accent;
			Text styledCaption = caption.foregroundColor(TributeColors.secondary).tracking(3.0);
			// Masking with 0xE keeps only bits 1 to 3 of the incoming flags. For example 22 & 14
			// gives 6, and that value goes to both the caption and the stack.
			int contextFlags = $composer & 0xE;
			styledCaption.Compose(ctx, composer, Text.$stable << 3 | contextFlags);
			VerticalAlignment center = VerticalAlignment.Companion.getCenter();
			// Large text widens the gap between row items from 6 to 10 points.
			Double spacing = lobbyView.isLargeText ? 10.0 : 6.0;
			// Rebuild the row content only when one of its inputs changed
			boolean changed = composer.i(lobbyView);
			// The non-short-circuit | makes every check run for all four values even after an
			// earlier one already reported a change.
			changed = changed | composer.e(firstValue);
			changed = changed | composer.e(secondValue);
			changed = changed | composer.e(thirdValue);
			changed = composer.e(fourthValue) | changed;
			Object rowContent = composer.S();
			// The row builder is recreated only when an input changed or the stored slot holds the
			// l.a marker. Otherwise the instance read from S is reused.
			if (changed || rowContent == androidx.compose.runtime.l.a) {
				// Case 3 of LeagueDetailCall is fixed here, and it receives the same lobby view
				// and four values that the checks above compared.
				rowContent = new LeagueDetailCall(lobbyView, firstValue, secondValue, thirdValue, fourthValue, 3);
				composer.q0(rowContent);
			}
			// The cached or new builder becomes the stack's content, centred vertically with the
			// spacing chosen above.
			new HStack(center, spacing, (Function0)rowContent).Compose(ctx, composer, contextFlags | HStack.$stable << 3);
			ComposeResult ok = ComposeResult.Companion.getOk();
			composer.r(false);
			return ok;
		}
	}
}
