package kicker.online.core

/// The texts of the evening cup-lineup prompt (CupEveningLineup): its hub menu row, its screen title and its blurb.
internal class CupEveningLineupStrings {
    companion object {
        val blurb: String = "Heute Abend spielt dein Verein im Pokal. Stelle die Elf für das Pokalspiel auf."
        val menuTitle: String = "Pokal-Aufstellung"
        val screenTitle: String = "POKAL-AUFSTELLUNG"
    }
}
