/*
 * Builds composable content for a sponsor contract in RetroSponsorView, capturing the contract,
 * the view and a boolean flag. Variant 0 forwards to offerContent and every other value to
 * contractContent.
 */
package hello.skip;

import kicker.online.core.SponsorContractDTO;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class SponsorContent implements Function3 {
    public final int variant;
    public final SponsorContractDTO dto;
    public final RetroSponsorView view;
    public final boolean flag;

    public SponsorContent(SponsorContractDTO dto, RetroSponsorView view, boolean flag, int variant) {
        this.variant = variant;
        this.dto = dto;
        this.view = view;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object contextObject, Object composerObject, Object changedObject) {
        // Both targets take the captured contract, view and flag ahead of the three cast
        // arguments, so this order must match those methods' parameters.
        switch (variant) {
            case 0:
                return RetroSponsorView.offerContent(this.dto, this.view, this.flag, (ComposeContext)contextObject, (androidx.compose.runtime.Composer)composerObject, (Integer)changedObject);
            default:
                return RetroSponsorView.contractContent(this.dto, this.view, this.flag, (ComposeContext)contextObject, (androidx.compose.runtime.Composer)composerObject, (Integer)changedObject);
        }
    }
}
