/*
 * Builds a PhaseRow for the captured panel state and label when invoked, with kind picking which
 * PhaseRow variant is wrapped in a ComposeBuilder.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class PhaseButtonFactory implements Function0 {
    public final int kind;
    public final SponsorPanelState lobby;
    public final String label;

    public PhaseButtonFactory(SponsorPanelState panelState, String label, int kind) {
        this.kind = kind;
        this.lobby = panelState;
        this.label = label;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        String label = this.label;
        SponsorPanelState sponsorPanelState = this.lobby;
        // Kind and variant are not the same number: kinds 0 and 1 map straight through, kind 2
        // yields variant 3, and any other kind yields variant 2.
        switch (kind) {
            case 0:
                return new ComposeBuilder(new PhaseRow(sponsorPanelState, label, 0));
            case 1:
                return new ComposeBuilder(new PhaseRow(sponsorPanelState, label, 1));
            case 2:
                return new ComposeBuilder(new PhaseRow(sponsorPanelState, label, 3));
            default:
                return new ComposeBuilder(new PhaseRow(sponsorPanelState, label, 2));
        }
    }
}
