/*
 * Lists the five hub tabs. Each case's raw string doubles as its id, title maps it to a German
 * display name, and the companion turns a string back into a case.
 */
package kicker.tribute.ui

import skip.lib.Array
import skip.lib.CaseIterable
import skip.lib.CaseIterableCompanion
import skip.lib.Identifiable
import skip.lib.RawRepresentable
import skip.lib.arrayOf

/// Where a hub lives in the navigation: five tabs.
enum class HubTab(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CaseIterable, Identifiable<String>, RawRepresentable<String> {
    mannschaft("mannschaft"),
    markt("markt"),
    verein("verein"),
    liga("liga"),
    mehr("mehr");

    override val id: String
        get() = rawValue

    val title: String
        get() = when (this) {
                        HubTab.mannschaft -> "Mannschaft"
                        HubTab.markt -> "Transfermarkt"
                        HubTab.verein -> "Verein"
                        HubTab.liga -> "Liga & Statistik"
                        HubTab.mehr -> "Mehr"
                    }

    companion object: CaseIterableCompanion<HubTab> {
        /**
         * Unknown or differently cased strings, such as "Markt", return null.
         */
        fun init(rawValue: String): HubTab? {
            return when (rawValue) {
                "mannschaft" -> HubTab.mannschaft
                "markt" -> HubTab.markt
                "verein" -> HubTab.verein
                "liga" -> HubTab.liga
                "mehr" -> HubTab.mehr
                else -> null
            }
        }

        /**
         * Lists the cases in declaration order. A new case must be added here and to init, whose
         * else branch would otherwise return null for it.
         */
        override val allCases: Array<HubTab>
            get() = arrayOf(mannschaft, markt, verein, liga, mehr)
    }
}
