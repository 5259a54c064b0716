/*
 * Serves as a composable body for the sponsor, stadium, training and transfer-detail screens,
 * holding two untyped values whose meaning depends on caseIndex. On invoke it casts both values to
 * the types the selected builder needs and passes them with the compose context, composer and
 * change flags. Whoever sets caseIndex must supply target and item objects that match it.
 */
package hello.skip;

import kicker.game.core.Player;
import kicker.game.core.SponsorContract;
import kicker.game.core.StadiumExpansion;

import kotlin.jvm.functions.Function3;

import skip.lib.Tuple2;
import skip.lib.Tuple3;
import skip.ui.ComposeContext;

import androidx.compose.runtime.Composer;

// Composable content for several solo views; caseIndex decides what target and item are.
public final class SponsorComposer implements Function3 {
    public final int caseIndex;
    /**
     * Usually the view. In case 5 it is a StadiumExpansion, and in the fall-through case it is a
     * String.
     */
    public final Object target;
    /**
     * The per-row data, except in case 5 and the fall-through case, where it is the view itself.
     */
    public final Object item;
    @Override
    public final Object invoke(final Object context, final Object composer, final Object changed) {
        switch (this.caseIndex) {
            // Cases 0 to 3 all target SoloSponsorView and differ only in the item: a slot, a
            // contract, a triple or a pair.
            case 0: return SoloSponsorView.composeSponsorSlot((SoloSponsorView) this.target, (SponsorContract.SponsorSlot) this.item, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 1: return SoloSponsorView.composeSponsorContract((SoloSponsorView) this.target, (SponsorContract) this.item, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 2: return SoloSponsorView.composeSponsorTriple((SoloSponsorView) this.target, (Tuple3) this.item, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 3: return SoloSponsorView.composeSponsorPair((SoloSponsorView) this.target, (Tuple2) this.item, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 4: return SoloStadiumView.composeStadiumTriple((SoloStadiumView) this.target, (Tuple3) this.item, (ComposeContext) context, (Composer) composer, (Integer) changed);
            // Here the roles swap: target is the expansion and item is the view.
            case 5: return SoloStadiumView.composeExpansion((StadiumExpansion) this.target, (SoloStadiumView) this.item, (ComposeContext) context, (Composer) composer, (Integer) changed);
            case 6: return SoloTrainingView.composePlayer((SoloTrainingView) this.target, (Player) this.item, (ComposeContext) context, (Composer) composer, (Integer) changed);
        }
        // Any caseIndex above 6 or below 0 ends here, so target must be a String.
        return SoloTransferBuyDetailView.composeDetailText((String) this.target, (SoloTransferBuyDetailView) this.item, (ComposeContext) context, (Composer) composer, (Integer) changed);
    }
    
    public SponsorComposer(final int caseIndex, final Object target, final Object item) {
        super();
        this.caseIndex = caseIndex;
        this.target = target;
        this.item = item;
    }
}
