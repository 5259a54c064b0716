/*
 * Enum with no cases whose only member is a static companion reference.
 */
package kicker.game.core;

public enum ScenePreferencesHolder {
    ;
    public static final SceneStylePreferences.Companion companion = SceneStylePreferences.Companion;
}
