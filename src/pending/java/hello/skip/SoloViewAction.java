/*
 * Provides one Function0 class for 16 unrelated actions across several solo-game views, holding
 * two values typed only as Object. invoke() casts those values to the types that the kind's target
 * expects, and calls that static method. The types and their order therefore depend on kind, and
 * the code that builds the object must match them. A mismatch throws ClassCastException only when
 * the action is invoked, not when the object is built.
 */
package hello.skip;

import kicker.game.core.MiscOption;
import kicker.game.core.Player;
import kicker.game.core.SponsorContract;
import kicker.game.core.StadiumExpansion;
import kicker.game.core.Team;
import kicker.game.core.TrainingOption;
import kicker.game.core.TrikotColor;
import kicker.tribute.ui.SeasonEndItem;

import kotlin.jvm.functions.Function0;

import skip.lib.Array;
import skip.lib.Tuple2;
import skip.lib.Tuple3;
import skip.ui.Binding;
import skip.ui.Color;
import skip.ui.GeometryProxy;

public final class SoloViewAction implements Function0 {
    // Selects which action invoke() runs; the two captured values are cast per action.
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * The constructor does no type checking; first and second are stored exactly as given.
     */
    public SoloViewAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }
    @Override
    public final Object invoke() {
        // The argument order varies by case. For example, kind 1 passes second as the view and
        // first as the option, while kind 2 passes first as the view.
        switch (this.kind) {
            case 0:
                // For kind 0, second must be an Integer, which is passed on boxed, and first must
                // be a Color.
                return SoloMiscView.pickColor((Color) this.first, (Integer) this.second);
            case 1:
                return SoloMiscView.selectEntry((SoloMiscView) this.second, (MiscOption) this.first);
            case 2:
                return SoloPlayerInfoView.showDetail((SoloPlayerInfoView) this.first, (Tuple2) this.second);
            case 3:
                return SoloPlayerSetupView.pickTrikotColor((Binding) this.first, (TrikotColor) this.second);
            case 4:
                return SoloSeasonEndView.showPlayer((Player) this.first, (Team) this.second);
            case 5:
                return SoloSeasonEndView.selectSub((SoloSeasonEndView) this.first, (SoloSeasonEndView.Sub) this.second);
            case 6:
                return SoloSeasonEndView.selectAward((SoloSeasonEndView) this.second, (SeasonEndItem) this.first);
            case 7:
                return SoloSeasonEndView.showList((SoloSeasonEndView) this.first, (Array) this.second);
            case 8:
                return SoloSponsorView.selectOffer((SoloSponsorView) this.first, (Tuple3) this.second);
            case 9:
                return SoloSponsorView.cancelContract((SoloSponsorView) this.first, (SponsorContract) this.second);
            case 10:
                // Kinds 10, 13 and 14 also take the view from second, with the data value in
                // first.
                return SoloStadiumView.buildExpansion((StadiumExpansion) this.first, (SoloStadiumView) this.second);
            case 11:
                return SoloStadiumView.selectUpgrade((SoloStadiumView) this.first, (Tuple3) this.second);
            case 12:
                return SoloStatsView.selectStat((SoloStatsView) this.first, (Tuple2) this.second);
            case 13:
                return SoloTrainingView.selectTraining((TrainingOption) this.first, (SoloTrainingView) this.second);
            case 14:
                return SoloTransferBuyDetailView.selectOption((String) this.first, (SoloTransferBuyDetailView) this.second);
            // Kind 15 and any value outside 0 to 15 land here, and require first to be a
            // SoloTransferBuyView and second to be a GeometryProxy.
            default:
                return SoloTransferBuyView.openDetail((SoloTransferBuyView) this.first, (GeometryProxy) this.second);
        }
    }
}
