/*
 * Builds once, when the class loads, a table from each ReplayScenePreviewCategory ordinal to a
 * case number from 1 to 9, so that a switch over a category can branch on a plain int read from
 * the array.
 */
package kicker.match.replay.ui;

public abstract class ScenePreviewCategoryMap {
    public static final int[] $SwitchMap$kicker$match$replay$ui$ReplayScenePreviewCategory;

    // Maps each category's ordinal to its switch case index
    static {
        // The array is sized by the current number of categories, so any category not assigned
        // below keeps the default 0.
        int[] mapping = new int[ReplayScenePreviewCategory.values().length];
        // Each assignment sits in its own try, so a constant missing at run time throws
        // NoSuchFieldError for that entry alone. That slot stays 0 while the rest are still
        // filled; for example, if throwIns were absent, its slot stays 0 and corners still maps to
        // 3.
        try {
            mapping[ReplayScenePreviewCategory.finishing.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ReplayScenePreviewCategory.throwIns.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ReplayScenePreviewCategory.corners.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ReplayScenePreviewCategory.freeKicks.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ReplayScenePreviewCategory.penalties.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ReplayScenePreviewCategory.defense.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ReplayScenePreviewCategory.cards.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ReplayScenePreviewCategory.shootout.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[ReplayScenePreviewCategory.surprises.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$kicker$match$replay$ui$ReplayScenePreviewCategory = mapping;
    }
}
