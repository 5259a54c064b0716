/*
 * Deferred builder that wraps a ScoutModeCard for a ScoutMode, its TransferScoutPanel and an
 * enabled flag in a ComposeBuilder. Kind 0 passes variant 0 and any other kind passes variant 1,
 * so the branches differ only in that number; each invoke creates a new builder.
 */
package kicker.tribute.ui;

import kicker.game.core.ScoutMode;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ScoutModeBuilder implements Function0 {
    public final int $kind;
    public final ScoutMode mode;
    public final TransferScoutPanel owner;
    public final boolean enabled;

    public ScoutModeBuilder(ScoutMode scoutMode, TransferScoutPanel transferScoutPanel, boolean z, int i) {
        this.$kind = i;
        this.mode = scoutMode;
        this.owner = transferScoutPanel;
        this.enabled = z;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                ScoutMode scoutMode = this.mode;
                return new ComposeBuilder(new ScoutModeCard(scoutMode, this.owner, this.enabled, 0));
            default:
                ScoutMode scoutMode2 = this.mode;
                return new ComposeBuilder(new ScoutModeCard(scoutMode2, this.owner, this.enabled, 1));
        }
    }
}
