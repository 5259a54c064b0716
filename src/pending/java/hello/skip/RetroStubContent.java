/*
 * Adapts a RetroStubView into three composable blocks: title, message and back button. The case
 * number selects the block, and the compose context, composer and flags are forwarded unchanged.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

import androidx.compose.runtime.Composer;

public final class RetroStubContent implements Function3 {
	public final int $switchCase;
	public final RetroStubView view;

	public RetroStubContent(RetroStubView view, int $switchCase) {
		this.$switchCase = $switchCase;
		this.view = view;
	}

	@Override public final Object invoke(Object p1, Object p2, Object p3) {
		switch ($switchCase) {
		case 0:
			return RetroStubView.titleContent(view, (ComposeContext)p1, (Composer)p2, (Integer)p3);
		case 1:
			return RetroStubView.messageContent(view, (ComposeContext)p1, (Composer)p2, (Integer)p3);
		// Every case number besides 0 and 1 renders the back button.
		default:
			return RetroStubView.backButtonContent(view, (ComposeContext)p1, (Composer)p2, (Integer)p3);
		}
	}
}
