/*
 * Exposes the recap's sound names as constants that point at RecapSounds entries, read once when
 * the companion initializes.
 */
package kicker.game.core

/** Sound names used by the season recap. */
class SeasonRecapSound {
    companion object {

        val coins: String = RecapSounds.coinsSound

        val blip: String = RecapSounds.blipSound

        val crowd: String = RecapSounds.fansSound

        val fanfare: String = RecapSounds.tuschSound

        val sad: String = RecapSounds.sadSound

        /**
         * Alias and source names differ: anthem points at championsSound while music points at
         * anthemSound.
         */
        val anthem: String = RecapSounds.championsSound

        val lightsOn: String = RecapSounds.floodlightSound

        val music: String = RecapSounds.anthemSound

        val cheer: String = RecapSounds.cheerSound

        val outrage: String = RecapSounds.angerSound

        val count: String = RecapSounds.countSound
    }
}
