package kicker.game.core

/**
 * The names of the loaded sponsors, for the sponsor offers (SponsorEngine.sponsorNames).
 */
object SponsorCatalog {
    val engine = SponsorEngine
    /// Die vom KDTLoader geladenen Sponsoren, einmal beim ersten Zugriff erstellt.
    val sponsors = KDTLoader.loadSponsors().map { it.name }
}
