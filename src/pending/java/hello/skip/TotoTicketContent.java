/*
 * Binds a TotoTicket, the SoloFinanceView showing it and an Array of entries as three-argument
 * Compose content; invoke() casts the context, composer and change flags and forwards everything
 * to totoTicketContent for kind 0 or totoTicketDetailContent for any other kind.
 */
package hello.skip;

import kicker.game.core.TotoTicket;

import kotlin.jvm.functions.Function3;

import skip.lib.Array;
import skip.ui.ComposeContext;

import androidx.compose.runtime.Composer;

public final class TotoTicketContent implements Function3 {
    public final TotoTicket ticket;
    public final SoloFinanceView view;
    public final Array entries;
    // Selects which closure invoke() runs.
    public final int kind;

    public TotoTicketContent(TotoTicket totoTicket, SoloFinanceView soloFinanceView, Array entries, int kind) {
        this.kind = kind;
        this.ticket = totoTicket;
        this.view = soloFinanceView;
        this.entries = entries;
    }

    @Override
    public final Object invoke(Object context, Object composerArg, Object changed) {
        // The casts sit inside each branch, but since the switch has a default, every call
        // performs them and throws on a mismatched type or a null changed value.
        switch (this.kind) {
            case 0:
                ComposeContext composeContext = (ComposeContext) context;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changed).intValue();
                return SoloFinanceView.totoTicketContent(this.ticket, this.view, this.entries, composeContext, composer, intValue);
            default:
                ComposeContext composeContext2 = (ComposeContext) context;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changed).intValue();
                return SoloFinanceView.totoTicketDetailContent(this.ticket, this.view, this.entries, composeContext2, composer2, intValue2);
        }
    }
}
