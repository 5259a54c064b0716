package kicker.game.core

// Darstellungs-/Textlogik für Pokalrunden (DFB & UEFA).

/** Darstellungslogik für Pokalrunden. Alle Funktionen sind pur. */
class CupPresentation {
    // --- Bilder-/Ton-Logik der Pokal-Runden-Meldung ----------------------------

    /** Ausgang einer Pokalrunden-Begegnung für Bild/Ton der Zwischenmeldung. */
    enum class CupOutcome {
        advance, eliminated, replay;

        companion object
    }

    companion object {
        /// Name des Endbildes: pro Wettbewerb ein Gewinner- und ein Verlierer-Bild.
        fun finalImageName(isUEFA: Boolean, won: Boolean): String = when {
            // The competition is tested first, so `won` only picks between the two images of the
            // same cup.
            isUEFA && won -> "KickerUEFASieg"
            isUEFA -> "KickerUEFALoser"
            won -> "DFBPokalGewinner"
            else -> "DFBLoser"
        }

        /// Dateiname des Zwischenbildes der Pokal-Runden-Meldung, je Wettbewerb
        /// (UEFA/DFB) und Ausgang, gestaltet für Handy (klein) bzw. iPad. Rückgabe
        /// `null` bei Wiederholung (kein Bild).
        fun outcomeImageName(isUEFA: Boolean, outcome: CupOutcome, isPhone: Boolean): String? = when (outcome) {
            // A replay is handled before the competition is checked, so a replay never gets an
            // image in either cup.
            CupOutcome.replay -> null
            else -> if (isUEFA) {
                // The else branch here only ever sees `eliminated`, because `replay` has already
                // returned null above.
                when (outcome) {
                    CupOutcome.advance -> if (isPhone) "kicker_uefa_weiter_iphone" else "Kicker_UefaWeiter_iPad"
                    else -> if (isPhone) "kicker_uefa_ausgeschieden_iphone" else "Kicker_UefaAusgeschieden_iPad"
                }
            } else {
                when (outcome) {
                    CupOutcome.advance -> if (isPhone) "kicker_dfb_weiter_iphone" else "Kicker_DFB_Weiter_iPad"
                    else -> if (isPhone) "kicker_dfb_ausgeschieden_iphone" else "Kicker_DFB_Ausgeschieden_iPad"
                }
            }
        }

        /// Ob bei diesem Ausgang der Weiter-Chant ertönt: nur DFB-Pokal.
        fun playsAdvanceChant(isUEFA: Boolean, outcome: CupOutcome): Boolean =
            !isUEFA && outcome == CupOutcome.advance

        // --- Darstellung der Pokal-Runden-Meldung (Opener) -------------------------

        /** Runden-Name (z. B. "Achtelfinale") aus der Runden-Nummer. */
        fun roundName(round: Int): String = when (round) {
            // Rounds 1 to 6 have fixed names. Any other number falls back to "<n>.Runde", for
            // example 7 gives "7.Runde" and 0 gives "0.Runde".
            1 -> "1.Runde"
            2 -> "2.Runde"
            3 -> "Achtelfinale"
            4 -> "Viertelfinale"
            5 -> "Halbfinale"
            6 -> "Finale"
            else -> "$round.Runde"
        }

        /** Überschrift der Pokal-Runden-Meldung, z. B. „Achtelfinale um den DFB-Pokal".
         *  Im Europapokal lauten die Hinspiel-Überschriften „Hinspiele der …",
         *  die Rückspiel-Überschriften „Rückspiele der …" (bzw. „… des Finales") — siehe
         *  `FirstLegEntry`/`ScheduleOrderEntry` unten. Bei unbekanntem Eintrag Fallback auf den
         *  nationalen Wettbewerbsnamen. */
        fun openerTitle(
            entry: ScheduleEntry?,
            nationalCupName: String,
            internationalCupName: String,
            /** Einspieliges Europapokal-Finale: „Finale um den X"
             *  statt „Hinspiel des Finales um den X". */
            singleLegEuropeanFinal: Boolean = false,
        ): String = when (entry) {
            is ScheduleDayEntry -> if (entry.value == 6) "Finale um den $nationalCupName" else "${roundName(entry.value)} um den $nationalCupName"
            is ScheduleRoundEntry -> if (entry.value < 3) "Rückspiele der ${roundName(entry.value)} um den $nationalCupName" else "Rückspiele des ${roundName(entry.value)}s um den $nationalCupName"
            is FirstLegEntry -> if (entry.index == 6) {
                // Index 6 is the final. Only the single-leg variant drops the "Hinspiel des"
                // prefix.
                if (singleLegEuropeanFinal) "Finale um den $internationalCupName" else "Hinspiel des Finales um den $internationalCupName"
            } else "Hinspiele der ${roundName(entry.index)} um den $internationalCupName"
            is ScheduleOrderEntry -> if (entry.index == 6) "Rückspiel des Finales um den $internationalCupName" else if (entry.index < 3) "Rückspiele der ${roundName(entry.index)} um den $internationalCupName" else "Rückspiele des ${roundName(entry.index)}s um den $internationalCupName"
            else -> nationalCupName
        }

        /// Überschrift der Prämie: Sieg-/Finalprämie oder „Prämie für" mit der Runde.
        fun dfbPrizeHeadline(round: Int, wonFinal: Boolean): String {
            if (round >= 6) return if (wonFinal) "Siegprämie" else "Finalprämie"
            val name = arrayOf("die 1. Runde", "die 2. Runde", "das Achtelfinale", "das Viertelfinale", "das Halbfinale")
            // Clamps the round to the five names: round 0 or below gives "die 1. Runde", and round
            // 3 gives index 2, "das Achtelfinale". Rounds 6 and up have already returned above.
            val index = maxOf(0, minOf(4, round - 1))
            return "Prämie für ${name[index]}"
        }

        /// Prämienbetrag einer DFB-Pokalrunde als Text; null ohne moderne Wirtschaft.
        fun dfbPrizeAmountText(modernEconomy: Boolean, round: Int, wonFinal: Boolean, currencyLabel: String = "EUR"): String? {
            // Returns null before any prize is computed, so callers must handle a missing line in
            // the classic economy.
            if (!modernEconomy) return null
            return FinanceEngine.formatMoney(FinanceEngine.dfbCupPrize(round, wonFinal), currencyLabel)
        }

        /// Prämienzeile einer DFB-Pokalrunde; null ohne moderne Wirtschaft.
        fun dfbPrizeLine(modernEconomy: Boolean, round: Int, wonFinal: Boolean, currencyLabel: String = "EUR"): String? {
            if (!modernEconomy) return null
            val amount = FinanceEngine.formatMoney(FinanceEngine.dfbCupPrize(round, wonFinal), currencyLabel)
            // For the final this gives the same text as the headline plus the amount, for example
            // "Siegprämie: " followed by the formatted prize.
            if (round >= 6) return if (wonFinal) "Siegprämie: $amount" else "Finalprämie: $amount"
            return "${dfbPrizeHeadline(round, wonFinal)}: $amount"
        }

        /** Bequemer Wrapper: nimmt Wirtschaftsmodus und Währung aus dem Spiel. */
        fun dfbPrizeLine(game: GameState, round: Int, wonFinal: Boolean): String? =
            dfbPrizeLine(game.scenario.modernEconomy, round, wonFinal, game.currencyCode)
    }
}
