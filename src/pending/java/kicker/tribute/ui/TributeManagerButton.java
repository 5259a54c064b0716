/*
 * Defers building a manager button's content: each call wraps a new ManagerButtonContent for the
 * stored game state, Integer and Manager in a ComposeBuilder. Case 0 selects content variant 0 and
 * every other case variant 1. value1 is a boxed Integer passed through without a null check.
 */
package kicker.tribute.ui;

import kicker.game.core.Manager;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class TributeManagerButton implements Function0 {
    public final int $case;
    public final GameState state;
    public final Integer value1;
    public final Manager value2;

    public TributeManagerButton(GameState gameState, Integer num, Manager manager, int i) {
        this.$case = i;
        this.state = gameState;
        this.value1 = num;
        this.value2 = manager;
    }

    @Override
    public final Object invoke() {
        switch (this.$case) {
            case 0:
                GameState gameState = this.state;
                return new ComposeBuilder(new ManagerButtonContent(gameState, this.value1, this.value2, 0));
            default:
                GameState gameState2 = this.state;
                return new ComposeBuilder(new ManagerButtonContent(gameState2, this.value1, this.value2, 1));
        }
    }
}
