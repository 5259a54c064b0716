/*
 * Declares no constants, only static string fields naming sound resources, so the enum serves as a
 * namespace that can never be instantiated.
 */
package kicker.game.core;

// Sound resource names used by the season recap.
public enum RecapSounds {
    /**
     * The lone semicolon ends an empty constant list, which lets the enum declare fields without
     * any instances.
     */
    ;
    public static final String blipSound = "rb_blip";
    public static final String coinsSound = "rb_coins";
    public static final String countSound = "rb_count";
    public static final String tuschSound = "rb_tusch";
    public static final String sadSound = "rb_sad";
    public static final String floodlightSound = "rb_flutlicht";
    public static final String anthemSound = "rb_hymne";
    public static final String fansSound = "fans";
    public static final String cheerSound = "cheer";
    public static final String angerSound = "empoerung";
    public static final String championsSound = "champions";

    public static final SeasonRecapSound.Companion companion = SeasonRecapSound.Companion;

}
