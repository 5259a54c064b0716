/*
 * Holds the rules and names a game starts from: league modes, playoffs, promotion count, scoring,
 * start year, league and cup names, and how money is shown. Every setter wraps its write in
 * willmutate and didmutate so that the MutableStruct hooks see each change. scopy clones an
 * instance through the private copy constructor. Persistence runs through encode and the decoding
 * constructor, both keyed by CodingKeys, and on reading only the last four fields may be absent.
 * The companion holds two ready-made presets and the name-to-abbreviation table that
 * shortLeagueName uses.
 */
package kicker.game.core

import skip.foundation.replacingOccurrences
import skip.lib.Array
import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.MutableStruct
import skip.lib.RawRepresentable
import skip.lib.arrayOf
import skip.lib.lowercased
import skip.lib.max
import skip.lib.sref

/// Szenario-Konfiguration für einen Spielstart.
class ScenarioConfig: Codable, MutableStruct {
    /// Spielmodus
    var spielmode: Int
        set(newValue) {
            // Every setter in this class uses the same pattern: willmutate runs before the write
            // and didmutate after it, so each assignment reaches the MutableStruct hooks; if
            // either call is dropped, the hooks miss that change.
            willmutate()
            field = newValue
            didmutate()
        }
    /// Ligamodus
    var playmodus: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /// Playoffs ein-/ausgeschaltet
    var playoffEnabled: Boolean
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /// Gewonnene Spiele, die der Playoff-Sieger benötigt
    var playoffWinsNeeded: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /// Anzahl der Auf- bzw. Absteiger je Liga
    var relegation: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /// Punkte je Sieg
    var pointsPerWin: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /// Schwelle für den Torbonus
    var goalBonusThreshold: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /// Jahr, in dem das Szenario startet
    var startYear: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /// Namen der eigenen Ligen, Elite-Liga zuerst
    var leagueNames: Array<String>
        get() = field.sref({ this.leagueNames = it })
        set(newValue) {
            // The new array is passed through sref before it is stored. The closure that the
            // getter above hands to sref assigns back through this setter, and so also through its
            // hooks.
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    /// Pokalrunden (ein-/ausgeschaltet)
    var nationalCupEnabled: Boolean
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Display name of the national cup; defaultBundesliga sets "DFB-Pokal" and saison2026 sets
     * "Deutschland-Pokal".
     */
    var nationalCupName: String
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /// Europapokal (ein-/ausgeschaltet)
    var internationalCupEnabled: Boolean
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Display name of the international cup; the presets use "Europapokal" and "Europa-Pokal".
     */
    var internationalCupName: String
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /// Dateinamen-Basis der Info-Datei
    var infoFileName: String
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    // Optionale Felder (decodeIfPresent → Default)
    /// Währungslabel (`DM`, `EUR`, …)
    var currencyLabel: String
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /// Faktor Simulationswährung → Anzeigewährung (mindestens 1)
    var moneyScale: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /// Szenario nutzt frei erfundene Clubnamen statt realer Vorlagen
    var fantasyNames: Boolean
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /// Moderner Wirtschafts-Layer aktiv
    var modernEconomy: Boolean
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * The four trailing parameters default to "DM", 1, false and false, the same fallbacks the
     * decoding constructor uses, so callers such as saison2026 can leave out fantasyNames.
     */
    constructor(
        spielmode: Int,
        playmodus: Int,
        playoffEnabled: Boolean,
        playoffWinsNeeded: Int,
        relegation: Int,
        pointsPerWin: Int,
        goalBonusThreshold: Int,
        startYear: Int,
        leagueNames: Array<String>,
        nationalCupEnabled: Boolean,
        nationalCupName: String,
        internationalCupEnabled: Boolean,
        internationalCupName: String,
        infoFileName: String,
        currencyLabel: String = "DM",
        moneyScale: Int = 1,
        fantasyNames: Boolean = false,
        modernEconomy: Boolean = false,
    ) {
        // These assignments go through the hooked setters, so building an instance already calls
        // willmutate and didmutate once per field.
        this.spielmode = spielmode
        this.playmodus = playmodus
        this.playoffEnabled = playoffEnabled
        this.playoffWinsNeeded = playoffWinsNeeded
        this.relegation = relegation
        this.pointsPerWin = pointsPerWin
        this.goalBonusThreshold = goalBonusThreshold
        this.startYear = startYear
        this.leagueNames = leagueNames
        this.nationalCupEnabled = nationalCupEnabled
        this.nationalCupName = nationalCupName
        this.internationalCupEnabled = internationalCupEnabled
        this.internationalCupName = internationalCupName
        this.infoFileName = infoFileName
        this.currencyLabel = currencyLabel
        // The value is clamped to at least 1: a moneyScale of 0 or -3 becomes 1, while 1000 stays
        // 1000.
        this.moneyScale = max(1, moneyScale)
        this.fantasyNames = fantasyNames
        this.modernEconomy = modernEconomy
    }

    /**
     * State the MutableStruct protocol requires; supdate starts with no callback and
     * smutatingcount starts at 0.
     */
    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    /**
     * Cloning uses the private copy constructor below, which takes over every field as it stands.
     */
    override fun scopy(): MutableStruct = ScenarioConfig(this as MutableStruct)

    private constructor(copy: MutableStruct) {
        // The cast expects a ScenarioConfig; scopy, the caller shown here, always passes this.
        @Suppress("NAME_SHADOWING", "UNCHECKED_CAST") val copy = copy as ScenarioConfig
        this.spielmode = copy.spielmode
        this.playmodus = copy.playmodus
        this.playoffEnabled = copy.playoffEnabled
        this.playoffWinsNeeded = copy.playoffWinsNeeded
        this.relegation = copy.relegation
        this.pointsPerWin = copy.pointsPerWin
        this.goalBonusThreshold = copy.goalBonusThreshold
        this.startYear = copy.startYear
        // The array goes through the setter, so it passes through sref just as it does on any
        // other assignment.
        this.leagueNames = copy.leagueNames
        this.nationalCupEnabled = copy.nationalCupEnabled
        this.nationalCupName = copy.nationalCupName
        this.internationalCupEnabled = copy.internationalCupEnabled
        this.internationalCupName = copy.internationalCupName
        this.infoFileName = copy.infoFileName
        this.currencyLabel = copy.currencyLabel
        // The value is copied as is, with no second clamp, unlike in the public constructor.
        this.moneyScale = copy.moneyScale
        this.fantasyNames = copy.fantasyNames
        this.modernEconomy = copy.modernEconomy
    }

    /// Kurzname der Liga an Position `index`, sonst "L" plus laufende Nummer.
    fun shortLeagueName(index: Int): String {
        // An index inside leagueNames uses the companion's abbreviation table; every other index
        // falls back to a numbered label. With the five defaultBundesliga names, index 2
        // ("Oberliga") gives "OL", index 7 gives "L8" and index -1 gives "L0".
        if (index >= 0 && index < leagueNames.count) {
            return ScenarioConfig.shortLeagueName(leagueNames[index], index = index)
        }
        // Reached for negative indices and for indices at or past the count.
        return "L${index + 1}"
    }

    /**
     * Each raw value equals its property name, so encoded data uses the property names as keys; if
     * a property is renamed, its raw value must stay the same for stored data to keep loading.
     */
    internal enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, RawRepresentable<String> {
        spielmode("spielmode"),
        playmodus("playmodus"),
        playoffEnabled("playoffEnabled"),
        playoffWinsNeeded("playoffWinsNeeded"),
        relegation("relegation"),
        pointsPerWin("pointsPerWin"),
        goalBonusThreshold("goalBonusThreshold"),
        startYear("startYear"),
        leagueNames("leagueNames"),
        nationalCupEnabled("nationalCupEnabled"),
        nationalCupName("nationalCupName"),
        internationalCupEnabled("internationalCupEnabled"),
        internationalCupName("internationalCupName"),
        infoFileName("infoFileName"),
        currencyLabel("currencyLabel"),
        moneyScale("moneyScale"),
        fantasyNames("fantasyNames"),
        modernEconomy("modernEconomy");

        companion object {
            /**
             * Maps a key string back to its case; any unknown string yields null.
             */
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "spielmode" -> CodingKeys.spielmode
                    "playmodus" -> CodingKeys.playmodus
                    "playoffEnabled" -> CodingKeys.playoffEnabled
                    "playoffWinsNeeded" -> CodingKeys.playoffWinsNeeded
                    "relegation" -> CodingKeys.relegation
                    "pointsPerWin" -> CodingKeys.pointsPerWin
                    "goalBonusThreshold" -> CodingKeys.goalBonusThreshold
                    "startYear" -> CodingKeys.startYear
                    "leagueNames" -> CodingKeys.leagueNames
                    "nationalCupEnabled" -> CodingKeys.nationalCupEnabled
                    "nationalCupName" -> CodingKeys.nationalCupName
                    "internationalCupEnabled" -> CodingKeys.internationalCupEnabled
                    "internationalCupName" -> CodingKeys.internationalCupName
                    "infoFileName" -> CodingKeys.infoFileName
                    "currencyLabel" -> CodingKeys.currencyLabel
                    "moneyScale" -> CodingKeys.moneyScale
                    "fantasyNames" -> CodingKeys.fantasyNames
                    "modernEconomy" -> CodingKeys.modernEconomy
                    else -> null
                }
            }
        }
    }

    /**
     * All eighteen fields are written every time, including the four that decoding treats as
     * optional, so re-encoding always produces the full set of keys.
     */
    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(spielmode, forKey = CodingKeys.spielmode)
        container.encode(playmodus, forKey = CodingKeys.playmodus)
        container.encode(playoffEnabled, forKey = CodingKeys.playoffEnabled)
        container.encode(playoffWinsNeeded, forKey = CodingKeys.playoffWinsNeeded)
        container.encode(relegation, forKey = CodingKeys.relegation)
        container.encode(pointsPerWin, forKey = CodingKeys.pointsPerWin)
        container.encode(goalBonusThreshold, forKey = CodingKeys.goalBonusThreshold)
        container.encode(startYear, forKey = CodingKeys.startYear)
        container.encode(leagueNames, forKey = CodingKeys.leagueNames)
        container.encode(nationalCupEnabled, forKey = CodingKeys.nationalCupEnabled)
        container.encode(nationalCupName, forKey = CodingKeys.nationalCupName)
        container.encode(internationalCupEnabled, forKey = CodingKeys.internationalCupEnabled)
        container.encode(internationalCupName, forKey = CodingKeys.internationalCupName)
        container.encode(infoFileName, forKey = CodingKeys.infoFileName)
        container.encode(currencyLabel, forKey = CodingKeys.currencyLabel)
        container.encode(moneyScale, forKey = CodingKeys.moneyScale)
        container.encode(fantasyNames, forKey = CodingKeys.fantasyNames)
        container.encode(modernEconomy, forKey = CodingKeys.modernEconomy)
    }

    /**
     * The first fourteen keys are read with decode and have no fallback, so a missing or wrongly
     * typed value among them makes the decoder throw and the whole config fails to load.
     */
    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        this.spielmode = container.decode(Int::class, forKey = CodingKeys.spielmode)
        this.playmodus = container.decode(Int::class, forKey = CodingKeys.playmodus)
        this.playoffEnabled = container.decode(Boolean::class, forKey = CodingKeys.playoffEnabled)
        this.playoffWinsNeeded = container.decode(Int::class, forKey = CodingKeys.playoffWinsNeeded)
        this.relegation = container.decode(Int::class, forKey = CodingKeys.relegation)
        this.pointsPerWin = container.decode(Int::class, forKey = CodingKeys.pointsPerWin)
        this.goalBonusThreshold = container.decode(Int::class, forKey = CodingKeys.goalBonusThreshold)
        this.startYear = container.decode(Int::class, forKey = CodingKeys.startYear)
        this.leagueNames = container.decode(Array::class, elementType = String::class, forKey = CodingKeys.leagueNames)
        this.nationalCupEnabled = container.decode(Boolean::class, forKey = CodingKeys.nationalCupEnabled)
        this.nationalCupName = container.decode(String::class, forKey = CodingKeys.nationalCupName)
        this.internationalCupEnabled = container.decode(Boolean::class, forKey = CodingKeys.internationalCupEnabled)
        this.internationalCupName = container.decode(String::class, forKey = CodingKeys.internationalCupName)
        this.infoFileName = container.decode(String::class, forKey = CodingKeys.infoFileName)
        // For the four optional fields, a missing key and any error raised while reading (for
        // example a wrong type) both become null and then the default. This lets older or damaged
        // entries still load; here currencyLabel becomes "DM".
        this.currencyLabel = (try { container.decodeIfPresent(String::class, forKey = CodingKeys.currencyLabel) } catch (_: Throwable) { null }) ?: "DM"
        // Clamped the same way as in the constructor: a stored 0, a stored -2 and a missing key
        // all give 1, while a stored 250 stays 250.
        this.moneyScale = max(1, (try { container.decodeIfPresent(Int::class, forKey = CodingKeys.moneyScale) } catch (_: Throwable) { null }) ?: 1)
        this.fantasyNames = (try { container.decodeIfPresent(Boolean::class, forKey = CodingKeys.fantasyNames) } catch (_: Throwable) { null }) ?: false
        this.modernEconomy = (try { container.decodeIfPresent(Boolean::class, forKey = CodingKeys.modernEconomy) } catch (_: Throwable) { null }) ?: false
    }

    /**
     * Value equality across all eighteen properties, so two configs count as equal only when every
     * field, optional ones included, matches.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is ScenarioConfig) return false
        return spielmode == other.spielmode && playmodus == other.playmodus && playoffEnabled == other.playoffEnabled
            && playoffWinsNeeded == other.playoffWinsNeeded && relegation == other.relegation
            && pointsPerWin == other.pointsPerWin && goalBonusThreshold == other.goalBonusThreshold
            && startYear == other.startYear && leagueNames == other.leagueNames
            && nationalCupEnabled == other.nationalCupEnabled && nationalCupName == other.nationalCupName
            && internationalCupEnabled == other.internationalCupEnabled
            && internationalCupName == other.internationalCupName && infoFileName == other.infoFileName
            && currencyLabel == other.currencyLabel && moneyScale == other.moneyScale
            && fantasyNames == other.fantasyNames && modernEconomy == other.modernEconomy
    }

    /**
     * Also serves as the DecodableCompanion, so a ScenarioConfig can be decoded without an
     * existing instance. defaultBundesliga uses 2 points per win, relegation 0 and DM with five
     * leagues from "Bundesliga" to "Landesliga". saison2026 uses 3 points, relegation 1, EUR and
     * modernEconomy, with leagues down to "Oberliga".
     */
    companion object: DecodableCompanion<ScenarioConfig> {

        /// Der reale Bundesliga-Modus mit DFB-Pokal und Europapokal.
        val defaultBundesliga = ScenarioConfig(
            spielmode = 0,
            playmodus = 0,
            playoffEnabled = false,
            playoffWinsNeeded = 0,
            relegation = 0,
            pointsPerWin = 2,
            goalBonusThreshold = 99,
            startYear = 1990,
            leagueNames = arrayOf("Bundesliga", "2.Bundesliga", "Oberliga", "Verbandsliga", "Landesliga"),
            nationalCupEnabled = true,
            nationalCupName = "DFB-Pokal",
            internationalCupEnabled = true,
            internationalCupName = "Europapokal",
            infoFileName = "bundesliga",
            currencyLabel = "DM",
            moneyScale = 1,
            fantasyNames = false,
            modernEconomy = false,
        )

        /// Die „heutige" Saison ab 2026: Preise in EUR, moderner Wirtschafts-Layer aktiv.
        val saison2026 = ScenarioConfig(
            spielmode = 0,
            playmodus = 0,
            playoffEnabled = false,
            playoffWinsNeeded = 0,
            relegation = 1,
            pointsPerWin = 3,
            goalBonusThreshold = 99,
            startYear = 2026,
            leagueNames = arrayOf("Bundesliga", "2. Bundesliga", "3. Liga", "Regionalliga", "Oberliga"),
            nationalCupEnabled = true,
            nationalCupName = "Deutschland-Pokal",
            internationalCupEnabled = true,
            internationalCupName = "Europa-Pokal",
            infoFileName = "saison2026",
            currencyLabel = "EUR",
            moneyScale = 1,
            modernEconomy = true,
        )

        /// Kurze Klammer-Bezeichnung ("1.BL", …).
        fun shortLeagueName(name: String, index: Int): String {
            // Spaces are removed and the name is lowercased before matching, so "2. Bundesliga"
            // and "2.Bundesliga" both give "2.BL", "3. Liga" gives "3.L", and a plain "Bundesliga"
            // counts as "1.BL".
            when (name.replacingOccurrences(of = " ", with = "").lowercased()) {
                "bundesliga", "1.bundesliga" -> return "1.BL"
                "2.bundesliga" -> return "2.BL"
                "3.liga" -> return "3.L"
                "regionalliga" -> return "RL"
                "oberliga" -> return "OL"
                "verbandsliga" -> return "VL"
                "landesliga" -> return "LL"
            }
            // A name not in the table falls back to its position: "Kreisliga" at index 5 gives
            // "L6", the same form of label the instance method uses for out-of-range indices.
            return "L${index + 1}"
        }

        /**
         * Forwards to the decoding constructor, so the defaults and the moneyScale clamp apply
         * here as well.
         */
        override fun init(from: Decoder): ScenarioConfig = ScenarioConfig(from = from)

        /**
         * Lets CodingKeys(rawValue) be called like a constructor; an unknown string gives null.
         */
        internal fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
