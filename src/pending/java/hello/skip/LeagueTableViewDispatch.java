/*
 * Wraps a LeagueTableView and a fixed selector into a Kotlin zero-argument function, so one class
 * can serve as thirty separate callbacks on that view. The constructor sets the selector once.
 * Each invoke reads it, forwards the view to the static actionN method with the same number, and
 * returns that method's result unchanged. Both fields are final, so a given instance calls the
 * same action on every invoke.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

// Runs one of the view's callbacks, chosen by selector.
public final class LeagueTableViewDispatch implements Function0 {
    /**
     * The selector picks the action and view is the single argument passed to it; neither is
     * checked for null here, so a null view reaches the action as null.
     */
    public final int selector; public final LeagueTableView view;
    public LeagueTableViewDispatch(LeagueTableView view, int selector) { this.selector = selector; this.view = view; }

    @Override public final Object invoke() {
        // Copies both fields into locals before branching; because the fields are final, this
        // gives the same values as reading them inside each case.
        int selector = this.selector; LeagueTableView view = this.view;
        switch (selector) {
            case 0: return LeagueTableView.action0(view);
            case 1: return LeagueTableView.action1(view);
            case 2: return LeagueTableView.action2(view);
            case 3: return LeagueTableView.action3(view);
            case 4: return LeagueTableView.action4(view);
            case 5: return LeagueTableView.action5(view);
            case 6: return LeagueTableView.action6(view);
            case 7: return LeagueTableView.action7(view);
            case 8: return LeagueTableView.action8(view);
            case 9: return LeagueTableView.action9(view);
            case 10: return LeagueTableView.action10(view);
            case 11: return LeagueTableView.action11(view);
            case 12: return LeagueTableView.action12(view);
            case 13: return LeagueTableView.action13(view);
            case 14: return LeagueTableView.action14(view);
            case 15: return LeagueTableView.action15(view);
            case 16: return LeagueTableView.action16(view);
            case 17: return LeagueTableView.action17(view);
            case 18: return LeagueTableView.action18(view);
            case 19: return LeagueTableView.action19(view);
            case 20: return LeagueTableView.action20(view);
            case 21: return LeagueTableView.action21(view);
            case 22: return LeagueTableView.action22(view);
            case 23: return LeagueTableView.action23(view);
            case 24: return LeagueTableView.action24(view);
            case 25: return LeagueTableView.action25(view);
            case 26: return LeagueTableView.action26(view);
            case 27: return LeagueTableView.action27(view);
            case 28: return LeagueTableView.action28(view);
            // Selectors 0 to 28 map to the action with the same number; default catches 29 and
            // every other value, negatives and numbers above 29 included, so invoke always reaches
            // some action.
            default: return LeagueTableView.action29(view);
        }
    }
}
