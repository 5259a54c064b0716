/*
 * Holds one of two deferred jobs behind a no-argument function, and the constructor used fixes
 * which job it is. The first runs the team-tap handler on a SoloHubView. The second wraps a new
 * SoloHubSeatingContent, built from camp, id-pair and cost data, in a ComposeBuilder. Three fields
 * are typed Object because each constructor stores different types in them, and invoke casts them
 * back according to the variant.
 */
package hello.skip;

import kicker.classic.phone.ui.CampSelectionView;
import kicker.game.core.Team;
import kicker.tribute.ui.BuildCost;
import kicker.tribute.ui.IdPair;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class SoloHubDeferredBuild implements Function0<Object> {
    public final int variant;
    /**
     * Holds a Team for variant 0 and an IdPair for variant 1.
     */
    public final Object team;
    public final int first;
    public final boolean flag;
    /**
     * Holds the SoloHubView for variant 0 and the BuildCost for variant 1.
     */
    public final Object hubView;
    /**
     * Holds a String for variant 0 and the CampSelectionView for variant 1.
     */
    public final Object label;
    public final int second;

    public SoloHubDeferredBuild(int first, int second, String label, Team team, SoloHubView hubView, boolean flag) {
        variant = 0;
        this.first = first;
        this.second = second;
        this.label = label;
        this.team = team;
        this.hubView = hubView;
        this.flag = flag;
    }

    /**
     * Parameter names here do not match the fields: label receives the camp view, team receives
     * the id pair and hubView receives the cost.
     */
    public SoloHubDeferredBuild(boolean flag, CampSelectionView label, IdPair team, int first, int second, BuildCost hubView) {
        variant = 1;
        this.flag = flag;
        this.label = label;
        this.team = team;
        this.first = first;
        this.second = second;
        this.hubView = hubView;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Object hubViewObj = this.hubView;
        Object teamObj = this.team;
        Object labelObj = this.label;
        switch (variant) {
            case 0:
                {
                    String labelText = (String) labelObj;
                    Team team = (Team) teamObj;
                    SoloHubView view = (SoloHubView) hubViewObj;
                    boolean flag = this.flag;
                    return SoloHubView.onTeamTapped(first, second, labelText, team, view, flag);
                }
            default:
                {
                    CampSelectionView campView = (CampSelectionView) labelObj;
                    IdPair idPair = (IdPair) teamObj;
                    BuildCost buildCost = (BuildCost) hubViewObj;
                    // Each call creates a new content object and builder, so repeated invocations
                    // never share them.
                    return new ComposeBuilder(new SoloHubSeatingContent(this.flag, campView, idPair, first, second, buildCost));
                }
        }
    }
}
