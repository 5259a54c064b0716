package kicker.tribute.ui

/// Texts of the welcome menu's entries: the first commit's WelcomeStrings (the JVM shape of this class, its
/// static `companion` being WelcomeWords' Companion) holds them under its own names.
class WelcomeWords {
    companion object {
        val newGame = WelcomeStrings.newGameTitle
        val newGameShort = WelcomeStrings.localGameSubtitle
        val newGameBlurb = WelcomeStrings.newGameDescription
        val newGameTag = WelcomeStrings.localGameDetail
        val online = WelcomeStrings.onlineLeagueTitle
        val onlineShort = WelcomeStrings.onlineSubtitle
        val onlineBlurb = WelcomeStrings.onlineLeagueDescription
        val onlineTag = WelcomeStrings.onlineDetail
        val load = WelcomeStrings.loadGameTitle
        val loadBlurb = WelcomeStrings.loadGameDescription
        val loadTag = WelcomeStrings.savedGamesTitle
        val info = WelcomeStrings.appInfoTitle
    }
}
