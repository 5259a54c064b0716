/*
 * Defers building a SponsorBadge for one sponsor contract with a label and a flag, and returns a
 * new badge wrapped in a ComposeBuilder each time invoke runs.
 */
package kicker.classic.phone.ui;

import kicker.game.core.SponsorContract;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class SponsorBadgeBuilder implements Function0 {
    public final int kind;
    public final SponsorContract sponsor;
    public final String label;
    public final boolean flag;

    /**
     * All four fields are final and set only here, so one instance always builds the same variant
     * from the same data.
     */
    public SponsorBadgeBuilder(SponsorContract sponsor, String label, boolean flag, int kind) {
        this.kind = kind;
        this.sponsor = sponsor;
        this.label = label;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        // Kind 0 builds SponsorBadge variant 0 and every other value builds variant 1. sponsor,
        // label and flag are forwarded unchanged.
        switch (kind) {
            case 0:
                return new ComposeBuilder(new SponsorBadge(sponsor, label, flag, 0));
            default:
                return new ComposeBuilder(new SponsorBadge(sponsor, label, flag, 1));
        }
    }
}
