/*
 * Holds fixed economic tables as static arrays of five entries each, together with a few scalar
 * limits and a static companion object. All of them are built once when the class loads and never
 * reassigned.
 */
package kicker.game.core;

import skip.lib.Array;
import skip.lib.ArrayKt;
import skip.lib.Tuple2;

public abstract class FinanceEngine {
    public static final FinanceEngine$Companion companion = new FinanceEngine$Companion(null);
    public static final Array debtRatePairs;
    public static final Array savingsRatePairs;
    public static final Array stadiumUpgradeCosts;
    public static final Array playerBudgets;
    public static final Array transferPrices;
    public static final Array youthBudgets;
    public static final Array wageCaps;
    public static final Array salaryScales;
    public static final int fullSeasonDuration;
    public static final int halfSeasonDuration;
    public static final Array scoutFees;
    public static final Array scoutingCosts;
    public static final StadiumSplit defaultLoan;
    public static final int loanCeiling;

    static {
        // Each pair puts the smaller value first, and both bounds shrink down the table, from (30,
        // 35) to (5, 10).
        debtRatePairs = ArrayKt.arrayOf(new Tuple2<Integer, Integer>(30, 35), new Tuple2<Integer, Integer>(20, 30), new Tuple2<Integer, Integer>(15, 25), new Tuple2<Integer, Integer>(10, 15), new Tuple2<Integer, Integer>(5, 10));
        // The first two savings pairs are identical, both (17, 20).
        savingsRatePairs = ArrayKt.arrayOf(new Tuple2<Integer, Integer>(17, 20), new Tuple2<Integer, Integer>(17, 20), new Tuple2<Integer, Integer>(10, 17), new Tuple2<Integer, Integer>(7, 10), new Tuple2<Integer, Integer>(5, 10));
        stadiumUpgradeCosts = ArrayKt.arrayOf(Integer.valueOf(2000000), Integer.valueOf(1200000), Integer.valueOf(600000), Integer.valueOf(300000), Integer.valueOf(150000));
        playerBudgets = ArrayKt.arrayOf(Integer.valueOf(25000000), Integer.valueOf(8000000), Integer.valueOf(2500000), Integer.valueOf(1000000), Integer.valueOf(500000));
        transferPrices = ArrayKt.arrayOf(Integer.valueOf(20000000), Integer.valueOf(6000000), Integer.valueOf(2000000), Integer.valueOf(800000), Integer.valueOf(400000));
        // youthBudgets and wageCaps end in 0 in their last slot, unlike the other money tables.
        youthBudgets = ArrayKt.arrayOf(Integer.valueOf(25000000), Integer.valueOf(7000000), Integer.valueOf(1200000), Integer.valueOf(200000), Integer.valueOf(0));
        wageCaps = ArrayKt.arrayOf(Integer.valueOf(5000000), Integer.valueOf(1500000), Integer.valueOf(400000), Integer.valueOf(150000), Integer.valueOf(0));
        // Unlike the other tables, salaryScales grows: each entry is about twice the one before
        // (211886 × 2 = 423772), though the last, 3390175, is one less than double 1695088.
        salaryScales = ArrayKt.arrayOf(Integer.valueOf(211886), Integer.valueOf(423772), Integer.valueOf(847544), Integer.valueOf(1695088), Integer.valueOf(3390175));
        fullSeasonDuration = 4320000;
        halfSeasonDuration = 2880000;
        scoutFees = ArrayKt.arrayOf(Integer.valueOf(800000), Integer.valueOf(400000), Integer.valueOf(200000), Integer.valueOf(100000), Integer.valueOf(10000));
        scoutingCosts = ArrayKt.arrayOf(Integer.valueOf(100000), Integer.valueOf(40000), Integer.valueOf(15000), Integer.valueOf(8000), Integer.valueOf(4000));
        // defaultLoan holds the pair 15000 and 5000 as a StadiumSplit, and loanCeiling is a
        // separate scalar.
        defaultLoan = new StadiumSplit(15000, 5000);
        loanCeiling = 75000;
    }

}
