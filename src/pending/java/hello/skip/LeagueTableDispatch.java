/*
 * Forwards a three-argument composable call to one of fifteen content methods of a captured
 * LeagueTableView, chosen by op. For 0 to 13 the op number matches the method suffix. Every other
 * value, whether 14, larger or negative, goes to composeContent14. The untyped arguments are cast
 * to ComposeContext, Composer and Integer before the call, so a wrong argument type surfaces as
 * ClassCastException inside invoke.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

// Composable content lambdas of LeagueTableView, selected by op.
public final class LeagueTableDispatch implements Function3 {
    public final LeagueTableView self;
    public final int op;

    /**
     * One instance stands for one content lambda. Both self and op are final, so the chosen target
     * cannot change after construction.
     */
    public LeagueTableDispatch(LeagueTableView self, int op) {
        this.self = self;
        this.op = op;
    }

    @Override
    public Object invoke(Object a, Object b, Object c) {
        switch (op) {
            case 0: return LeagueTableView.composeContent0(self, (ComposeContext) a, (Composer) b, (Integer) c);
            case 1: return LeagueTableView.composeContent1(self, (ComposeContext) a, (Composer) b, (Integer) c);
            case 2: return LeagueTableView.composeContent2(self, (ComposeContext) a, (Composer) b, (Integer) c);
            case 3: return LeagueTableView.composeContent3(self, (ComposeContext) a, (Composer) b, (Integer) c);
            case 4: return LeagueTableView.composeContent4(self, (ComposeContext) a, (Composer) b, (Integer) c);
            case 5: return LeagueTableView.composeContent5(self, (ComposeContext) a, (Composer) b, (Integer) c);
            case 6: return LeagueTableView.composeContent6(self, (ComposeContext) a, (Composer) b, (Integer) c);
            case 7: return LeagueTableView.composeContent7(self, (ComposeContext) a, (Composer) b, (Integer) c);
            case 8: return LeagueTableView.composeContent8(self, (ComposeContext) a, (Composer) b, (Integer) c);
            case 9: return LeagueTableView.composeContent9(self, (ComposeContext) a, (Composer) b, (Integer) c);
            case 10: return LeagueTableView.composeContent10(self, (ComposeContext) a, (Composer) b, (Integer) c);
            case 11: return LeagueTableView.composeContent11(self, (ComposeContext) a, (Composer) b, (Integer) c);
            case 12: return LeagueTableView.composeContent12(self, (ComposeContext) a, (Composer) b, (Integer) c);
            case 13: return LeagueTableView.composeContent13(self, (ComposeContext) a, (Composer) b, (Integer) c);
            default: return LeagueTableView.composeContent14(self, (ComposeContext) a, (Composer) b, (Integer) c);
        }
    }
}
