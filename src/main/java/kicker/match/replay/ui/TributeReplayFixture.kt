/*
 * Holds one stored replay scene (a single beat picked out of a match's full beat list, together
 * with the match data and seed strings) and derives from it the text and state a tribute screen
 * shows. Instances are built from JSON through the Decoder constructors and nested CodingKeys. The
 * computed properties then read beat, partitur and spiel to produce the minute label, origin
 * label, title, the score before and after the beat, and the TributeState timeline. The visual
 * seed combines the parsed partiturContentSeed with beatIndex, so the same scene gets the same
 * seed each time; goalPresentation is the only field that can change after construction, and it
 * alters title and timeline. The companion's comparisonFixtures decodes the bundled lines and
 * appends variants for throw-ins, an injury, each surprise kind and each goal presentation.
 */
package kicker.match.replay.ui

import skip.foundation.JSONDecoder
import skip.foundation.StringEncoding
import skip.foundation.data
import skip.lib.Array
import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.Long
import skip.lib.MutableStruct
import skip.lib.NullReturnException
import skip.lib.RawRepresentable
import skip.lib.String
import skip.lib.arrayOf
import skip.lib.decode
import skip.lib.isEmpty
import skip.lib.precondition
import skip.lib.preconditionFailure
import skip.lib.sref

/// Eine konkrete, echte Stelle aus dem gespeicherten Spiel, die in der Huldigung
/// gezeigt wird. [TributeState] wird daraus abgeleitet.
class TributeReplayFixture: Codable, MutableStruct {

    /**
     * Match summary carried with a scene: heim and gast are compared with card team names in
     * timeline and in the derived injury case, and tore is searched by matchingGoal for stored
     * stoppage time.
     */
    class FixtureMatch: Codable {
        internal val heim: String
        internal val gast: String
        internal val endstand: String
        internal val tore: Array<ReplayGoal>

        constructor(heim: String, gast: String, endstand: String, tore: Array<ReplayGoal>) {
            this.heim = heim
            this.gast = gast
            this.endstand = endstand
            this.tore = tore.sref()
        }

        /**
         * All four keys are required; a missing or mistyped key makes decoding fail rather than
         * leaving a default.
         */
        constructor(from: Decoder) {
            val container = from.container(keyedBy = CodingKeys::class)
            this.heim = container.decode(String::class, forKey = CodingKeys.heim)
            this.gast = container.decode(String::class, forKey = CodingKeys.gast)
            this.endstand = container.decode(String::class, forKey = CodingKeys.endstand)
            this.tore = container.decode(Array::class, elementType = ReplayGoal::class, forKey = CodingKeys.tore)
        }

        override fun encode(to: Encoder) {
            val container = to.container(keyedBy = CodingKeys::class)
            container.encode(heim, forKey = CodingKeys.heim)
            container.encode(gast, forKey = CodingKeys.gast)
            container.encode(endstand, forKey = CodingKeys.endstand)
            container.encode(tore, forKey = CodingKeys.tore)
        }

        private enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null) : CodingKey, RawRepresentable<String> {
            heim("heim"),
            gast("gast"),
            endstand("endstand"),
            tore("tore");

            companion object {
                /**
                 * Maps a raw key string back to its case; any string other than the four key names
                 * yields null.
                 */
                fun init(rawValue: String): CodingKeys? {
                    return when (rawValue) {
                        "heim" -> CodingKeys.heim
                        "gast" -> CodingKeys.gast
                        "endstand" -> CodingKeys.endstand
                        "tore" -> CodingKeys.tore
                        else -> null
                    }
                }
            }
        }

