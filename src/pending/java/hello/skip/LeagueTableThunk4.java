/*
 * Forwards a two-argument composable call to one of two body methods of LeagueTableView. The
 * captured view and ComposeContext are passed ahead of the Composer and Integer arguments.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import skip.ui.ComposeContext;

// Composable bodies of LeagueTableView that capture the compose context, selected by op.
public final class LeagueTableThunk4 implements Function2 {
    public final LeagueTableView self;
    public final ComposeContext context;
    public final int op;

    public LeagueTableThunk4(LeagueTableView self, ComposeContext context, int op) {
        this.self = self;
        this.context = context;
        this.op = op;
    }

    @Override
    public Object invoke(Object a, Object b) {
        // Op 0 selects composeBody0, and any other value selects composeBody1.
        switch (op) {
            case 0: return LeagueTableView.composeBody0(self, context, (Composer) a, (Integer) b);
            default: return LeagueTableView.composeBody1(self, context, (Composer) a, (Integer) b);
        }
    }
}
