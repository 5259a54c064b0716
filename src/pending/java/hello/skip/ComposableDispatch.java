/*
 * Packs up to four captured values and a kind number into one Function3 that Compose can call
 * later. invoke(context, composer, changed) unboxes the change flags, casts the four fields to the
 * parameter types of the chosen static helper, and returns that helper's result. The typed
 * constructors set kind 4, 12 or 7 themselves, while the generic ones take kind from the caller,
 * so the caller must put each value in the field that the matching case reads. Nothing is checked
 * when the object is built: a value of the wrong type fails with ClassCastException only when
 * invoke runs.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import skip.foundation.UUID;
import skip.lib.Array;
import skip.lib.CGRect;
import skip.ui.AnyView;
import skip.ui.Color;
import skip.ui.ComposeContext;
import skip.ui.GeometryProxy;

/**
 * Composes one of several view parts from four captured values, chosen by {@link #kind}.
 */
public final class ComposableDispatch implements Function3 {
    /**
     * Selects the helper in invoke. Values 0 to 12 each map to one case, and every other value, 13
     * included, falls through to SoloTransferView.transferList.
     */
    public final int kind;
    public final Object target;
    public final Object extra;
    /**
     * Declared as Comparable so it can hold both the String keys that most cases cast it to and
     * the UUID that cases 9 and 10 cast it to.
     */
    public final Comparable key;
    public final Object detail;

    /**
     * Builds the kind 4 welcome header call. The color goes to extra and the second string goes to
     * detail, which matches the casts in case 4.
     */
    public ComposableDispatch(KickerWelcomeView kickerWelcomeView, Color color, String key, String detail) {
        this.kind = 4;
        this.target = kickerWelcomeView;
        this.extra = color;
        this.key = key;
        this.detail = detail;
    }

    /**
     * Builds the kind 12 info row call. Here target holds a String, not a view, and case 12 casts
     * it back to String.
     */
    public ComposableDispatch(String key, String target, Color color, String detail) {
        this.kind = 12;
        this.key = key;
        this.target = target;
        this.extra = color;
        this.detail = detail;
    }

    /**
     * Builds the kind 7 cup row call. The second color is kept in detail, so case 7 reads the
     * first color from extra and the second from detail.
     */
    public ComposableDispatch(SoloCupRow soloCupRow, Color color, Color detailColor, String key) {
        this.kind = 7;
        this.target = soloCupRow;
        this.extra = color;
        this.detail = detailColor;
        this.key = key;
    }

    /**
     * Generic constructor with the key as the second argument. The kind must name a case whose
     * casts fit the given values.
     */
    public ComposableDispatch(Object target, String key, Object detail, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.key = key;
        this.detail = detail;
        this.extra = extra;
    }

    /**
     * Stores the same fields as the constructor above, but takes the key as the first argument.
     */
    public ComposableDispatch(String key, Object target, Object detail, Object extra, int kind) {
        this.kind = kind;
        this.key = key;
        this.target = target;
        this.detail = detail;
        this.extra = extra;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object context, Object composer, Object changed) {
        // The fields are read into locals once. Every case unboxes changed, so a null third
        // argument throws NullPointerException whatever the kind.
        int i = this.kind;
        Object extra = this.extra;
        Object target = this.target;
        Object detail = this.detail;
        Object key = this.key;
        switch (i) {
            case 0:
                return KickerWelcomeView.choiceButton((KickerWelcomeView) target, (KickerWelcomeView.ChoiceIcon) detail, (Color) extra, (String) key, (ComposeContext) context, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return SoloEvaluationView.sideComparison((String) key, (SoloEvaluationView) target, (SoloEvaluationView.Side) detail, (SoloEvaluationView.Side) extra, (ComposeContext) context, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                return SoloStatsView.statScreenButton((SoloStatsView) target, (SoloStatsView.StatScreen) detail, (Color) extra, (String) key, (ComposeContext) context, (Composer) composer, ((Integer) changed).intValue());
            case 3:
                return ContentView.menuButton((Function0) target, (String) key, (ContentView) detail, (Color) extra, (ComposeContext) context, (Composer) composer, ((Integer) changed).intValue());
            case 4:
                return KickerWelcomeView.welcomeHeader((KickerWelcomeView) target, (Color) extra, (String) key, (String) detail, (ComposeContext) context, (Composer) composer, ((Integer) changed).intValue());
            case 5:
                return LeagueTableView.actionRow((String) key, (Function0) target, (String) detail, (LeagueTableView) extra, (ComposeContext) context, (Composer) composer, ((Integer) changed).intValue());
            case 6:
                return RetroLeagueTableView.tableSection((RetroLeagueTableView) target, (String) key, (Array) detail, (Function1) extra, (ComposeContext) context, (Composer) composer, ((Integer) changed).intValue());
            case 7:
                return SoloCupResultsView.cupRow((SoloCupRow) target, (Color) extra, (Color) detail, (String) key, (ComposeContext) context, (Composer) composer, ((Integer) changed).intValue());
            case 8:
                return SoloFinanceView.actionPair((String) key, (Function0) target, (String) detail, (Function0) extra, (ComposeContext) context, (Composer) composer, ((Integer) changed).intValue());
            case 9:
                return SoloFinanceView.chartBar((CGRect) target, (Array) detail, (SoloFinanceView) extra, (UUID) key, (ComposeContext) context, (Composer) composer, ((Integer) changed).intValue());
            case 10:
                return SoloFinanceView.chartContent((SoloFinanceView) target, (GeometryProxy) detail, (Array) extra, (UUID) key, (ComposeContext) context, (Composer) composer, ((Integer) changed).intValue());
            case 11:
                return SoloManagerInfoView.infoSection((AnyView) target, (String) key, (Array) detail, (SoloManagerInfoView) extra, (ComposeContext) context, (Composer) composer, ((Integer) changed).intValue());
            case 12:
                return SoloManagerInfoView.infoRow((String) key, (String) target, (Color) extra, (String) detail, (ComposeContext) context, (Composer) composer, ((Integer) changed).intValue());
            // Reached for kind 13 and for any value outside 0 to 12, including negative ones.
            default:
                return SoloTransferView.transferList((Array) target, (String) key, (String) detail, (Color) extra, (ComposeContext) context, (Composer) composer, ((Integer) changed).intValue());
        }
    }

    /**
     * Takes the key as a Comparable, which lets cases 9 and 10 receive a UUID. The other three
     * values are stored as given.
     */
    public ComposableDispatch(Object target, Object detail, Object extra, Comparable comparable, int kind) {
        this.kind = kind;
        this.target = target;
        this.detail = detail;
        this.extra = extra;
        this.key = comparable;
    }
}
