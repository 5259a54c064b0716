/*
 * Binds a SponsorContract, two colors and the SoloSponsorView so that a no-argument Function0 can
 * return either the jersey block or the jersey button content.
 */
package hello.skip;

import kicker.game.core.SponsorContract;

import kotlin.jvm.functions.Function0;

import skip.ui.Color;

public final class SoloSponsorLambda implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int index;
    public final SponsorContract contract;
    public final Color color;
    public final Color secondaryColor;
    public final SoloSponsorView view;
    public SoloSponsorLambda(SponsorContract contract, Color color, Color secondaryColor, SoloSponsorView view, int i) {
        this.index = i;
        this.contract = contract;
        this.color = color;
        this.secondaryColor = secondaryColor;
        this.view = view;
    }
	@Override
	public Object invoke() {
        // Index 0 returns the result of jerseyBlockView and every other index returns that of
        // jerseyButtonContent, each given the same four captured values.
        switch (index) {
            case 0: return SoloSponsorView.jerseyBlockView(contract, color, secondaryColor, view);
            default: return SoloSponsorView.jerseyButtonContent(contract, color, secondaryColor, view);
        }
    }
};
