/*
 * Holds a sponsor contract, a title and an editable flag as composable content. Each invocation
 * forwards them, with the compose arguments, to RetroSponsorView's card or detail builder.
 */
package hello.skip;

import kicker.online.core.SponsorContractDTO;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

import androidx.compose.runtime.Composer;

public final class RetroSponsorContent implements Function3 {
	public final int $switchCase;
	public final SponsorContractDTO sponsor;
	public final String title;
	/**
	 * Passed straight to the selected builder; this class does not read it itself.
	 */
	public final boolean editable;

	public RetroSponsorContent(SponsorContractDTO sponsor, String title, boolean editable, int $switchCase) {
		this.$switchCase = $switchCase;
		this.sponsor = sponsor;
		this.title = title;
		this.editable = editable;
	}

	@Override public final Object invoke(Object p1, Object p2, Object p3) {
		switch ($switchCase) {
		case 0:
			return RetroSponsorView.contractCardContent(sponsor, title, editable, (ComposeContext)p1, (Composer)p2, (Integer)p3);
		// Any case number except 0 renders the contract detail.
		default:
			return RetroSponsorView.contractDetailContent(sponsor, title, editable, (ComposeContext)p1, (Composer)p2, (Integer)p3);
		}
	}
}
