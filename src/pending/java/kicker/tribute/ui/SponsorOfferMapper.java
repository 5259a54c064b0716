/*
 * Acts as a single function object whose behaviour is chosen by the variant number. invoke casts
 * its one argument to the type that variant expects. It then returns one of three things: the
 * value itself or a part of it, a ComposeBuilder wrapping it, or a text label derived from it. An
 * argument of the wrong type for the chosen variant fails with a ClassCastException. A null
 * argument fails at the unboxing or getClass step before anything is built.
 */
package kicker.tribute.ui;

import kicker.classic.phone.ui.PhoneTributeRow;
import kicker.game.core.Player;
import kicker.game.core.PlayerPosition;
import kicker.game.core.SponsorContract;

import kotlin.jvm.functions.Function1;

import skip.lib.ArrayKt;
import skip.lib.Tuple2;
import skip.ui.ComposeBuilder;
import skip.ui.GeometryProxy;

public final class SponsorOfferMapper implements Function1  {
    // Selects which of the mapping bodies in invoke runs.
    public final int variant;

    /**
     * The screen argument is not stored, and this constructor always fixes the variant at 26, the
     * sponsor-slot title mapping.
     */
    public SponsorOfferMapper(AdvertisingScreen advertisingScreen) {
        this.variant = 26;
    }
    /**
     * Any int is accepted; values outside 0 to 28 fall into the default branch, which treats the
     * argument as a Tuple2.
     */
    public SponsorOfferMapper(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        boolean z = false;
        switch (i) {
            case 0:
                // Identity mapping: intValue() only forces a NullPointerException on a null
                // argument, and the same Integer object is returned unchanged. Cases 3, 7, 13, 14,
                // 18 to 20, 25 and 27 repeat this.
                Integer num = (Integer) obj;
                num.intValue();
                return num;
            case 1:
                int intValue = ((Integer) obj).intValue();
                return new ComposeBuilder(new PhoneTributeRow(intValue, 1));
            case 2:
                GeometryProxy geometryProxy = (GeometryProxy) obj;
                // getClass() here, and in the cases below, works purely as a null check before the
                // proxy is handed to GeometryContent with variant 1.
                geometryProxy.getClass();
                return new ComposeBuilder(new GeometryContent(geometryProxy, 1));
            case 3:
                Integer num2 = (Integer) obj;
                num2.intValue();
                return num2;
            case 4:
                Tuple2 tuple2 = (Tuple2) obj;
                tuple2.getClass();
                // Returns only the first element of the pair and ignores the second; cases 6, 15,
                // 17, 24, 28 and the default branch do the same.
                return tuple2.getElement0();
            case 5:
                return androidx.work.z.l((Integer) obj, "L");
            case 6:
                Tuple2 tuple22 = (Tuple2) obj;
                tuple22.getClass();
                return tuple22.getElement0();
            case 7:
                Integer num3 = (Integer) obj;
                num3.intValue();
                return num3;
            case 8:
                PlayerPosition playerPosition = (PlayerPosition) obj;
                playerPosition.getClass();
                return playerPosition;
            case 9:
                PlayerPosition playerPosition2 = (PlayerPosition) obj;
                playerPosition2.getClass();
                return playerPosition2;
            case 10:
                Player player = (Player) obj;
                player.getClass();
                // Compares by reference against the goalkeeper constant, so only that position
                // gives true; a defender, for example, leaves z at its initial false.
                if (player.getPosition() == PlayerPosition.goalkeeper) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 11:
                // Wraps the single member in a one-element array; a null member is rejected by
                // getClass before the array is filled.
                TeamMember[] teamMemberArr = new TeamMember[1];
                TeamMember teamMember = (TeamMember) obj;
                teamMember.getClass();
                teamMemberArr[0] = teamMember;
                return ArrayKt.arrayOf(teamMemberArr);
            case 12:
                SeasonScoreRecord seasonScoreRecord = (SeasonScoreRecord) obj;
                seasonScoreRecord.getClass();
                return new ComposeBuilder(new BetSummaryRow(seasonScoreRecord, 0));
            case 13:
                Integer num4 = (Integer) obj;
                num4.intValue();
                return num4;
            case 14:
                Integer num5 = (Integer) obj;
                num5.intValue();
                return num5;
            case 15:
                Tuple2 tuple23 = (Tuple2) obj;
                tuple23.getClass();
                return tuple23.getElement0();
            case 16:
                LeagueStanding leagueStanding = (LeagueStanding) obj;
                leagueStanding.getClass();
                return new ComposeBuilder(new FilterRow(leagueStanding, 0));
            case 17:
                Tuple2 tuple24 = (Tuple2) obj;
                tuple24.getClass();
                return tuple24.getElement0();
            case 18:
                Integer num6 = (Integer) obj;
                num6.intValue();
                return num6;
            case 19:
                Integer num7 = (Integer) obj;
                num7.intValue();
                return num7;
            case 20:
                Integer num8 = (Integer) obj;
                num8.intValue();
                return num8;
            case 21:
                Player player2 = (Player) obj;
                player2.getClass();
                // Reads the transfer-list flag directly from the player, whereas case 23 delegates
                // to TributeSellOffersView$Companion.isOnTransferList instead.
                return Boolean.valueOf(player2.getOnTransferList());
            case 22:
                Player player3 = (Player) obj;
                player3.getClass();
                return player3.getId();
            case 23:
                return TributeSellOffersView$Companion.isOnTransferList((Player) obj);
            case 24:
                Tuple2 tuple25 = (Tuple2) obj;
                tuple25.getClass();
                return tuple25.getElement0();
            case 25:
                Integer num9 = (Integer) obj;
                num9.intValue();
                return num9;
            case 26:
                SponsorContract.SponsorSlot sponsorSlot = (SponsorContract.SponsorSlot) obj;
                sponsorSlot.getClass();
                String str2;
                // Each of the five slots gets a fixed German label that is appended to the title
                // prefix; bannerSouth, for example, gives "ANGEBOTE - BANDE SÜD".
                switch (sponsorSlot) {
                    case jersey:
                        str2 = "TRIKOT";
                        break;
                    case bannerNorth:
                        str2 = "BANDE NORD";
                        break;
                    case bannerEast:
                        str2 = "BANDE OST";
                        break;
                    case bannerSouth:
                        str2 = "BANDE SÜD";
                        break;
                    case bannerWest:
                        str2 = "BANDE WEST";
                        break;
                    // A slot outside the five listed ones calls skip.ui.vc.d() and then returns
                    // null instead of a title.
                    default:
                        skip.ui.vc.d();
                        return null;
                }
                return "ANGEBOTE - " + str2;
            case 27:
                Integer num10 = (Integer) obj;
                num10.intValue();
                return num10;
            case 28:
                Tuple2 tuple26 = (Tuple2) obj;
                tuple26.getClass();
                return tuple26.getElement0();
            // Variants 29 and above, and negative ones, land here and take the first element of a
            // Tuple2.
            default:
                Tuple2 tuple27 = (Tuple2) obj;
                tuple27.getClass();
                return tuple27.getElement0();
        }
    }
}
