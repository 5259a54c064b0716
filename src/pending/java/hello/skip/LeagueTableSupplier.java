/*
 * Wraps a LeagueTableView and a handler number into a no-argument Kotlin function. Each invoke
 * calls the matching static handleTableN with the view and returns whatever that handler returns.
 * caseIndex is final, so one instance always runs the same handler. There are thirty handlers,
 * numbered 0 to 29.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

// Runs one of LeagueTableView's handlers, chosen by caseIndex.
public final class LeagueTableSupplier implements Function0 {
    /**
     * Picks the handler: values 0 to 28 map one-to-one, and every other value runs handleTable29.
     */
    public final int caseIndex;
    public final LeagueTableView view;
    @Override
    public final Object invoke() {
        // Example: new LeagueTableSupplier(view, 7).invoke() reaches handleTable7(view). An index
        // of 30 or -1 reaches handleTable29 instead of throwing.
        switch (this.caseIndex) {
            case 0: return LeagueTableView.handleTable0(this.view);
            case 1: return LeagueTableView.handleTable1(this.view);
            case 2: return LeagueTableView.handleTable2(this.view);
            case 3: return LeagueTableView.handleTable3(this.view);
            case 4: return LeagueTableView.handleTable4(this.view);
            case 5: return LeagueTableView.handleTable5(this.view);
            case 6: return LeagueTableView.handleTable6(this.view);
            case 7: return LeagueTableView.handleTable7(this.view);
            case 8: return LeagueTableView.handleTable8(this.view);
            case 9: return LeagueTableView.handleTable9(this.view);
            case 10: return LeagueTableView.handleTable10(this.view);
            case 11: return LeagueTableView.handleTable11(this.view);
            case 12: return LeagueTableView.handleTable12(this.view);
            case 13: return LeagueTableView.handleTable13(this.view);
            case 14: return LeagueTableView.handleTable14(this.view);
            case 15: return LeagueTableView.handleTable15(this.view);
            case 16: return LeagueTableView.handleTable16(this.view);
            case 17: return LeagueTableView.handleTable17(this.view);
            case 18: return LeagueTableView.handleTable18(this.view);
            case 19: return LeagueTableView.handleTable19(this.view);
            case 20: return LeagueTableView.handleTable20(this.view);
            case 21: return LeagueTableView.handleTable21(this.view);
            case 22: return LeagueTableView.handleTable22(this.view);
            case 23: return LeagueTableView.handleTable23(this.view);
            case 24: return LeagueTableView.handleTable24(this.view);
            case 25: return LeagueTableView.handleTable25(this.view);
            case 26: return LeagueTableView.handleTable26(this.view);
            case 27: return LeagueTableView.handleTable27(this.view);
            case 28: return LeagueTableView.handleTable28(this.view);
        }
        // Fall-through target for caseIndex 29 and for any value not listed in the switch.
        return LeagueTableView.handleTable29(this.view);
    }
    
    /**
     * Stores the view and index without calling anything. The handler runs only when invoke is
     * called, and it runs again on each later call.
     */
    public LeagueTableSupplier(final LeagueTableView view, final int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.view = view;
    }
}
