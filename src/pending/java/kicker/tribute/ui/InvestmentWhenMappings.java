/*
 * Builds, once at class load, a table from InvestmentKind ordinals to small case numbers so a
 * switch can branch on the number. Each store sits in its own try block, so an enum constant
 * missing at run time only skips its entry and does not fail class initialization.
 */
package kicker.tribute.ui;

import kicker.game.core.InvestmentKind;

// Ordinal-to-case tables used by switches over investment enums.
public abstract class InvestmentWhenMappings {
    public static final int[] $SwitchMap$kicker$game$core$InvestmentKind;

    static {
        int[] choiceMapping = new int[InvestmentChoice.values().length];
        try {
            choiceMapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            choiceMapping[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            choiceMapping[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            choiceMapping[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            choiceMapping[0] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            choiceMapping[1] = 6;
        } catch (NoSuchFieldError e) {}
        // Sized to the full enum, so every ordinal indexes safely; an unmapped ordinal keeps 0 and
        // falls to a switch's default branch.
        int[] kindMapping = new int[InvestmentKind.values().length];
        try {
            // fixedDeposit maps to case 1, clubBond to 2, clubShares to 3 and turbo to 4;
            // reordering the enum changes the ordinals but not these case numbers.
            kindMapping[InvestmentKind.fixedDeposit.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kindMapping[InvestmentKind.clubBond.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            kindMapping[InvestmentKind.clubShares.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            kindMapping[InvestmentKind.turbo.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Assigned once, after all four entries are written, as the last step of the static
        // initializer.
        $SwitchMap$kicker$game$core$InvestmentKind = kindMapping;
    }
}
