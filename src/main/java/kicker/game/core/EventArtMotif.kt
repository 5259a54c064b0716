package kicker.game.core

import skip.lib.hasPrefix
import skip.lib.lowercased

/// Which scene motif an event gets — the single mapping point between
/// the game reports and the bundled assets. Structured `kdtKind` values
/// win over title/text sniffing.
class EventArtMotif {
    /**
     * Entry point is motif(); the helpers below are internal so they can be reached within the
     * module.
     */
    companion object {

        /// The mapped motif, falling back to the generic motif when no
        /// dedicated scene fits.
        fun motif(kdtKind: Int?, title: String, message: String, type: String = ""): String {
            // Structured kinds first.
            if (kdtKind != null) {
                // Kinds outside these branches (such as -1, anything below -7 or above 17) do not
                // return here and fall through to the title match.
                when (kdtKind) {
                    -7 -> return totoMotif(message)
                    -6 -> return "B10"
                    -5, 16 -> return "B1"
                    -4, 15 -> return "B2"
                    -3 -> return if (type == "warning") cardMotif(message) else totoMotif(message)
                    -2 -> return "B7"
                    in 0..13, 17 -> return "A${kdtKind}"
                    // 14 is carved out of the numbered scenes and shares B4 with a red-card
                    // suspension.
                    14 -> return "B4"
                }
            }
            // Title fallback when the kind has no dedicated scene.
            when (title) {
                "Verletzung" -> return "B1"
                "Krankheit" -> return "B2"
                "Sperre" -> return cardMotif(message)
                "Pokal-Weiterrunde" -> return "D1"
                "Pokal-Aus" -> return "D2"
                "Neuzugang" -> return "B8"
                "Spieler verlässt Verein" -> return "B7"
                "Vertragsende" -> return if (message.contains("verl")) "B7" else "B6"
                "Vertragswarnung" -> return "B5"
                "Transfer geplatzt" -> return "B9"
                "Werbevertrag" -> return "C3"
                "Stadion" -> return "C4"
                "Wettbüro" -> return if (message.contains("gewonnen")) "C9" else "C10"
                "Fussballtoto" -> return totoMotif(message)
                "Vorstand" -> return "C7"
                "Scout" -> return "B10"
            }
            // Plain message sniffing for the rest.
            return messageMotif(message)
        }

        /// Asset name of the motif's phone or tablet variant.
        fun assetName(motif: String, phone: Boolean): String =
            "ereignis_${motif.lowercased()}${if (phone) "_phone" else "_tablet"}"

        /**
         * Case-insensitive. Only text containing "roter karte" gets B4; every other card message,
         * including an empty one, gets B3.
         */
        internal fun cardMotif(message: String): String =
            if (message.lowercased().contains("roter karte")) "B4" else "B3"

        /**
         * Win detection is left to TotoResultMessage.isWin, giving C5 for a win and C6 for anything else.
         */
        internal fun totoMotif(message: String): String =
            if (TotoResultMessage.isWin(message)) "C5" else "C6"

        /**
         * Checks run in order and the first hit wins, so a message matching several patterns gets
         * the earlier motif.
         */
        internal fun messageMotif(message: String): String {
            // Lowercased once, so every pattern below must be written in lowercase.
            val m = message.lowercased()
            // A "transfermarkt" message with neither keyword does not return here and goes on to
            // the later checks.
            if (m.contains("transfermarkt")) {
                if (m.contains("eröffnet")) return "C1"
                if (m.contains("geschlossen")) return "C2"
            }
            if (m.contains("nicht angetreten") || m.contains("nicht rechtzeitig aufgestellt")
                || m.contains("weniger als 7 spieler")) return "E1"
            if (m.contains("zu deiner mannschaft") && m.contains("wechsel")) {
                // Both outcomes share the phrase pair; only text containing "mannschaft ab."
                // becomes B9 instead of B8.
                if (!m.contains("mannschaft ab.")) return "B8"
                return "B9"
            }
            // Beide Ablöse-Formen: "Ablöse nicht mehr …" und "Ablösen nicht mehr …".
            if (m.contains("ablöse nicht mehr aufbringen") || m.contains("ablösen nicht mehr aufbringen")) return "B9"
            if (m.contains("stehplätze") || m.contains("sitzplätze")
                || m.contains("stadion-umbau") || m.contains("stadion-abbau")) return "C4"
            // Unlike the title branch, this needs the text to start with "wettbüro"; a mention
            // elsewhere does not count.
            if (m.hasPrefix("wettbüro")) return if (m.contains("gewonnen")) "C9" else "C10"
            if (m.contains("vorstand")) return "C7"
            // Reached when nothing matches, including an empty message.
            return fallback
        }

        /// Generic scene for events without a dedicated motif.
        val fallback = "A"
    }
}
