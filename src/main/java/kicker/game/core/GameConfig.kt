package kicker.game.core

abstract class GameConfig {
  /**
   * Both fields are set once, when the companion is first initialised.
   */
  companion object {
    @JvmField
    val setupCompanion: GameSetup.Companion = GameSetup.Companion

    // Sponsors loaded with the loader's default arguments
    @JvmField
    val sponsors = KDTLoader.loadSponsors()
  }
}
