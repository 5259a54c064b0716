/*
 * Acts as a no-argument Kotlin function that captures a SponsorContract and a text. It passes both
 * to SoloSponsorView.contractAction0 when index is 0, or to contractAction1 for any other index,
 * and returns the result.
 */
package hello.skip;

import kicker.game.core.SponsorContract;

import kotlin.jvm.functions.Function0;

// Dispatches to one of SoloSponsorView's contract lambdas, selected by index.
public final class SoloSponsorThunk implements Function0 {
    public final int index;
    public final SponsorContract contract;
    public final String text;

    public SoloSponsorThunk(SponsorContract contract, String text, int index) {
        this.index = index;
        this.contract = contract;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return SoloSponsorView.contractAction0(this.contract, this.text);
            default:
                return SoloSponsorView.contractAction1(this.contract, this.text);
        }
    }
}
