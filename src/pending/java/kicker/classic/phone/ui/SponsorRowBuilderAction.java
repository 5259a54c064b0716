/*
 * Stores four Object slots and two flags that three constructors fill in different ways, each
 * recording its shape in variant. invoke casts the slots back to build SponsorRowContent in a
 * ComposeBuilder. Variant 0 holds a CampSelectionView, an IdPair and two strings. Variant 1 holds
 * a TributeLineupView, a Player and two colors. Variant 2 holds a SponsorContract, a slot, a club
 * abbreviation and a TributeSponsorView. Each variant calls the SponsorRowContent constructor
 * whose parameter order matches the constructor used here.
 */
package kicker.classic.phone.ui;

import kicker.game.core.Player;
import kicker.game.core.SponsorContract;
import kicker.tribute.ui.IdPair;
import kicker.tribute.ui.TributeLineupView;
import kicker.tribute.ui.TributeSponsorView;

import kotlin.jvm.functions.Function0;

import skip.ui.Color;
import skip.ui.ComposeBuilder;

public final class SponsorRowBuilderAction implements Function0<Object> {
    // Selects which constructor was used and thus how the shared fields are read.
    public final int variant;
    /**
     * first to fourth are typed Object so that every constructor can share them. The casts in
     * invoke are correct only because variant always records the constructor that filled them.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean firstFlag;
    public final boolean secondFlag;

    /**
     * Sets variant 2. Both flags go last and keep their order when passed to SponsorRowContent.
     */
    public SponsorRowBuilderAction(SponsorContract current, SponsorContract.SponsorSlot slot, String clubAbbrev, TributeSponsorView tributeSponsorView, boolean firstFlag, boolean secondFlag) {
        this.variant = 2;
        this.first = current;
        this.second = slot;
        this.third = clubAbbrev;
        this.fourth = tributeSponsorView;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        final int i = this.variant;
        final Object fourth = this.fourth;
        final Object third = this.third;
        final Object second = this.second;
        final Object first = this.first;
        // variant is final, and the three constructors set only 0, 1 or 2, so the default branch
        // always means the sponsor-contract shape.
        switch (i) {
            case 0: {
                CampSelectionView campSelectionView = (CampSelectionView) first;
                IdPair idPair = (IdPair) second;
                String str = (String) third;
                String str2 = (String) fourth;
                return new ComposeBuilder(new SponsorRowContent(firstFlag, secondFlag, campSelectionView, idPair, str, str2));
            }
            case 1: {
                TributeLineupView tributeLineupView = (TributeLineupView) first;
                Player player = (Player) second;
                Color color = (Color) third;
                Color color2 = (Color) fourth;
                return new ComposeBuilder(new SponsorRowContent(tributeLineupView, player, firstFlag, color, secondFlag, color2));
            }
            default: {
                SponsorContract sponsorContract = (SponsorContract) first;
                SponsorContract.SponsorSlot sponsorSlot = (SponsorContract.SponsorSlot) second;
                String str3 = (String) third;
                TributeSponsorView tributeSponsorView = (TributeSponsorView) fourth;
                return new ComposeBuilder(new SponsorRowContent(sponsorContract, sponsorSlot, str3, tributeSponsorView, firstFlag, secondFlag));
            }
        }
    }

    /**
     * Sets variant 1. The flags interleave with the colors, firstFlag before positionColor and
     * secondFlag before pointsColor, which is the order the content constructor takes.
     */
    public SponsorRowBuilderAction(TributeLineupView tributeLineupView, Player player, boolean firstFlag, Color positionColor, boolean secondFlag, Color pointsColor) {
        this.variant = 1;
        this.first = tributeLineupView;
        this.second = player;
        this.firstFlag = firstFlag;
        this.third = positionColor;
        this.secondFlag = secondFlag;
        this.fourth = pointsColor;
    }

    /**
     * Sets variant 0. Both flags come first, and the club abbreviation and display name land in
     * third and fourth.
     */
    public SponsorRowBuilderAction(boolean firstFlag, boolean secondFlag, CampSelectionView campSelectionView, IdPair nationality, String clubAbbrev, String displayName) {
        this.variant = 0;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.first = campSelectionView;
        this.second = nationality;
        this.third = clubAbbrev;
        this.fourth = displayName;
    }
}
