/*
 * Defines the fixed set of hub destinations. Each one has a stable raw string that also serves as
 * its id, a German title, a short German description and the tab it belongs to. The companion
 * lists every case in display order, maps raw strings back to cases and filters that list by tab.
 * A tab screen therefore gets its destinations in allCases order. Every lookup is written out case
 * by case, so a new destination has to be added to the case list, title, blurb, tab, allCases and
 * init together.
 */
package kicker.tribute.ui

import skip.lib.Array
import skip.lib.CaseIterable
import skip.lib.CaseIterableCompanion
import skip.lib.Identifiable
import skip.lib.RawRepresentable
import skip.lib.arrayOf
import skip.lib.filter

/// Ein Ziel im Hub, jeweils einem Tab zugeordnet.
internal enum class HubDestination(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CaseIterable, Identifiable<String>, RawRepresentable<String> {
    /**
     * Raw values equal the case names and double as ids. Changing one therefore changes its id and
     * must be mirrored in init.
     */
    lineup("lineup"),
    positions("positions"),
    evaluation("evaluation"),
    training("training"),
    tactics("tactics"),
    transfer("transfer"),
    contracts("contracts"),
    finance("finance"),
    stadium("stadium"),
    advertising("advertising"),
    gameBalance("gameBalance"),
    leagueInfo("leagueInfo"),
    statistics("statistics"),
    managerPoints("managerPoints"),
    managerInfo("managerInfo"),
    miscAbout("miscAbout"),
    miscTop8("miscTop8"),
    miscRename("miscRename"),
    miscDifficulty("miscDifficulty"),
    miscSave("miscSave"),
    miscCloud("miscCloud"),
    miscEndGame("miscEndGame");

    /**
     * The raw string is the identity, so ids stay distinct exactly as long as the raw values do.
     */
    override val id: String
        get() = rawValue

    /**
     * A case without a line in this chain falls through to the empty string; it does not fail to
     * compile.
     */
    val title: String
        get() {
            if (this == lineup) return "Aufstellung"
            if (this == positions) return "Positionen"
            if (this == evaluation) return "Bewertung"
            if (this == training) return "Trainingslager"
            if (this == tactics) return "Spieltaktik"
            if (this == transfer) return "Transfermarkt"
            if (this == contracts) return "Verträge"
            if (this == finance) return "Finanzen"
            if (this == stadium) return "Stadion"
            if (this == advertising) return "Werbung"
            if (this == gameBalance) return "Spielebilanz"
            if (this == leagueInfo) return "Ligainfo"
            if (this == statistics) return "Statistiken"
            if (this == managerPoints) return "Managerpunkte"
            if (this == managerInfo) return "Managerinfo"
            if (this == miscAbout) return "Über"
            if (this == miscTop8) return "Top-8 Managerliste"
            if (this == miscRename) return "Teamname/Trikots"
            if (this == miscDifficulty) return "Schwierigkeitsstufe"
            if (this == miscSave) return "Spielstand speichern"
            if (this == miscCloud) return "Cloud-Spielstände"
            if (this == miscEndGame) return "Spielstand beenden"
            else return ""
        }

    /** Kurzbeschreibung des Ziels. */
    val blurb: String
        get() {
            // This uses the same if-chain as title, so a case left out here yields an empty
            // description.
            if (this == lineup) return "Startelf, Bank & Taktik festlegen."
            if (this == positions) return "Spieler auf Soll-Positionen verteilen."
            if (this == evaluation) return "Stärke der Aufstellung je Mannschaftsteil."
            if (this == training) return "Form, Kondition & Technik verbessern."
            if (this == tactics) return "Defensive bis offensive Spieltaktik wählen."
            if (this == transfer) return "Spieler kaufen & verkaufen."
            if (this == contracts) return "Verträge verlängern & Gehälter."
            if (this == finance) return "Konto, Einnahmen & Ausgaben."
            if (this == stadium) return "Stadion aus- & umbauen."
            if (this == advertising) return "Trikot- & Bandenwerbung."
            if (this == gameBalance) return "Spielebilanz & Toto."
            if (this == leagueInfo) return "Tabellen & Ergebnisse aller Ligen."
            if (this == statistics) return "Torjäger, Karten, Platzierungen."
            if (this == managerPoints) return "Deine Managerpunkte & Rang."
            if (this == managerInfo) return "Manager- & Spielinfos."
            if (this == miscAbout) return "Über das Spiel & Credits."
            if (this == miscTop8) return "Die besten 8 Manager."
            if (this == miscRename) return "Vereinsname & Trikotfarben."
            if (this == miscDifficulty) return "Schwierigkeitsgrad wählen."
            if (this == miscSave) return "Aktuellen Spielstand sichern."
            if (this == miscCloud) return "Backups in der Cloud."
            if (this == miscEndGame) return "Spielstand beenden & zurück."
            else return ""
        }

    /**
     * The when is exhaustive, so a new case fails to compile until it is given a tab.
     */
    val tab: HubTab
        get() {
            return when (this) {
                lineup, positions, evaluation, training, tactics -> HubTab.mannschaft
                transfer, contracts -> HubTab.markt
                finance, stadium, advertising, gameBalance -> HubTab.verein
                leagueInfo, statistics, managerPoints -> HubTab.liga
                // Every destination not listed above, including all misc destinations, ends up in
                // the mehr tab.
                managerInfo, miscAbout, miscTop8, miscRename, miscDifficulty, miscSave, miscCloud, miscEndGame -> HubTab.mehr
            }
        }

    companion object : CaseIterableCompanion<HubDestination> {
        /**
         * The getter builds a new array on each access. Its order is the order that items returns,
         * and a case left out here never appears in any tab list.
         */
        override val allCases: Array<HubDestination>
            get() = arrayOf(lineup, positions, evaluation, training, tactics, transfer, contracts, finance, stadium, advertising, gameBalance, leagueInfo, statistics, managerPoints, managerInfo, miscAbout, miscTop8, miscRename, miscDifficulty, miscSave, miscCloud, miscEndGame)

        /** Das Ziel zum Rohwert, oder null, wenn es keines gibt. */
        fun init(rawValue: String): HubDestination? {
            // Each raw value must be matched exactly as declared above. Any other string,
            // including a different capitalization, gives null.
            return when (rawValue) {
                "lineup" -> HubDestination.lineup
                "positions" -> HubDestination.positions
                "evaluation" -> HubDestination.evaluation
                "training" -> HubDestination.training
                "tactics" -> HubDestination.tactics
                "transfer" -> HubDestination.transfer
                "contracts" -> HubDestination.contracts
                "finance" -> HubDestination.finance
                "stadium" -> HubDestination.stadium
                "advertising" -> HubDestination.advertising
                "gameBalance" -> HubDestination.gameBalance
                "leagueInfo" -> HubDestination.leagueInfo
                "statistics" -> HubDestination.statistics
                "managerPoints" -> HubDestination.managerPoints
                "managerInfo" -> HubDestination.managerInfo
                "miscAbout" -> HubDestination.miscAbout
                "miscTop8" -> HubDestination.miscTop8
                "miscRename" -> HubDestination.miscRename
                "miscDifficulty" -> HubDestination.miscDifficulty
                "miscSave" -> HubDestination.miscSave
                "miscCloud" -> HubDestination.miscCloud
                "miscEndGame" -> HubDestination.miscEndGame
                else -> null
            }
        }

        /** Die Ziele eines Reiters, in der Reihenfolge von `allCases`. */
        fun items(`for`: HubTab): Array<HubDestination> {
            // The filter keeps allCases order. A tab with no destinations gets an empty array.
            return allCases.filter { t -> t.tab == `for` }
        }
    }
}
