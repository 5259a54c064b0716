package hello.skip

import skip.lib.Array
import skip.lib.CaseIterable
import skip.lib.CaseIterableCompanion
import skip.lib.Identifiable
import skip.lib.MutableStruct
import skip.lib.RawRepresentable
import skip.lib.String
import skip.lib.arrayOf
import skip.ui.View

class SoloHubView: View, MutableStruct {

    /// Screens of the hub, each with its German title.
    enum class HubScreen: Identifiable<String> {
        lineup, positions, evaluation,
        training, tactics,
        transfer, contracts,
        finance, stadium, advertising,
        gameBalance, leagueInfo, statistics,
        managerPoints, managerInfo,
        misc, miscAbout, miscTop8, miscRename,
        miscDifficulty, miscSave, miscCloud,
        miscEndGame;

        /**
         * The id is the case's text form, so renaming a case changes its id.
         */
        override val id: String
            get() = String(describing = this)

        internal val title: String
            get() = when (this) {
                lineup -> "Aufstellung"
                positions -> "Positionen"
                evaluation -> "Bewertung"
                training -> "Trainingslager"
                tactics -> "Spieltaktik"
                transfer -> "Transfermarkt"
                contracts -> "Verträge"
                finance -> "Finanzen"
                stadium -> "Stadion"
                advertising -> "Werbung"
                gameBalance -> "Spielebilanz"
                leagueInfo -> "Ligainfo"
                statistics -> "Statistiken"
                managerPoints -> "Managerpunkte"
                managerInfo -> "Managerinfo"
                misc -> "Sonstiges"
                miscAbout -> "Über"
                miscTop8 -> "Top-8 Managerliste"
                miscRename -> "Teamname/Trikots"
                miscDifficulty -> "Schwierigkeitsstufe"
                miscSave -> "Spielstand speichern"
                miscCloud -> "Cloud-Spielstände"
                miscEndGame -> "Spielstand beenden"
            }
    }

    /// The hub's tabs: Mannschaft / Markt / Verein / Liga & Statistik / Mehr.
    enum class HubTab(override val rawValue: String) : CaseIterable, RawRepresentable<String> {
        mannschaft("mannschaft"), markt("markt"), verein("verein"), liga("liga"), mehr("mehr");

        internal val title: String
            get() = when (this) {
                mannschaft -> "Mannschaft"
                // The tab's title is "Transfermarkt", not "Markt", so it reads the same as the
                // transfer screen.
                markt -> "Transfermarkt"
                verein -> "Verein"
                liga -> "Liga & Statistik"
                mehr -> "Mehr"
            }

        companion object : CaseIterableCompanion<HubTab> {
            /**
             * Lists the cases in declaration order. A new case must also be added here and to
             * init, or it will be neither listed nor parsed.
             */
            override val allCases: skip.lib.Array<HubTab>
                get() = arrayOf(mannschaft, markt, verein, liga, mehr)

            /**
             * Matching is exact and case-sensitive; any string other than the five raw values,
             * including an empty one, yields null.
             */
            fun init(rawValue: String): HubTab? = when (rawValue) {
                "mannschaft" -> mannschaft
                "markt" -> markt
                "verein" -> verein
                "liga" -> liga
                "mehr" -> mehr
                else -> null
            }
        }
    }

    /// Steps of the flow shown before the hub.
    enum class PrehubStep {
        seasonBanner,
        handover,
        cupOpener,
        opener,
        cupAnnouncement,
        preparing,
        sellOffers,
        event,
        finance
    }

    companion object {
        /**
         * Lets callers write HubTab(rawValue) as a constructor-style call; it returns null for
         * unknown values.
         */
        internal fun HubTab(rawValue: String): SoloHubView.HubTab? = HubTab.init(rawValue)
    }
}
