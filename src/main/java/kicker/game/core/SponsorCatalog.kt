package kicker.game.core

/**
 * Holds one entry per loaded sponsor, each with matchesPlayed set to 16.
 */
object SponsorCatalog {
    val engine = SponsorEngine
    /// Die vom KDTLoader geladenen Sponsoren, einmal beim ersten Zugriff erstellt.
    val sponsors = KDTLoader.loadSponsors().map { SponsorEngine.ExchangeInfo(matchesPlayed = 16) }
}
