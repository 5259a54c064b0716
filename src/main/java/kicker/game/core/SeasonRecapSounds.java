/*
 * Enum with no constants, holding SeasonRecapSound's companion and string keys named after sounds.
 */
package kicker.game.core;

public enum SeasonRecapSounds {
	;

	public static final SeasonRecapSound.Companion Companion = SeasonRecapSound.Companion;
	public static final String soundFans = "fans";
	public static final String soundCheer = "cheer";
	public static final String soundOutrage = "empoerung";
	public static final String soundChampions = "champions";
	/**
	 * From here on, every key shares the rb_ prefix; the four keys above it do not.
	 */
	public static final String soundBlip = "rb_blip";
	public static final String soundCount = "rb_count";
	public static final String soundCoins = "rb_coins";
	public static final String soundTusch = "rb_tusch";
	public static final String soundSad = "rb_sad";
	public static final String soundFloodlight = "rb_flutlicht";
	public static final String soundAnthem = "rb_hymne";
}
