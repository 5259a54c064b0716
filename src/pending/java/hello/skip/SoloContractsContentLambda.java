/*
 * Packs two contract content bodies into one Function3 class. It captures a SoloContractsView, a
 * Player and two double values. invoke() casts the three call arguments and forwards them, with
 * all four captured values, to contractContent0 for tag 0 or to contractContent1 for any other
 * tag.
 */
package hello.skip;

import kicker.game.core.Player;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

import androidx.compose.runtime.Composer;

public final class SoloContractsContentLambda implements Function3 {
    /**
     * Both doubles are passed to the target in the order contractId, then amount, whatever order
     * the fields are declared in.
     */
    public final double amount;
    // Selects which contract content body invoke() dispatches to.
    public final int variant;
    public final double contractId;
    public final Player player;
    public final SoloContractsView view;

    /**
     * The tag comes last here, after the two doubles; swapping contractId and amount at the call
     * site would go unnoticed, because both are doubles.
     */
    public SoloContractsContentLambda(SoloContractsView soloContractsView, Player player, double contractId, double amount, int i) {
        this.variant = i;
        this.view = soloContractsView;
        this.player = player;
        this.contractId = contractId;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object composable) {
        int i = this.variant;
        ComposeContext context = (ComposeContext) obj;
        Composer composer = (Composer) obj2;
        int change = ((Integer) composable).intValue();

        SoloContractsView contractsView = this.view;
        switch (i) {
            case 0:
                Player player = this.player;
                return SoloContractsView.contractContent0(contractsView, player, contractId, amount, context, composer, change);
            // Any tag other than 0 selects contractContent1.
            default:
                Player player2 = this.player;
                return SoloContractsView.contractContent1(contractsView, player2, contractId, amount, context, composer, change);
        }
    }
}
