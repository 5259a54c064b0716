/*
 * Holds game data shared through the companion object: events, sponsors and training camps are
 * loaded once through KDTLoader when the companion is initialised, next to a private fixed list of
 * surnames.
 */
package kicker.game.core

import skip.lib.arrayOf

abstract class EventEngine {
    companion object {
        val events = KDTLoader.loadEvents()
        val sponsors = KDTLoader.loadSponsors()
        val trainingCamps = KDTLoader.loadTrainingCamps()
        private val surnames = arrayOf("Bachmann", "Beier", "Berger", "Bohnert", "Brand", "Brückner", "Eberle", "Engel", 
        "Fischer", "Frey", "Geiger", "Gross", "Haag", "Hänsel", "Helm", "Hoffmann", 
        "Huber", "Jäger", "Jung", "Kessler", "Kraft", "Krause", "Lang", "Leitner", 
        "Lorenz", "Mayer", "Meier", "Neumann", "Pohl", "Probst", "Reinhardt", "Richter", 
        "Schmid", "Schubert", "Steiner", "Stolz", "Vogel", "Wagner", "Wenzel", "Ziegler")
    }
}
