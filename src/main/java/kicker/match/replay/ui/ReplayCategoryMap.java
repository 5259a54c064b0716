/*
 * Builds a lookup table from each ReplayScenePreviewCategory constant's ordinal to a fixed case
 * number from 1 to 9, so code can branch on that number. The table is filled once in the static
 * initializer and published through the single public array.
 */
package kicker.match.replay.ui;

public abstract class ReplayCategoryMap {
    public static final int[] $SwitchMap$kicker$match$replay$ui$ReplayScenePreviewCategory;

    static {
        // The array is sized by the enum's constant count. Any slot not set below stays 0, which
        // matches none of the listed case numbers.
        int[] map = new int[ReplayScenePreviewCategory.values().length];
        try {
            // Each assignment has its own try, so a NoSuchFieldError for one constant leaves only
            // that slot at 0 and the rest are still filled. For example, finishing gets 1 and
            // surprises gets 9.
            map[ReplayScenePreviewCategory.finishing.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReplayScenePreviewCategory.throwIns.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReplayScenePreviewCategory.corners.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReplayScenePreviewCategory.freeKicks.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReplayScenePreviewCategory.penalties.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReplayScenePreviewCategory.defense.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReplayScenePreviewCategory.cards.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReplayScenePreviewCategory.shootout.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReplayScenePreviewCategory.surprises.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        // The field is assigned once, after every slot has been written.
        $SwitchMap$kicker$match$replay$ui$ReplayScenePreviewCategory = map;
    }
}
