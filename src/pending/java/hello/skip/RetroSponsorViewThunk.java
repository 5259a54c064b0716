/*
 * Defers one of three RetroSponsorView contract actions until it is called. It captures the
 * contract, the view and an enabled flag, and invoke passes all three to the static method
 * selected by kind.
 */
package hello.skip;

import kicker.online.core.SponsorContractDTO;

import kotlin.jvm.functions.Function0;

public final class RetroSponsorViewThunk implements Function0 {
    public final int kind;
    public final SponsorContractDTO dto;
    public final boolean enabled;
    public final RetroSponsorView view;

    /**
     * Short form for the first action: it fixes kind at 0, so invoke runs cancelAction.
     */
    public RetroSponsorViewThunk(SponsorContractDTO dto, RetroSponsorView view, boolean enabled) {
        this.kind = 0;
        this.dto = dto;
        this.enabled = enabled;
        this.view = view;
    }

    // kind selects which RetroSponsorView action runs
    @Override
    public final Object invoke() {
        // Kind 1 runs cancelConfirmAction; 2 and every other value run confirmCancelAction.
        switch (this.kind) {
            case 0: {
                return RetroSponsorView.cancelAction(this.dto, this.view, this.enabled);
            }
            case 1: {
                return RetroSponsorView.cancelConfirmAction(this.dto, this.view, this.enabled);
            }
            default: {
                return RetroSponsorView.confirmCancelAction(this.dto, this.view, this.enabled);
            }
        }
    }

    public RetroSponsorViewThunk(SponsorContractDTO dto, RetroSponsorView view, boolean enabled, int kind) {
        this.kind = kind;
        this.dto = dto;
        this.view = view;
        this.enabled = enabled;
    }
}
