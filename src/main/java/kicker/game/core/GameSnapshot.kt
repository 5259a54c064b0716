/*
 * Holds one complete, encodable picture of a running game: the position in the calendar, the
 * league, team, player and manager lists, results, the fixture schedule keyed by integer, lineups,
 * two optional cup competitions, and several flags and keys. Every setter wraps its assignment
 * between willmutate and didmutate. Collection- and struct-typed values also pass through sref
 * when stored and when read. Encoding and decoding use GameSnapshotKeys, and scopy builds a
 * separate instance through the private copy constructor.
 */
package kicker.game.core

import skip.lib.Array
import skip.lib.Codable
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Dictionary
import skip.lib.Encoder
import skip.lib.MutableStruct
import skip.lib.sref

internal class GameSnapshot: Codable, MutableStruct {
    var currentManagerIndex: Int = 0
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * In each sref-wrapped property, the getter hands sref a closure that assigns back through
     * this same setter. A write made through that closure therefore still runs willmutate, sref
     * and didmutate, just like a direct assignment.
     */
    var dfbPokal: kicker.game.core.CupCompetition? = null
        get() = field.sref({ this.dfbPokal = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    var difficulty: Int = 0
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var internationalTeams: Array<kicker.game.core.Team>? = null
        get() = field.sref({ this.internationalTeams = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    var isFirstHalf: Boolean = false
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var isTransferOpen: Boolean = false
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var lastSeasonBannerKey: Int? = null
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var lastTransferAnnouncementKey: Int? = null
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Non-optional and without an initializer, so every constructor below has to assign leagues,
     * teams, players, results, schedule, managers and lineups before it finishes.
     */
    var leagues: Array<kicker.game.core.League>
        get() = field.sref({ this.leagues = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Maps a String key to an ordered array of UUIDs. The code gives no meaning to either part, so
     * keep the key and element types as they are, because the decoder reads exactly String keys
     * and UUID elements.
     */
    var lineups: Dictionary<String, Array<skip.foundation.UUID>>
        get() = field.sref({ this.lineups = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    var managers: Array<kicker.game.core.Manager>
        get() = field.sref({ this.managers = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    var matchDay: Int = 0
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var players: Array<kicker.game.core.Player>
        get() = field.sref({ this.players = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    var results: Array<kicker.game.core.MatchResult>
        get() = field.sref({ this.results = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    var scenario: kicker.game.core.ScenarioConfig? = null
        get() = field.sref({ this.scenario = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Keyed by Int. This is why encode uses encodeAsDictionary and the decoder uses
     * decodeDictionary with Int as the key type, rather than the plain array path.
     */
    var schedule: Dictionary<Int, Array<kicker.game.core.SnapshotFixture>>
        get() = field.sref({ this.schedule = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    var scheduleIndex: Int? = null
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var season: Int = 0
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var teams: Array<kicker.game.core.Team>
        get() = field.sref({ this.teams = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    var uefaCup: kicker.game.core.CupCompetition? = null
        get() = field.sref({ this.uefaCup = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    var week: Int = 0
        get() = field
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * Member-wise constructor. Parameters with a default of null are the only ones a caller may
     * omit. Each assignment runs the property setter, so sref and the mutation hooks already run
     * during construction.
     */
    constructor(season: Int, week: Int, matchDay: Int, isFirstHalf: Boolean, scheduleIndex: Int? = null, leagues: Array<kicker.game.core.League>, teams: Array<kicker.game.core.Team>, players: Array<kicker.game.core.Player>, results: Array<kicker.game.core.MatchResult>, schedule: Dictionary<Int, Array<kicker.game.core.SnapshotFixture>>, internationalTeams: Array<kicker.game.core.Team>? = null, managers: Array<kicker.game.core.Manager>, currentManagerIndex: Int, lineups: Dictionary<String, Array<skip.foundation.UUID>>, dfbPokal: kicker.game.core.CupCompetition?, uefaCup: kicker.game.core.CupCompetition?, isTransferOpen: Boolean, difficulty: Int, scenario: kicker.game.core.ScenarioConfig? = null, lastSeasonBannerKey: Int? = null, lastTransferAnnouncementKey: Int? = null) {
        this.season = season
        this.week = week
        this.matchDay = matchDay
        this.isFirstHalf = isFirstHalf
        this.scheduleIndex = scheduleIndex
        this.leagues = leagues
        this.teams = teams
        this.players = players
        this.results = results
        this.schedule = schedule
        this.internationalTeams = internationalTeams
        this.managers = managers
        this.currentManagerIndex = currentManagerIndex
        this.lineups = lineups
        this.dfbPokal = dfbPokal
        this.uefaCup = uefaCup
        this.isTransferOpen = isTransferOpen
        this.difficulty = difficulty
        this.scenario = scenario
        this.lastSeasonBannerKey = lastSeasonBannerKey
        this.lastTransferAnnouncementKey = lastTransferAnnouncementKey
    }

    /**
     * Writes every property under its GameSnapshotKeys entry. Non-optional values always produce a
     * key. Optional ones use encodeIfPresent, so a null scheduleIndex, cup, scenario or
     * announcement key leaves no entry at all.
     */
    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = GameSnapshotKeys::class)
        container.encode(season, forKey = GameSnapshotKeys.season)
        container.encode(week, forKey = GameSnapshotKeys.week)
        container.encode(matchDay, forKey = GameSnapshotKeys.matchDay)
        container.encode(isFirstHalf, forKey = GameSnapshotKeys.isFirstHalf)
        container.encodeIfPresent(scheduleIndex, forKey = GameSnapshotKeys.scheduleIndex)
        container.encode(leagues, forKey = GameSnapshotKeys.leagues)
        container.encode(teams, forKey = GameSnapshotKeys.teams)
        container.encode(players, forKey = GameSnapshotKeys.players)
        container.encode(results, forKey = GameSnapshotKeys.results)
        // Both dictionaries go through encodeAsDictionary so that the decoder's decodeDictionary
        // can read them back with the same key and value types.
        container.encodeAsDictionary(schedule, forKey = GameSnapshotKeys.schedule)
        container.encodeIfPresent(internationalTeams, forKey = GameSnapshotKeys.internationalTeams)
        container.encode(managers, forKey = GameSnapshotKeys.managers)
        container.encode(currentManagerIndex, forKey = GameSnapshotKeys.currentManagerIndex)
        container.encodeAsDictionary(lineups, forKey = GameSnapshotKeys.lineups)
        container.encodeIfPresent(dfbPokal, forKey = GameSnapshotKeys.dfbPokal)
        container.encodeIfPresent(uefaCup, forKey = GameSnapshotKeys.uefaCup)
        container.encode(isTransferOpen, forKey = GameSnapshotKeys.isTransferOpen)
        container.encode(difficulty, forKey = GameSnapshotKeys.difficulty)
        container.encodeIfPresent(scenario, forKey = GameSnapshotKeys.scenario)
        container.encodeIfPresent(lastSeasonBannerKey, forKey = GameSnapshotKeys.lastSeasonBannerKey)
        container.encodeIfPresent(lastTransferAnnouncementKey, forKey = GameSnapshotKeys.lastTransferAnnouncementKey)
    }

    /**
     * Decoding constructor, reached through the companion's init. Values read with decode or
     * decodeArray are required, and the standard Codable contract makes a missing or mistyped key
     * throw. Values read with decodeIfPresent become null when the key is absent or null.
     */
    constructor(from: Decoder) {
        val container = from.container(keyedBy = GameSnapshotKeys::class)
        this.season = container.decode(Int::class, forKey = GameSnapshotKeys.season)
        this.week = container.decode(Int::class, forKey = GameSnapshotKeys.week)
        this.matchDay = container.decode(Int::class, forKey = GameSnapshotKeys.matchDay)
        this.isFirstHalf = container.decode(Boolean::class, forKey = GameSnapshotKeys.isFirstHalf)
        this.scheduleIndex = container.decodeIfPresent(Int::class, forKey = GameSnapshotKeys.scheduleIndex)
        this.leagues = container.decodeArray(kicker.game.core.League::class, forKey = GameSnapshotKeys.leagues)
        this.teams = container.decodeArray(kicker.game.core.Team::class, forKey = GameSnapshotKeys.teams)
        this.players = container.decodeArray(kicker.game.core.Player::class, forKey = GameSnapshotKeys.players)
        this.results = container.decodeArray(kicker.game.core.MatchResult::class, forKey = GameSnapshotKeys.results)
        this.schedule = container.decodeDictionary(Int::class, kicker.game.core.SnapshotFixture::class, forKey = GameSnapshotKeys.schedule)
        // Array-valued optionals get an explicit check. The value is decoded only when the key
        // exists and is not null. For example, data holding "internationalTeams": null passes
        // contains, then decodeNil returns true, and the property stays null.
        this.internationalTeams = if (container.contains(GameSnapshotKeys.internationalTeams) && !container.decodeNil(forKey = GameSnapshotKeys.internationalTeams)) container.decodeArray(kicker.game.core.Team::class, forKey = GameSnapshotKeys.internationalTeams) else null
        this.managers = container.decodeArray(kicker.game.core.Manager::class, forKey = GameSnapshotKeys.managers)
        this.currentManagerIndex = container.decode(Int::class, forKey = GameSnapshotKeys.currentManagerIndex)
        this.lineups = container.decodeDictionary(String::class, skip.foundation.UUID::class, forKey = GameSnapshotKeys.lineups)
        this.dfbPokal = container.decodeIfPresent(kicker.game.core.CupCompetition::class, forKey = GameSnapshotKeys.dfbPokal)
        this.uefaCup = container.decodeIfPresent(kicker.game.core.CupCompetition::class, forKey = GameSnapshotKeys.uefaCup)
        this.isTransferOpen = container.decode(Boolean::class, forKey = GameSnapshotKeys.isTransferOpen)
        this.difficulty = container.decode(Int::class, forKey = GameSnapshotKeys.difficulty)
        this.scenario = container.decodeIfPresent(kicker.game.core.ScenarioConfig::class, forKey = GameSnapshotKeys.scenario)
        this.lastSeasonBannerKey = container.decodeIfPresent(Int::class, forKey = GameSnapshotKeys.lastSeasonBannerKey)
        this.lastTransferAnnouncementKey = container.decodeIfPresent(Int::class, forKey = GameSnapshotKeys.lastTransferAnnouncementKey)
    }

    /**
     * Part of the MutableStruct contract. It starts as null and is not copied by the copy
     * constructor, so an instance made by scopy begins with no update callback.
     */
    override var supdate: ((Any) -> Unit)? = null

    /**
     * Also part of MutableStruct. It starts at 0 and, like supdate, is not carried over by the
     * copy constructor.
     */
    override var smutatingcount: Int = 0

    /**
     * Copies every stored game property through the setters, so each sref-typed value goes through
     * sref again on its way into the new instance.
     */
    private constructor(copy: MutableStruct) {
        // The cast throws if scopy is ever handed a MutableStruct that is not a GameSnapshot.
        @Suppress("NAME_SHADOWING") val copy = copy as GameSnapshot
        season = copy.season
        week = copy.week
        matchDay = copy.matchDay
        isFirstHalf = copy.isFirstHalf
        scheduleIndex = copy.scheduleIndex
        leagues = copy.leagues
        teams = copy.teams
        players = copy.players
        results = copy.results
        schedule = copy.schedule
        internationalTeams = copy.internationalTeams
        managers = copy.managers
        currentManagerIndex = copy.currentManagerIndex
        lineups = copy.lineups
        dfbPokal = copy.dfbPokal
        uefaCup = copy.uefaCup
        isTransferOpen = copy.isTransferOpen
        difficulty = copy.difficulty
        scenario = copy.scenario
        lastSeasonBannerKey = copy.lastSeasonBannerKey
        lastTransferAnnouncementKey = copy.lastTransferAnnouncementKey
    }

    /**
     * The only caller of the copy constructor shown here. It passes itself, so the cast in that
     * constructor always succeeds on this path.
     */
    override fun scopy(): MutableStruct = GameSnapshot(this as MutableStruct)

    /**
     * Defers entirely to the MutableStruct default. Every setter calls willmutate before and this
     * method after it stores the new value.
     */
    override fun didmutate() {
        super.didmutate()
    }

    override fun willmutate() {
        super.willmutate()
    }

    companion object: DecodableCompanion<GameSnapshot> {
        /**
         * Lets generic decoding code build a GameSnapshot from the companion without naming the
         * Decoder constructor directly.
         */
        override fun init(from: Decoder): GameSnapshot = GameSnapshot(from = from)

        /**
         * Maps a raw key string to its GameSnapshotKeys case by delegating to
         * GameSnapshotKeys.init, so an unknown string yields null.
         */
        private fun CodingKeys(rawValue: String): GameSnapshotKeys? = GameSnapshotKeys.init(rawValue = rawValue)
    }
}
