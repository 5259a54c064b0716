/*
 * A three-argument callback that captures a LeagueTableView and an int count. invoke forwards
 * both, together with the cast Compose context, composer and Integer change flags, to one of two
 * static LeagueTableView count content methods.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class LeagueTableCountContent implements Function3 {
    // Selects which body this lambda runs
    public final int kind;
    public final LeagueTableView view;
    public final int count;
    public LeagueTableCountContent(LeagueTableView view, int count, int kind) {
        this.kind = kind;
        this.view = view;
        this.count = count;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        // Kind 0 chooses firstCountContent; every other value chooses secondCountContent.
        switch (this.kind) {
        case 0:
            return LeagueTableView.firstCountContent(this.view, this.count, (ComposeContext)context, (Composer)composer, ((Integer)changed));
        default:
            return LeagueTableView.secondCountContent(this.view, this.count, (ComposeContext)context, (Composer)composer, ((Integer)changed));
        }
    }

}
