package kicker.game.core

import skip.lib.Array
import skip.lib.CaseIterable
import skip.lib.CaseIterableCompanion
import skip.lib.Codable
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.ErrorException
import skip.lib.RawRepresentable
import skip.lib.arrayOf

// Wählbare Spieleditionen (Original, Klassik PLUS, Tribute Edition).

enum class Edition(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): Codable, CaseIterable, RawRepresentable<String> {
    /**
     * The raw strings are what `encode` writes into save data. Changing one makes older saves fail
     * to decode.
     */
    classic("classic"),
    classicPlus("classicPlus"),
    tribute("tribute");

    override fun encode(to: Encoder) {
        to.singleValueContainer().encode(rawValue)
    }

    val id: String get() = rawValue

    /** Short display label of the edition. */
    val shortLabel: String
        get() = when (this) {
            classic -> "Das Original (V 1.82)"
            classicPlus -> "Klassik PLUS"
            tribute -> "Tribute Edition"
        }
    /**
     * Only the tribute edition uses the modern UI, so classicPlus shares the classic look with the
     * original.
     */
    val usesModernUI: Boolean get() = this == tribute
    val usesClassicLook: Boolean get() = !usesModernUI
    /// Mehrspieler ist im Original nicht verfügbar.
    val allowsMultiplayer: Boolean get() = this != classic
    /** Transfergeld-Kredit nur im Original. */
    val allowsTransferCredit: Boolean get() = this == classic
    /** Nur das Original nutzt den ursprünglichen Transfermarkt. */
    val usesOriginalTransferMarket: Boolean get() = this == classic
    /** Rote Karten schwächen das Team nur in der Tribute Edition. */
    val redCardsWeakenTeam: Boolean get() = this == tribute
    /** Fußball‑Tauschbörse nur in der Tribute Edition. */
    val hasFootballExchange: Boolean get() = this == tribute
    /** Wettbüro nur in der Tribute Edition. */
    val hasBettingOffice: Boolean get() = this == tribute
    /// Die Strafe bei Nichtantritt folgt nur in der Tribute Edition der Weltwirtschaft.
    val forfeitFineFollowsWorldEconomy: Boolean get() = this == tribute
    /** Ereignisbilder gibt es nicht im Original. */
    val showsEventImages: Boolean get() = this != classic
    /// Der Pokalsieger erhält einen Europapokal-Platz, außer im Original.
    val awardsCupWinnerEuropeanSpot: Boolean get() = this != classic

    val displayName: String
        get() = when (this) {
            classic -> "KICKER – Das Original (V 1.82)"
            classicPlus -> "KICKER Klassik PLUS"
            tribute -> "KICKER Tribute Edition"
        }

    /** Two-line description shown under the edition's name in the edition list. */
    val description: String
        get() = when (this) {
            classic -> "Die werkgetreue Portierung des Atari-ST-Originals (V 1.82) von 1990/91 — exakt nach Originaldaten, Formeln und Regeln. Ereignisse als Text, nur Solo. So wie damals."
            classicPlus -> "Der Klassik-Look von 1990/91, aber komfortabler: illustrierte Ereignisse und der Online-Spieleabend mit Freunden. Daten und Regeln bleiben original."
            tribute -> "Die liebevoll erweiterte Tribute-Fassung: alle Original-Daten und -Regeln, dazu ein modernes Kachel-UI, illustrierte Ereignisse, Sounds und der Online-Spieleabend."
        }

    companion object: DecodableCompanion<Edition>, CaseIterableCompanion<Edition> {
        /**
         * Lists every case in declaration order. A new case must be added here and to
         * `init(rawValue:)` by hand.
         */
        override val allCases: Array<Edition>
            get() = arrayOf(Edition.classic, Edition.classicPlus, Edition.tribute)

        /**
         * Matching is exact and case-sensitive. Any other string gives null.
         */
        fun init(rawValue: String): Edition? = when (rawValue) {
            "tribute" -> Edition.tribute
            "classicPlus" -> Edition.classicPlus
            "classic" -> Edition.classic
            else -> null
        }

        @Throws(ErrorException::class)
        override fun init(from: Decoder): Edition {
            val rawValue = from.singleValueContainer().decode(String::class)
            // An unknown stored edition string makes decoding throw instead of falling back to a
            // default edition.
            return Edition.init(rawValue = rawValue) ?: throw ErrorException(NullPointerException())
        }
    }
}
