/*
 * Holds fixed game-balance constants: five-entry tables for seat and ticket prices, sponsor
 * revenue, transfer fees, sign-on bonuses, wages, sponsor amounts, stadium build costs, youth
 * scouting and scout fees, plus season tick counts, a default StadiumSplit and a base fee. The
 * class is abstract and has only static fields, so everything is read through the class itself.
 * Every table has five entries, so an index outside 0 to 4 falls off its end.
 */
package kicker.game.core;

import skip.lib.Array;
import skip.lib.ArrayKt;
import skip.lib.Tuple2;

public abstract class GameBalanceTables {
    /**
     * The same FinanceEngine.Companion object, reachable through this class.
     */
    public static final FinanceEngine.Companion companion = FinanceEngine.Companion;
    /**
     * In each pair the first number never exceeds the second. Both numbers fall from the first
     * pair (30, 35) to the last (5, 10).
     */
    public static final Array seatPriceTiers = ArrayKt.arrayOf(new Tuple2(new Integer(30), new Integer(35)), new Tuple2(new Integer(20), new Integer(30)), new Tuple2(new Integer(15), new Integer(25)), new Tuple2(new Integer(10), new Integer(15)), new Tuple2(new Integer(5), new Integer(10)));
    /**
     * These pairs also keep the first number at most the second. The first two entries are both
     * (17, 20), so the top two tiers get the same pair.
     */
    public static final Array ticketPriceTiers = ArrayKt.arrayOf(new Tuple2(new Integer(17), new Integer(20)), new Tuple2(new Integer(17), new Integer(20)), new Tuple2(new Integer(10), new Integer(17)), new Tuple2(new Integer(7), new Integer(10)), new Tuple2(new Integer(5), new Integer(10)));
    /**
     * Amounts fall from 2000000 at index 0 to 150000 at index 4, in the same high-to-low order as
     * the other descending tables below.
     */
    public static final Array sponsorRevenueTiers = ArrayKt.arrayOf(new Integer(2000000), new Integer(1200000), new Integer(600000), new Integer(300000), new Integer(150000));
    public static final Array transferFeeTiers = ArrayKt.arrayOf(new Integer(25000000), new Integer(8000000), new Integer(2500000), new Integer(1000000), new Integer(500000));
    public static final Array contractSignOnBonuses = ArrayKt.arrayOf(new Integer(20000000), new Integer(6000000), new Integer(2000000), new Integer(800000), new Integer(400000));
    /**
     * Like sponsorAmounts, this table ends in 0, so its last tier yields nothing.
     */
    public static final Array wageTiers = ArrayKt.arrayOf(new Integer(25000000), new Integer(7000000), new Integer(1200000), new Integer(200000), new Integer(0));
    public static final Array sponsorAmounts = ArrayKt.arrayOf(new Integer(5000000), new Integer(1500000), new Integer(400000), new Integer(150000), new Integer(0));
    /**
     * Unlike the other tables, these costs rise, each about twice the one before: 211886 doubled
     * is 423772, and doubled again is 847544.
     */
    public static final Array stadiumBuildCosts = ArrayKt.arrayOf(new Integer(211886), new Integer(423772), new Integer(847544), new Integer(1695088), new Integer(3390175));
    /**
     * 720 * 6000 = 4,320,000 ticks, far below Integer.MAX_VALUE, so the int product cannot
     * overflow.
     */
    public static final int seasonLengthTicks = 720 * 6000;
    /**
     * 480 * 6000 = 2,880,000 ticks, two thirds of seasonLengthTicks.
     */
    public static final int seasonPeriodTicks = 480 * 6000;
    public static final Array youthScoutingCosts = ArrayKt.arrayOf(new Integer(800000), new Integer(400000), new Integer(200000), new Integer(100000), new Integer(10000));
    public static final Array scoutFees = ArrayKt.arrayOf(new Integer(100000), new Integer(40000), new Integer(15000), new Integer(8000), new Integer(4000));
    public static final StadiumSplit defaultLoan = new StadiumSplit(15000, 5000);
    public static final int baseFee = 75000;
}
