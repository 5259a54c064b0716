/*
 * Binds one CardDTO and a RetroMatchResultView to a selector so that each part of that card's
 * display can be passed around as a Function3. invoke forwards the card first and the view second,
 * followed by the cast ComposeContext, the Composer and the unboxed Integer. Selector 0 gives
 * cardIconContent, 1 gives cardPlayerContent, 2 gives cardMinuteContent, and any other value gives
 * cardRowContent.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kicker.online.core.CardDTO;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class RetroMatchResultComposable implements Function3 {
    public final int $id;
    public final CardDTO card;
    public final RetroMatchResultView view;

    /**
     * The card comes before the view both here and in the forwarded calls, matching the order the
     * targets take.
     */
    public RetroMatchResultComposable(CardDTO cardDTO, RetroMatchResultView retroMatchResultView, int i) {
        this.$id = i;
        this.card = cardDTO;
        this.view = retroMatchResultView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.$id;
        RetroMatchResultView retroMatchResultView = this.view;
        CardDTO cardDTO = this.card;
        ComposeContext composeContext = (ComposeContext) obj;
        Composer composer = (Composer) obj2;
        // A null third argument throws here for every selector, since unboxing precedes the
        // switch.
        int intValue = ((Integer) obj3).intValue();
        switch (i) {
            case 0:
                return RetroMatchResultView.cardIconContent(cardDTO, retroMatchResultView, composeContext, composer, intValue);
            case 1:
                return RetroMatchResultView.cardPlayerContent(cardDTO, retroMatchResultView, composeContext, composer, intValue);
            case 2:
                return RetroMatchResultView.cardMinuteContent(cardDTO, retroMatchResultView, composeContext, composer, intValue);
            default:
                return RetroMatchResultView.cardRowContent(cardDTO, retroMatchResultView, composeContext, composer, intValue);
        }
    }
}
