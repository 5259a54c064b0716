/*
 * Captures a TributeGame and one int. Case 0 stores the int into selectedValue as an action, and
 * any other index builds a PairRow for that int in a ComposeBuilder.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class IntValueAction implements Function0 {
    public final int caseIndex;
    public final TributeGame owner;
    public final int value;

    /**
     * The int comes before the case index, so IntValueAction(game, 3, 0) selects value 3 and runs
     * case 0.
     */
    public IntValueAction(TributeGame tributeGame, int i, int i2) {
        this.caseIndex = i2;
        this.owner = tributeGame;
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseIndex;
        int i2 = this.value;
        kicker.tribute.ui.TributeGame tributeGame = this.owner;
        switch (i) {
            case 0:
                tributeGame.selectedValue.setWrappedValue(i2);
                return kotlin.d0.a;
            default:
                return new ComposeBuilder(new PairRow(tributeGame, i2, 1));
        }
    }
}
