/*
 * Adapts one SponsorContractDTO, a detail string and an active flag into a three-argument Compose
 * content lambda. It renders RetroSponsorView's contract content for caseId 0 and its contract
 * detail content for any other caseId.
 */
package hello.skip;

import kicker.online.core.SponsorContractDTO;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class RetroSponsorRenderer implements Function3 {
    // Selects which content body invoke() runs.
    public final int caseId;
    public final SponsorContractDTO dto;
    public final String detail;
    public final boolean active;

    public RetroSponsorRenderer(SponsorContractDTO sponsorContractDTO, String str, boolean z, int i) {
        this.caseId = i;
        this.dto = sponsorContractDTO;
        this.detail = str;
        this.active = z;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.caseId;
        switch (i) {
            case 0:
                // The three captured values go first and the Compose arguments last, with the
                // Integer unboxed, matching the target's parameter order.
                return RetroSponsorView.contractContent(this.dto, this.detail, this.active, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
            default:
                return RetroSponsorView.contractDetailContent(this.dto, this.detail, this.active, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
