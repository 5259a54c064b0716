/*
 * Stores one object, a boolean flag and a variant so that one of three list items can be composed
 * later. The subject's type depends on the variant: a SponsorContractDTO for 0, a
 * TeamAvailabilityDTO for 1, and a Color otherwise. invoke casts the subject to that type and
 * passes it on with the flag and the context, Composer and int arguments.
 */
package hello.skip;

import kicker.online.core.SponsorContractDTO;
import kicker.online.core.TeamAvailabilityDTO;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.Color;
import skip.ui.ComposeContext;

// Composable content lambda for a sponsor contract, team availability or color item.
public final class SponsorTeamComposable implements Function3 {
    public final int variant;
    public final Object subject;
    /**
     * Forwarded as is to each content method; this class does not read it.
     */
    public final boolean delete;

    public SponsorTeamComposable(Object subject, boolean delete, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.delete = delete;
    }

    @Override public final Object invoke(Object p1, Object p2, Object p3) {
        switch (variant) {
            case 0:  return RetroSponsorView.sponsorContractRowContent((SponsorContractDTO) subject, delete, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            case 1:  return RetroTeamSelectView.availabilityRowContent((TeamAvailabilityDTO) subject, delete, (ComposeContext) p1, (Composer) p2, (Integer) p3);
            // Any variant other than 0 and 1 renders a color swatch, so subject must then be a
            // Color.
            default: return SoloMiscView.colorSwatchContent((Color) subject, delete, (ComposeContext) p1, (Composer) p2, (Integer) p3);
        }
    }
}
