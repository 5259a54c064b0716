/*
 * Bundles up to four captured values with a kind code so that one Function0 object can later build
 * any of thirteen view bodies on demand. The constructors fill the fields. invoke() reads kind,
 * casts the four slots to the types that branch expects, and hands them to a static body method on
 * the owning view class. Which slot holds which argument differs by kind, so a caller must build
 * the object with the slot layout that the target case reads. A mismatch only shows up as a
 * ClassCastException when invoke() runs.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import skip.foundation.UUID;
import skip.lib.Array;
import skip.lib.CGRect;
import skip.ui.AnyView;
import skip.ui.Color;
import skip.ui.View;

public final class DeferredViewCall implements Function0 {
    // Selects which view body invoke() dispatches to.
    public final int kind;
    /**
     * Holds a String for most kinds, but kind 9 reads it as a UUID, so the field is typed
     * Comparable rather than String.
     */
    public final Comparable key;
    /**
     * These are generic slots whose meaning is fixed per kind by the matching case in invoke().
     * For example, kind 4 keeps a Function0 in primary and the LeagueTableView in tertiary.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Fixes kind 10. invoke() then calls infoTextBody(key, primary, tertiary, secondary), so the
     * Color passed third lands in tertiary and is handed on third.
     */
    public DeferredViewCall(String key, String primary, Color tertiary, String secondary) {
        this.kind = 10;
        this.key = key;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
    }

    /**
     * General constructor in which the caller supplies the kind, so the slot layout must match
     * what that case in invoke() casts each field to.
     */
    public DeferredViewCall(Object primary, Object secondary, View tertiary, Comparable key, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.key = key;
    }

    /**
     * Takes the key second, while the next constructor takes it first. Apart from that order the
     * two are the same, and both leave the kind to the caller.
     */
    public DeferredViewCall(Object primary, String key, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.key = key;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    public DeferredViewCall(String key, Object primary, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.key = key;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Fixes kind 7. The row colour goes to tertiary and the text colour to secondary. Case 7
     * passes tertiary before secondary, so cupRowBody receives (row, rowColor, textColor, label)
     * in the constructor's own order.
     */
    public DeferredViewCall(SoloCupRow soloCupRow, Color rowColor, Color textColor, String label) {
        this.kind = 7;
        this.primary = soloCupRow;
        this.tertiary = rowColor;
        this.secondary = textColor;
        this.key = label;
    }

    /**
     * Fixes kind 3 and stores the text in key and the detail in secondary. Case 3 passes (view,
     * color, text, detail), which is the constructor's order again.
     */
    public DeferredViewCall(KickerWelcomeView kickerWelcomeView, Color color, String text, String detail) {
        this.kind = 3;
        this.primary = kickerWelcomeView;
        this.tertiary = color;
        this.key = text;
        this.secondary = detail;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 11 each have their own case. Kind 12 and any other unmatched value, including
        // negatives, fall to the default and are read as a transfer list of (Array, String,
        // String, Color).
        switch (this.kind) {
            case 0:
                return KickerWelcomeView.choiceIconBody((KickerWelcomeView) this.primary, (KickerWelcomeView.ChoiceIcon) this.secondary, (Color) this.tertiary, (String) this.key);
            case 1:
                return SoloEvaluationView.sideBody((String) this.key, (SoloEvaluationView) this.primary, (SoloEvaluationView.Side) this.secondary, (SoloEvaluationView.Side) this.tertiary);
            case 2:
                return SoloStatsView.statScreenBody((SoloStatsView) this.primary, (SoloStatsView.StatScreen) this.secondary, (Color) this.tertiary, (String) this.key);
            case 3:
                return KickerWelcomeView.coloredTextBody((KickerWelcomeView) this.primary, (Color) this.tertiary, (String) this.key, (String) this.secondary);
            case 4:
                return LeagueTableView.labeledActionBody((String) this.key, (Function0) this.primary, (String) this.secondary, (LeagueTableView) this.tertiary);
            case 5:
                return RetroDFBOpenerView.openerTextBody((String) this.key, (RetroDFBOpenerView) this.primary, (String) this.secondary, (String) this.tertiary);
            case 6:
                return RetroLeagueTableView.tableSelectionBody((RetroLeagueTableView) this.primary, (String) this.key, (Array) this.secondary, (Function1) this.tertiary);
            case 7:
                return SoloCupResultsView.cupRowBody((SoloCupRow) this.primary, (Color) this.tertiary, (Color) this.secondary, (String) this.key);
            case 8:
                return SoloFinanceView.financeActionsBody((String) this.key, (String) this.secondary, (Function0) this.primary, (Function0) this.tertiary);
            case 9:
                return SoloFinanceView.financeFrameBody((CGRect) this.primary, (Array) this.secondary, (SoloFinanceView) this.tertiary, (UUID) this.key);
            case 10:
                return SoloManagerInfoView.infoTextBody((String) this.key, (String) this.primary, (Color) this.tertiary, (String) this.secondary);
            case 11:
                return SoloManagerInfoView.infoListBody((AnyView) this.primary, (String) this.key, (Array) this.secondary, (SoloManagerInfoView) this.tertiary);
            default:
                return SoloTransferView.transferListBody((Array) this.primary, (String) this.key, (String) this.secondary, (Color) this.tertiary);
        }
    }
}
