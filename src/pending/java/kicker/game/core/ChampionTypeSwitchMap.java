/*
 * Builds ordinal-to-case-number tables so switch statements can pick a branch by fixed label
 * instead of by raw ordinal. Each entry sits in its own try block, so a missing enum constant
 * leaves only that slot at 0 rather than stopping class initialisation.
 */
package kicker.game.core;

// Maps enum ordinals to switch case labels; the field holds the SeasonCardKind table.
public abstract class ChampionTypeSwitchMap {
    public static final int[] $SwitchMap$kicker$game$core$SeasonCardKind;

    static {
        // The card-kind table is filled by position, slot 0 getting 1 up to slot 6 getting 7.
        // SeasonCardKind therefore needs at least seven constants; otherwise an out-of-bounds
        // error, which is not caught, stops initialisation.
        int[] kindMapping = new int[SeasonCardKind.values().length];
        try {
            kindMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Reading SeasonCardKind.champion first means that, if that constant is missing,
            // NoSuchFieldError skips this slot's assignment.
            SeasonCardKind champion = SeasonCardKind.champion;
            kindMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SeasonCardKind champion = SeasonCardKind.champion;
            kindMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SeasonCardKind champion = SeasonCardKind.champion;
            kindMapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SeasonCardKind champion = SeasonCardKind.champion;
            kindMapping[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SeasonCardKind champion = SeasonCardKind.champion;
            kindMapping[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            SeasonCardKind champion = SeasonCardKind.champion;
            kindMapping[6] = 7;
        } catch (NoSuchFieldError e) {}
        // Manager types get case numbers 1 to 6 by ordinal, from erfolgsmensch 1 to taktiker 6;
        // any SeasonManagerType constant not listed keeps 0.
        int[] managerTypeMapping = new int[SeasonManagerType.values().length];
        try {
            managerTypeMapping[SeasonManagerType.erfolgsmensch.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            managerTypeMapping[SeasonManagerType.zocker.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            managerTypeMapping[SeasonManagerType.feuerwehrmann.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            managerTypeMapping[SeasonManagerType.sparfuchs.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            managerTypeMapping[SeasonManagerType.streng.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            managerTypeMapping[SeasonManagerType.taktiker.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kicker$game$core$SeasonCardKind = kindMapping;
    }
}
