/*
 * Deferred builder that wraps ManagerListContent for a TributeTeamView in a ComposeBuilder, with
 * the tag chosen from the variant.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class StatRowBuilder implements Function0 {
    public final int variant;
    public final TributeTeamView teamView;

    public StatRowBuilder(TributeTeamView teamView, int variant) {
        this.variant = variant;
        this.teamView = teamView;
    }

    private final Object managerListVariant2() {
        // Each call builds a new ManagerListContent, and the teamView reference is shared between
        // them.
        return new ComposeBuilder(new ManagerListContent(this.teamView, 2));
    }

    private final Object managerListVariant3() {
        return new ComposeBuilder(new ManagerListContent(this.teamView, 3));
    }

    private final Object managerListVariant4() {
        return new ComposeBuilder(new ManagerListContent(this.teamView, 4));
    }

    private final Object managerListVariant0() {
        return new ComposeBuilder(new ManagerListContent(this.teamView, 0));
    }

    @Override
    public final Object invoke() {
        // Variants 0, 1 and 2 give tags 2, 3 and 4, and any other variant, such as 3 or a
        // negative, gives tag 0.
        switch (this.variant) {
            case 0: return managerListVariant2();
            case 1: return managerListVariant3();
            case 2: return managerListVariant4();
            default: return managerListVariant0();
        }
    }
}
