/*
 * Deferred builder for a scenario card in the world selection. Kind 0 wraps a ComposeContentLambda
 * built from 15, the owner and the config. Kind 1 wraps CupSummary variant 0, and any other kind
 * wraps variant 1; each call makes a new ComposeBuilder.
 */
package kicker.tribute.ui;

import kicker.game.core.ScenarioConfig;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ScenarioAction implements Function0 {
    public final ScenarioConfig config;
    public final int kind;
    public final TributeWorldSelectView owner;

    public ScenarioAction(TributeWorldSelectView owner, ScenarioConfig config, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.config = config;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ComposeBuilder(new ComposeContentLambda(15, this.owner, this.config));
            case 1:
                return new ComposeBuilder(new CupSummary(this.owner, this.config, 0));
            default:
                return new ComposeBuilder(new CupSummary(this.owner, this.config, 1));
        }
    }
}
