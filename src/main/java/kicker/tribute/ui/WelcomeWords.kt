package kicker.tribute.ui

/// Texts of the welcome menu's entries.
class WelcomeWords {
    companion object {
        val newGame = "Neues Spiel"
        val newGameShort = "Karriere starten"
        val newGameBlurb = "Übernimm einen Verein und führe ihn an die Spitze."
        val newGameTag = "Solo"
        val online = "Online"
        val onlineShort = "Liga mit Freunden"
        val onlineBlurb = "Spiele eine Liga gegen andere Manager."
        val onlineTag = "Mehrspieler"
        val load = "Laden"
        val loadBlurb = "Einen gespeicherten Spielstand fortsetzen."
        val loadTag = "Spielstände"
        val info = "Info"
    }
}
