/*
 * Defers building either the label or the detail view of one sponsor contract. It passes the
 * stored DTO, text and flag unchanged to RetroSponsorView.
 */
package hello.skip;

import kicker.online.core.SponsorContractDTO;

import kotlin.jvm.functions.Function0;

public final class SponsorContractSupplier implements Function0
{
    // Selects which call invoke() forwards to.
    public final int kind;
    public final SponsorContractDTO dto;
    public final String text;
    public final boolean flag;
    public SponsorContractSupplier(SponsorContractDTO dto, String text, boolean flag, int kind)
    {
        this.kind = kind;
        this.dto = dto;
        this.text = text;
        this.flag = flag;
    }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return RetroSponsorView.contractLabelView(this.dto, this.text, this.flag);
            // Any kind other than 0 builds the detail view.
            default:
                return RetroSponsorView.contractDetailView(this.dto, this.text, this.flag);
        }
    }
}