        /**
         * Lets generic decoding code build a FixtureMatch from a Decoder without naming the
         * constructor.
         */
        companion object: DecodableCompanion<FixtureMatch> {
            override fun init(from: Decoder): FixtureMatch = FixtureMatch(from)

            private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
        }
    }

    /**
     * Seed strings stored with a scene; partiturContentSeed is parsed by contentSeedBits into the
     * number behind visualSeed, so it must hold decimal digits only.
     */
    class FixtureSeeds: Codable {
        internal val matchSeed: String
        internal val partiturContentSeed: String

        constructor(matchSeed: String, partiturContentSeed: String) {
            this.matchSeed = matchSeed
            this.partiturContentSeed = partiturContentSeed
        }

        constructor(from: Decoder) {
            val container = from.container(keyedBy = CodingKeys::class)
            this.matchSeed = container.decode(String::class, forKey = CodingKeys.matchSeed)
            this.partiturContentSeed = container.decode(String::class, forKey = CodingKeys.partiturContentSeed)
        }

        override fun encode(to: Encoder) {
            val container = to.container(keyedBy = CodingKeys::class)
            container.encode(matchSeed, forKey = CodingKeys.matchSeed)
            container.encode(partiturContentSeed, forKey = CodingKeys.partiturContentSeed)
        }

        private enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null) : CodingKey, RawRepresentable<String> {
            matchSeed("matchSeed"),
            partiturContentSeed("partiturContentSeed");

            companion object {
                /**
                 * Any raw string other than the two key names yields null.
                 */
                fun init(rawValue: String): CodingKeys? {
                    return when (rawValue) {
                        "matchSeed" -> CodingKeys.matchSeed
                        "partiturContentSeed" -> CodingKeys.partiturContentSeed
                        else -> null
                    }
                }
            }
        }

        companion object: DecodableCompanion<FixtureSeeds> {
            override fun init(from: Decoder): FixtureSeeds = FixtureSeeds(from)

            private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
        }
    }

    /// Der exakte Partitur-Beat, aus dem die Szene abgeleitet ist. `kind` ist der
    /// gespeicherte Ereignistyp, nicht nur eine daraus abgeleitete Beschriftung.
    internal val beat: ReplaySceneBeat

    /// Die stabile Position [beatIndex] innerhalb der vollständigen [partitur].
    /// Trägt mit dem Inhalt der Partitur die deterministische Bildinitialisierung.
    internal val beatIndex: Int

    /// Die vollständige gespeicherte Partitur, aus der [beat] stammt. Der Zählstand
    /// wird aus den Toren *vor* dem Beat berechnet, nicht aus dem Spielendstand.
    internal val partitur: Array<ReplaySceneBeat>

    internal val seeds: FixtureSeeds

    /**
     * The match this beat belongs to; its team names decide which side a card belongs to, and its
     * goal list supplies stoppage time for minuteLabel.
     */
    internal val spiel: FixtureMatch

    /**
     * Optional staging of the scene such as throwIn or corner; title and timeline read null as
     * openPlay. The setter wraps the assignment in the MutableStruct hooks so the change is
     * reported like a struct mutation.
     */
    internal var goalPresentation: String? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    constructor(beat: ReplaySceneBeat, beatIndex: Int, partitur: Array<ReplaySceneBeat>, seeds: FixtureSeeds, spiel: FixtureMatch, goalPresentation: String? = null) {
        this.beat = beat
        this.beatIndex = beatIndex
        this.partitur = partitur.sref()
        this.seeds = seeds
        this.spiel = spiel
        this.goalPresentation = goalPresentation
    }

    /**
     * Every key except goalPresentation is required; goalPresentation uses decodeIfPresent, so a
     * JSON line without it decodes with null.
     */
    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        this.beat = container.decode(ReplaySceneBeat::class, forKey = CodingKeys.beat)
        this.beatIndex = container.decode(Int::class, forKey = CodingKeys.beatIndex)
        this.partitur = container.decode(Array::class, elementType = ReplaySceneBeat::class, forKey = CodingKeys.partitur)
        this.seeds = container.decode(FixtureSeeds::class, forKey = CodingKeys.seeds)
        this.spiel = container.decode(FixtureMatch::class, forKey = CodingKeys.spiel)
        this.goalPresentation = container.decodeIfPresent(String::class, forKey = CodingKeys.goalPresentation)
    }

    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(beat, forKey = CodingKeys.beat)
        container.encode(beatIndex, forKey = CodingKeys.beatIndex)
        container.encode(partitur, forKey = CodingKeys.partitur)
        container.encode(seeds, forKey = CodingKeys.seeds)
        container.encode(spiel, forKey = CodingKeys.spiel)
        // encodeIfPresent leaves the key out when goalPresentation is null, which the optional
        // decode above reads back as null.
        container.encodeIfPresent(goalPresentation, forKey = CodingKeys.goalPresentation)
    }

    private enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null) : CodingKey, RawRepresentable<String> {
        beat("beat"),
        beatIndex("beatIndex"),
        partitur("partitur"),
        seeds("seeds"),
        spiel("spiel"),
        goalPresentation("goalPresentation");

        companion object {
            /**
             * Unknown raw strings yield null instead of a key.
             */
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "beat" -> CodingKeys.beat
                    "beatIndex" -> CodingKeys.beatIndex
                    "partitur" -> CodingKeys.partitur
                    "seeds" -> CodingKeys.seeds
                    "spiel" -> CodingKeys.spiel
                    "goalPresentation" -> CodingKeys.goalPresentation
                    else -> null
                }
            }
        }
    }

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    /**
     * Builds a new fixture from the current field values, goalPresentation included, so a copy
     * keeps any presentation already set.
     */
    override fun scopy(): MutableStruct = TributeReplayFixture(beat, beatIndex, partitur, seeds, spiel, goalPresentation)

    /// Die Zeitachse dieses Beats mit der Mannschaftsseite des Auslösers. Die Seite
    /// ist nur bei Gelb/Rot gesetzt.
    internal val timeline: TributeState?
        get() {
            // Only card beats get a side: true when the card team name equals the home name, false
            // when it equals the away name, null for any other name or any other kind. If both
            // team names were equal, the home branch would win because it is checked first.
            val home: Boolean? = if (beat.kind == "yellow" || beat.kind == "red") {
                when (beat.cardTeamName) {
                    spiel.heim -> true
                    spiel.gast -> false
                    else -> null
                }
            } else null
            // A NullReturnException from TributeState turns into a null timeline instead of
            // propagating to the caller.
            return try {
                TributeState(beat, visualSeed, goalPresentation ?: "openPlay", home)
            } catch (_: NullReturnException) {
                null
            }
        }

    /// Der Minutentext. Bei Toren mit gespeicherter Nachspielzeit ‚N+M'; sonst wird
    /// eine Minute jenseits der Halbzeitgrenze als ‚45+N' bzw. ‚90+N' angezeigt.
    internal val minuteLabel: String
        get() {
            // Stoppage comes from the matching stored goal, not from the beat; with no match, or
            // stoppage null or 0, the half-based rule below applies. Example: minute 90 with
            // stoppage 3 gives 90+3.
            if (beat.kind == "goal") {
                matchingGoal.sref()?.let { goal ->
                    val addedTime = goal.stoppage
                    if (addedTime != null && addedTime > 0) {
                        return "${goal.minute}+$addedTime"
                    }
                }
            }
            // The beat minute is split at the end of its half: minute 47 in the first half gives
            // 45+2, the same minute in the second half stays 47, and 93 in the second half gives
            // 90+3.
            val base = if (beat.firstHalf) 45 else 90
            val nominal = beat.minute
            return if (nominal > base) "$base+${nominal - base}" else nominal.toString()
        }

    /// Der verifizierte, gespeicherte Ausgangstyp sichtbar und semantisch − ohne
    /// dass seine Herkunft aus der Spiel-Engine behauptet wird.
    internal val originLabel: String
        get() =
            if (beat.kind == "goal") "Gespeichertes Tor · lokale Darstellung: $title"
            else if (beat.kind == "yellow" || beat.kind == "red") "Gespeichertes Kartenereignis"
            else if (beat.kind == "injury") "Abgeleitete Verletzung · Engine-Ereignis mit Minute"
            else if (TributeState.isSurprise(beat.kind)) "Überraschung · reine Dekoration"
            else "Gespeicherte dekorative Szene · kein Engine-Ereignis"

    /// Ausschließlich der gespeicherte Zählstand vor diesem Beat − nie der
    /// Spielendstand. Ein Tor zählt erst im Vorher→Nachher-Moment.
    internal val scoreBefore: String
        get() {
            // Walks only the beats strictly before beatIndex and keeps the scoreAtTime of the last
            // goal that has one; goals with null scoreAtTime are skipped. Example: goals at index
            // 2 (1:0) and 5 (1:1) with beatIndex 5 give 1:0, since the loop stops at index 5.
            // beatIndex 0, or no earlier goal, yields 0:0.
            var score = "0:0"
            for ((index, item) in partitur.enumerated()) {
                if (index >= beatIndex) break
                if (item.kind == "goal") item.scoreAtTime?.let { score = it }
            }
            return score
        }

    /// Der Zählstand, den die Szene zeigt: beim Tor erst, wenn das Ergebnis sichtbar ist.
    internal fun score(outcomeVisible: Boolean): String =
        if (outcomeVisible && beat.kind == "goal") beat.scoreAtTime ?: scoreBefore else scoreBefore

    /**
     * Fails the precondition in contentSeedBits whenever the stored partiturContentSeed is empty
     * or contains a non-digit.
     */
    internal val visualSeed: Long
        get() = Companion.visualSeed(contentSeedBits(seeds.partiturContentSeed), beatIndex)

    /// Das Tor, das diesen Beat bezeichnet: gleiche Minute, Seite, Torschütze und
    /// Zählstand.
    private val matchingGoal: ReplayGoal?
        get() = spiel.tore.first(where = { goal ->
            goal.minute == beat.minute && goal.isHome == beat.attackingHome &&
                goal.scorerName == beat.scorerName && goal.scoreAtTime == beat.scoreAtTime
        })

    /**
     * Picks a German display title from beat.kind. For goals the penalty flag wins over
     * goalPresentation, and any presentation not listed, null included, gives the short-pass field
     * goal title; throwIn also changes the save and wide titles. An unknown kind is shown as its
     * raw string.
     */
    internal val title: String
        get() = when (beat.kind) {
            "goal" ->
                if (beat.goalAsPenalty) "Elfmetertor"
                else when (goalPresentation ?: "openPlay") {
                    "freeKick" -> "Freistoßtor"
                    "corner" -> "Eckballtor"
                    "throwIn" -> "Einwurftor"
                    "longShot" -> "Fernschusstor"
                    "buildup" -> "Tor nach Aufbau"
                    else -> "Feldtor (Kurzpass)"
                }
            "save" ->
                if (goalPresentation == "throwIn") "Einwurf – gehalten" else "Parade"
            "defTackle" -> "Ball erobert"
            "defIntercept" -> "Abgefangen"
            "defBlock" -> "Geblockt"
            "yellow" -> "Gelbe Karte"
            "red" -> "Rote Karte"
            "injury" -> "Verletzung"
            "freeKick" -> "Freistoß"
            "corner" -> "Eckball"
            "offside" -> "Abseits"
            "wide" ->
                if (goalPresentation == "throwIn") "Einwurf – daneben" else "Daneben"
            "penaltyMiss" -> "Elfmeter gehalten"
            "post" -> "Pfosten"
            "moles" -> "Maulwürfe"
            "storm" -> "Gewitter"
            "balloon" -> "Heißluftballon"
            "streaker" -> "Flitzer"
            "dog" -> "Hund auf dem Platz"
            "sprinkler" -> "Rasensprenger"
            else -> beat.kind
        }

    /**
     * Besides decoding, the companion holds the seed arithmetic and the builder of the comparison
     * set.
     */
    companion object: DecodableCompanion<TributeReplayFixture> {
        override fun init(from: Decoder): TributeReplayFixture = TributeReplayFixture(from)

        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)

        /// Stabiler Bildstartpunkt je Beat. Der Inhalt der Partitur geht ein, damit
        /// benachbarte Szenen nicht an einer Positionszahl allein hängen bleiben.
        internal fun visualSeed(contentSeed: Long, beatIndex: Int): Long {
            // The content seed is an offset added to a per-index step. Example: beatIndex 0
            // returns the content seed unchanged, and beatIndex 2 adds twice the multiplier to it.
            return Long(beatIndex) * 1_442_695_040_888_963_407L + contentSeed
        }

        /// Die stabilen Seed-Domänen sind Dezimalzeichenfolgen. Leere oder nicht
        /// dezimale Werte sind Vertragsbrüche.
        internal fun contentSeedBits(decimal: String): Long {
            // An empty string stops execution here instead of parsing to 0.
            precondition(!decimal.isEmpty, "Leerer Content-Seed")
            var bits = 0L
            for (character in decimal) {
                // Each character is parsed on its own, so a sign, space or letter gives null and
                // reaches preconditionFailure. Example: 307 accumulates 3, then 30, then 307.
                val digit = Long(String(character))
                if (digit == null || digit < 0L || digit > 9L) {
                    preconditionFailure("Ungültiger Content-Seed")
                }
                bits = bits * 10L + digit
            }
            return bits
        }

        /// Die Analysefälle: die gespeicherten Fixtures, ergänzt um Einwurf-Varianten,
        /// eine abgeleitete Verletzung, die Überraschungen und alle Tor-Darstellungen.
        internal fun comparisonFixtures(): Array<TributeReplayFixture> {
            // Decodes each bundled JSON line on its own; a line that cannot be turned into UTF-8
            // data or fails to decode is skipped, and the remaining lines still load.
            val baseFixtures = arrayOf<TributeReplayFixture>()
            for (line in TributeReplayFixtureData.json.sref()) {
                line.data(using = StringEncoding.utf8)?.let { data ->
                    val fixture = try {
                        JSONDecoder().decode(TributeReplayFixture::class, from = data)
                    } catch (error: Throwable) {
                        null
                    }
                    if (fixture != null) {
                        baseFixtures.append(fixture)
                    }
                }
            }
            // Throw-in variants are collected apart and appended afterwards, so the loop walks
            // only decoded fixtures and each save or wide beat gets exactly one variant.
            val familyFixtures = arrayOf<TributeReplayFixture>()
            for (item in baseFixtures.sref()) {
                if (item.beat.kind != "save" && item.beat.kind != "wide") continue
                val throwIn = item.sref()
                throwIn.goalPresentation = "throwIn"
                familyFixtures.append(throwIn)
            }
            baseFixtures.append(contentsOf = familyFixtures)
            // Aus dem ersten Gelb-Beat abgeleiteter Verletzungsfall.
            baseFixtures.first(where = { it.beat.kind == "yellow" })?.let { yellow ->
                val derivedInjury = ReplaySceneBeat(
                    yellow.beat.minute,
                    yellow.beat.firstHalf,
                    yellow.beat.cardTeamName != yellow.spiel.heim,
                    "injury",
                    null,
                    null,
                    false,
                    yellow.beat.cardPlayerName,
                    if (yellow.beat.cardTeamName == yellow.spiel.heim)
                        yellow.spiel.gast else yellow.spiel.heim,
                    false,
                )
                // The injury beat reuses the yellow card's minute, half, player and beatIndex but
                // names the other team, and the flag passed third is true exactly when the card
                // did not go to the home team; it keeps the yellow fixture's partitur, so
                // scoreBefore matches the card scene.
                baseFixtures.append(
                    TributeReplayFixture(derivedInjury, yellow.beatIndex, yellow.partitur, yellow.seeds, yellow.spiel),
                )
            }
            // Je Überraschungsart eine Szene auf Basis des ersten Beats.
            baseFixtures.first.sref()?.let { deflicken ->
                for (kind in TributeState.surpriseKinds.sref()) {
                    // Each surprise kind gets a beat carrying only the first fixture's minute and
                    // half, a true flag, and null or false for the remaining arguments. first is
                    // still the first decoded line, because every append so far went to the end.
                    baseFixtures.append(
                        TributeReplayFixture(
                            ReplaySceneBeat(
                                deflicken.beat.minute,
                                deflicken.beat.firstHalf,
                                true,
                                kind,
                                null,
                                null,
                                false,
                                null,
                                null,
                                false,
                            ),
                            deflicken.beatIndex,
                            deflicken.partitur,
                            deflicken.seeds,
                            deflicken.spiel,
                        ),
                    )
                }
            }
            // Je Tor-Darstellung eine Variante der ersten Fixture.
            baseFixtures.first.sref()?.let { baseline ->
                for (presentation in arrayOf("throwIn", "corner", "freeKick", "longShot", "buildup")) {
                    // Presentation variants are taken from the first fixture whatever its beat
                    // kind; openPlay is absent from the list because title and timeline already
                    // read null as openPlay.
                    val variant = baseline.sref()
                    variant.goalPresentation = presentation
                    baseFixtures.append(variant)
                }
            }
            // With no decodable line the result is empty, since each later step starts from the
            // decoded fixtures, the first of them, or a decoded yellow card.
            return baseFixtures.sref()
        }
    }
}
