/*
 * Pairs a SoloTransferBuyView with one Player so that Compose can render that player's header,
 * stats, offer, row, contract section or buy button through a three-argument content lambda.
 * invoke() casts the arguments and forwards them after the view and the player.
 */
package hello.skip;

import kicker.game.core.Player;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class SoloTransferBuyViewCallback2 implements Function3 {
    // Selects which SoloTransferBuyView method invoke() forwards to.
    public final int $id;
    public final SoloTransferBuyView  currentView;
    /**
     * The player captured for this instance; every section the selector picks is drawn for this
     * same player.
     */
    public final Player  gk;

    public SoloTransferBuyViewCallback2(SoloTransferBuyView view, Player gk, int functionId) {
        this.$id = functionId;
        currentView = view;
        this.gk = gk;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        ComposeContext context = (ComposeContext) arg1;
        Composer composer = (Composer) arg2;
        int changed = (Integer) arg3;
        switch ($id) {
            case 0: return SoloTransferBuyView.composePlayerHeader(currentView, gk, context, composer, changed);
            case 1: return SoloTransferBuyView.composePlayerStats(currentView, gk, context, composer, changed);
            case 2: return SoloTransferBuyView.composeOfferSection(currentView, gk, context, composer, changed);
            case 3: return SoloTransferBuyView.composePlayerRow(currentView, gk, context, composer, changed);
            case 4: return SoloTransferBuyView.composeContractSection(currentView, gk, context, composer, changed);
             // Selector 5 and any value outside 0 to 4 render the buy button.
             default: return SoloTransferBuyView.composeBuyButton(currentView, gk, context, composer, changed);
}}}
