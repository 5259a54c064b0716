/*
 * Forwards a three-argument composable call to one of four card-building methods of
 * RetroMatchResultView, passing the captured CardDTO and view first. The op chooses between the
 * tablet and phone methods and between the row and card forms.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kicker.online.core.CardDTO;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

// Composable card lambdas of RetroMatchResultView that capture a CardDTO, selected by op.
public final class RetroMatchResultDispatch implements Function3 {
    public final RetroMatchResultView self;
    public final CardDTO dto;
    public final int op;

    /**
     * The constructor takes the DTO before the view, which matches the argument order of the
     * target methods.
     */
    public RetroMatchResultDispatch(CardDTO dto, RetroMatchResultView self, int op) {
        this.dto = dto;
        this.self = self;
        this.op = op;
    }

    @Override
    public Object invoke(Object a, Object b, Object c) {
        // Ops 0 and 1 are the row variants and op 2 is the tablet card. Every other value reaches
        // composePhoneCard.
        switch (op) {
            case 0: return RetroMatchResultView.composeTabletCardRow(dto, self, (ComposeContext) a, (Composer) b, (Integer) c);
            case 1: return RetroMatchResultView.composePhoneCardRow(dto, self, (ComposeContext) a, (Composer) b, (Integer) c);
            case 2: return RetroMatchResultView.composeTabletCard(dto, self, (ComposeContext) a, (Composer) b, (Integer) c);
            default: return RetroMatchResultView.composePhoneCard(dto, self, (ComposeContext) a, (Composer) b, (Integer) c);
        }
    }
}
