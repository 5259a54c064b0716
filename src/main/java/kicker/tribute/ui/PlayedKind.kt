package kicker.tribute.ui

/// What a played schedule entry was: a league matchday, a DFB or UEFA cup day, a playoff or a relegation game.
enum class PlayedKind {
    league,
    dfb,
    uefa,
    playoff,
    relegation;

    companion object {
    }
}
