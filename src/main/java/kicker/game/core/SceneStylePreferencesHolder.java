/*
 * Uninstantiable holder that exposes one shared scene style preferences companion.
 */
package kicker.game.core;

public enum SceneStylePreferencesHolder {
    ;

    public static final SceneStylePreferences.Companion Companion = SceneStylePreferences.Companion;
}
