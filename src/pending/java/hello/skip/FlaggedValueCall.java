/*
 * Defers a call that pairs one object with a boolean, for places that expect a no-argument
 * function. The variant decides whether the object is treated as a sponsor contract, a team
 * availability record or a color.
 */
package hello.skip;

import kicker.online.core.SponsorContractDTO;
import kicker.online.core.TeamAvailabilityDTO;

import kotlin.jvm.functions.Function0;

import skip.ui.Color;

public final class FlaggedValueCall implements Function0<Object> {
    public final int variant;
    /**
     * Typed as Object because its real type depends on the variant; a mismatch shows only when
     * invoke casts it, as a ClassCastException.
     */
    public final Object target;
    public final boolean flag;

    public FlaggedValueCall(Object target, boolean flag, int variant) {
        this.variant = variant;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        boolean flag = this.flag;
        Object target = this.target;
        // Variants 0 and 1 pick the sponsor and team actions; every other value goes to color
        // selection.
        switch (variant) {
            case 0:
                return RetroSponsorView.sponsorContractAction((SponsorContractDTO) target, flag);
            case 1:
                return RetroTeamSelectView.teamAvailabilityAction((TeamAvailabilityDTO) target, flag);
            default:
                return SoloMiscView.colorSelectAction((Color) target, flag);
        }
    }
}
