/*
 * Captures one SponsorOfferDTO and exposes RetroSponsorView's offer row and offer detail builders
 * as a Function3. No view is held because both targets take only the offer and the compose
 * arguments.
 */
package hello.skip;

import kicker.online.core.SponsorOfferDTO;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class RetroSponsorLambda implements Function3 {
    // Selects which lambda body invoke() runs.
    public final int index;
    public final SponsorOfferDTO dto;
    public RetroSponsorLambda(SponsorOfferDTO dto, int i) {
        this.index = i;
        this.dto = dto;
    }
	@Override
	@SuppressWarnings("unchecked")
	public Object invoke(Object p0, Object p1, Object p2) {
        // Index 0 selects the row and all other values the detail.
        switch (index) {
            case 0: return RetroSponsorView.composeOfferRow(dto, (ComposeContext)p0, (androidx.compose.runtime.Composer)p1, (int)p2);
            default: return RetroSponsorView.composeOfferDetail(dto, (ComposeContext)p0, (androidx.compose.runtime.Composer)p1, (int)p2);
        }
    }
};
