/*
 * Wraps three sponsor-contract actions as Kotlin Function0 values. Each instance binds a
 * SponsorContractDTO, a RetroSponsorView and a flag, and invoke passes all three to
 * contractActionN for the stored kind. The two constructors differ only in whether kind is fixed
 * at 0 or supplied by the caller.
 */
package hello.skip;

import kicker.online.core.SponsorContractDTO;

import kotlin.jvm.functions.Function0;

public final class SponsorContractThunk implements Function0 {
    public final SponsorContractDTO contract;

    // Selects which lambda body invoke() runs.
    public final int kind;

    public final boolean flag;

    public final RetroSponsorView view;

    /**
     * This three-argument constructor always sets kind to 0, so invoke then runs contractAction0.
     */
    public SponsorContractThunk(SponsorContractDTO sponsorContractDTO, RetroSponsorView retroSponsorView, boolean z) {
        this.kind = 0;
        this.contract = sponsorContractDTO;
        this.flag = z;
        this.view = retroSponsorView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 calls contractAction0 and kind 1 calls contractAction1; any other value,
        // including 2 or a negative number, calls contractAction2.
        int i = this.kind;
        RetroSponsorView view = this.view;
        switch (i) {
            case 0:
                return RetroSponsorView.contractAction0(this.contract, view, this.flag);
            case 1:
                return RetroSponsorView.contractAction1(this.contract, view, this.flag);
            default:
                return RetroSponsorView.contractAction2(this.contract, view, this.flag);
        }
    }

    /**
     * Here the caller supplies kind; the fields are assigned in a different order, but the stored
     * values are the same as with the other constructor.
     */
    public SponsorContractThunk(SponsorContractDTO sponsorContractDTO, RetroSponsorView retroSponsorView, boolean z, int i) {
        this.kind = i;
        this.contract = sponsorContractDTO;
        this.view = retroSponsorView;
        this.flag = z;
    }
}
