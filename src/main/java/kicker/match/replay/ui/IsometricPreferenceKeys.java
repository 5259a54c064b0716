/*
 * A constant-less enum holding the isometric replay preference key and a companion instance.
 */
package kicker.match.replay.ui;

public enum IsometricPreferenceKeys {
    ;

    public static final ReplayIsoPreference.Companion preferences = ReplayIsoPreference.Companion;

    public static final String ISOMETRIC_KEY;

    static {
        ISOMETRIC_KEY = "kicker.replay.isometric";
    }
}
