/*
 * Turns one SoloMiscView and a handler number into a one-argument Kotlin function. It casts the
 * incoming value to the type the chosen handler expects and passes it along with the view.
 * caseIndex is final, so for a given instance the handler and the expected argument type never
 * change across repeated calls. The handlers take a CloudSaveSummary, a Tuple2 pair, a String, a
 * CGPoint, an Array, an Integer, a Boolean or a GameOption.
 */
package hello.skip;

import kicker.game.core.GameOption;
import kicker.online.core.CloudSaveSummary;

import kotlin.jvm.functions.Function1;

import skip.lib.Array;
import skip.lib.CGPoint;
import skip.lib.Tuple2;

// Passes its argument to one of SoloMiscView's handlers, chosen by caseIndex.
public final class MiscViewRouter implements Function1 {
    /**
     * The view passed as the first argument to every handler.
     */
    public final SoloMiscView view;
    public final int caseIndex;
    @Override
    public final Object invoke(final Object value) {
        // The cast happens before the handler runs, so a value of the wrong type for the selected
        // case throws ClassCastException here. A null value passes the cast itself.
        switch (this.caseIndex) {
            case 0: return SoloMiscView.handleCloudSave0(this.view, (CloudSaveSummary) value);
            case 1: return SoloMiscView.handlePair1(this.view, (Tuple2) value);
            case 2: return SoloMiscView.handlePair2(this.view, (Tuple2) value);
            case 3: return SoloMiscView.handleText3(this.view, (String) value);
            case 4: return SoloMiscView.handlePair4(this.view, (Tuple2) value);
            case 5: return SoloMiscView.handlePoint5(this.view, (CGPoint) value);
            case 6: return SoloMiscView.handlePoint6(this.view, (CGPoint) value);
            case 7: return SoloMiscView.handleArray7(this.view, (Array) value);
            // Example: caseIndex 8 with the value 3 calls handleIndex8(view, 3).
            case 8: return SoloMiscView.handleIndex8(this.view, (Integer) value);
            case 9: return SoloMiscView.handleIndex9(this.view, (Integer) value);
            case 10: return SoloMiscView.handleText10(this.view, (String) value);
            case 11: return SoloMiscView.handleText11(this.view, (String) value);
            case 12: return SoloMiscView.handlePair12(this.view, (Tuple2) value);
            case 13: return SoloMiscView.handleIndex13(this.view, (Integer) value);
            case 14: return SoloMiscView.handleIndex14(this.view, (Integer) value);
            case 15: return SoloMiscView.handleArray15(this.view, (Array) value);
            case 16: return SoloMiscView.handlePair16(this.view, (Tuple2) value);
            case 17: return SoloMiscView.handleToggle17(this.view, (Boolean) value);
            case 18: return SoloMiscView.handleToggle18(this.view, (Boolean) value);
            case 19: return SoloMiscView.handleIndex19(this.view, (Integer) value);
            case 20: return SoloMiscView.handleIndex20(this.view, (Integer) value);
            case 21: return SoloMiscView.handleText21(this.view, (String) value);
            case 22: return SoloMiscView.handleOption22(this.view, (GameOption) value);
            case 23: return SoloMiscView.handleIndex23(this.view, (Integer) value);
            case 24: return SoloMiscView.handleOption24(this.view, (GameOption) value);
            case 25: return SoloMiscView.handleText25(this.view, (String) value);
            case 26: return SoloMiscView.handleCloudSave26(this.view, (CloudSaveSummary) value);
            case 27: return SoloMiscView.handleText27(this.view, (String) value);
            case 28: return SoloMiscView.handleIndex28(this.view, (Integer) value);
        }
        // Reached for caseIndex 29 and for every value outside 0 to 28, so the argument must then
        // be a String.
        return SoloMiscView.handleText29(this.view, (String) value);
    }
    
    public MiscViewRouter(final SoloMiscView view, final int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.view = view;
    }
}
