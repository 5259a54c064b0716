/*
 * Stores three untyped values and an int, then on invoke() casts the values to the types that one
 * of five static builders expects, chosen by kind. Which field holds what depends on the kind, so
 * the constructor used and the kind passed must agree with the casts in invoke(). Kind 4 also acts
 * as the fallback for any value outside 0 to 3.
 */
package hello.skip;

import kicker.game.core.Manager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import skip.lib.Array;
import skip.ui.Color;

public final class MixedArgsThunk implements Function0 {
    // Selects which closure invoke() runs.
    public final int kind;
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;
    public final int number;

    /**
     * Fixes kind at 2 and places the view in thirdValue, matching the casts in the SoloFinanceView
     * case.
     */
    public MixedArgsThunk(String firstText, String secondText, SoloFinanceView soloFinanceView, int number) {
        this.kind = 2;
        this.firstValue = firstText;
        this.secondValue = secondText;
        this.thirdValue = soloFinanceView;
        this.number = number;
    }

    public MixedArgsThunk(int number, Object firstValue, Object secondValue, Object thirdValue, int kind) {
        this.kind = kind;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.number = number;
        this.thirdValue = thirdValue;
    }

    /**
     * Puts the Color into thirdValue, the slot that kinds 0, 1 and 3 read as a Color.
     */
    public MixedArgsThunk(int number, Color color, Object firstValue, Object secondValue, int kind) {
        this.kind = kind;
        this.number = number;
        this.thirdValue = color;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return RetroFinanceView.financeRowContent((String) this.firstValue, (RetroFinanceView) this.secondValue, this.number, (Color) this.thirdValue);
            case 1:
                return RetroPreMatchView.teamLineContent(this.number, (Color) this.thirdValue, (String) this.firstValue, (String) this.secondValue);
            case 2:
                return SoloFinanceView.financeEntryContent((String) this.firstValue, (String) this.secondValue, (SoloFinanceView) this.thirdValue, this.number);
            case 3:
                return SoloManagerPointsView.buildManagerRowView(this.number, (Color) this.thirdValue, (Manager) this.firstValue, (SoloManagerPointsView) this.secondValue);
            default:
                // Here firstValue is read as an Array and thirdValue as a Function1, unlike the
                // other cases.
                return SoloStadiumView.stadiumOptionAction((Array) this.firstValue, (SoloStadiumView) this.secondValue, this.number, (Function1) this.thirdValue);
        }
    }
}
