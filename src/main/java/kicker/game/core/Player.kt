/*
 * Holds one footballer's persistent state as a mutable value type: identity, position, four
 * integer skills with optional fractional parts, fitness, contract, transfer, season and match
 * statistics. Every property setter reports its change through willmutate and didmutate, and scopy
 * builds a separate Player with the same stored values. Decoding and encoding go through one keyed
 * container driven by the private CodingKeys enum, and nullable properties are left out of the
 * output when null. asEnginePlayer converts the state into the match engine's EnginePlayer by
 * adding the fractional skills onto the integer ones. overallSkill, primarySkill, rating and
 * isAvailable are recomputed from the stored fields on every read.
 */
package kicker.game.core

import match.engine.EnginePlayer
import match.engine.EnginePosition
import skip.foundation.UUID
import skip.lib.Array
import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Double
import skip.lib.Encoder
import skip.lib.Identifiable
import skip.lib.MutableStruct
import skip.lib.RawRepresentable
import skip.lib.abs
import skip.lib.arrayOf
import skip.lib.max
import skip.lib.min
import skip.lib.sref

// MARK: - Player ----------------------------------------------------------

class Player: Identifiable<UUID>, Codable, MutableStruct {
    /**
     * Fixed at construction as a val and exposed through Identifiable; scopy carries it over, so a
     * copy has the same id as its source.
     */
    override val id: UUID
    var name: String
        set(newValue) {
            // Every setter in this class follows this pattern: willmutate before the store and
            // didmutate after, so the MutableStruct bookkeeping (supdate, smutatingcount) sees
            // each change. A new stored property needs the same setter plus entries in both
            // constructors, encode and CodingKeys, or it will not survive scopy or an
            // encode/decode round trip.
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * asEnginePlayer maps this to EnginePosition by raw value and uses midfielder when the engine
     * has no case with that raw value; overallSkill, primarySkill and rating all branch on it.
     */
    var position: PlayerPosition
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * The four skills are plain Ints; only asEnginePlayer adds the matching skillFrac value, while
     * overallSkill, primarySkill and rating use the integers alone.
     */
    var skillGoalkeeping: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var skillDefense: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var skillMidfield: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var skillAttack: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * Energy and form enter rating as plain addends next to the skill sum and are passed unchanged
     * to the engine; the main constructor gives each a default of 15.
     */
    var energy: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var form: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var fouler: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * Passed unchanged as the last argument of EnginePlayer; the main constructor defaults it to
     * 60.
     */
    var contractWeeks: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * salary, transferValue and purchasePrice are stored only; the main constructor defaults them
     * to 2000, 500_000 and 0.
     */
    var salary: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var transferValue: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var purchasePrice: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var appearances: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var goals: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var goalsLeague: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var goalsCup: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var goalsUEFA: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Card counts go to the engine as they stand; the main constructor starts both at zero.
     */
    var yellowCards: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var redCards: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * The four match-action counters default to 0 here, but the decoder reads them with decode
     * rather than decodeIfPresent, so encoded data must contain their keys.
     */
    var interceptCount: Int = 0
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var blockCount: Int = 0
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var tackleCount: Int = 0
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var offsideCount: Int = 0
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * isAvailable requires PlayerStatus.ok, and asEnginePlayer converts the value through
     * asEngineStatus.
     */
    var status: PlayerStatus
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * Stored as given; the main constructor defaults it to 0.
     */
    var teamIndex: Int
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var onTransferList: Boolean
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Nullable properties like this one are read with decodeIfPresent and written with
     * encodeIfPresent, so null means the key is absent from the encoded form and decodes back to
     * null.
     */
    var autoListedAtMatchday: Int? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var scoutedForTeamID: UUID? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Defaults to 0 but, like seasonPoints10 and energyHistory, is decoded as a required key.
     */
    var suspensionWeeks: Int = 0
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Array properties hand sref a closure that assigns back into the property, which is how an
     * in-place change to the returned array reaches this setter; the incoming value in the setter
     * also passes through sref before it is stored. The main constructor starts this one empty.
     */
    var performanceHistory: Array<Double>
        get() = field.sref({ this.performanceHistory = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * Starts empty from its initializer, and the main constructor leaves it that way; decoding
     * requires its key.
     */
    var energyHistory: Array<Int> = arrayOf()
        get() = field.sref({ this.energyHistory = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * isAvailable treats null and 0 alike as no training camp, while asEnginePlayer passes the
     * nullable value through unchanged.
     */
    var trainingCampWeeks: Int? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var trainingCampIndex: Int? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /// Open transfer offers for this player; nil = no offers.
    var pendingOffers: Array<TransferOffer>? = null
        get() = field.sref({ this.pendingOffers = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    var seasonStartSkill10: Int? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Not nullable, so it is decoded as a required key, unlike the optional properties around it.
     */
    var seasonPoints10: Int = 0
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Three states: null when the key was absent or never set, otherwise true or false.
     */
    var contractRefusedThisSeason: Boolean? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * asEnginePlayer passes 4 to the engine when this is null.
     */
    var pleistungCounter: Int? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /// Stored fractional skill components, added to the integer skills for the engine.
    var skillFracT: Double? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * Example: skillDefense 11 with skillFracV 0.35 reaches the engine as 11.35, and a null
     * fraction adds 0.0.
     */
    var skillFracV: Double? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var skillFracM: Double? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var skillFracA: Double? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * These two fields belong to the MutableStruct contract; they are neither encoded nor copied
     * by the copy constructor, so a copy starts with no update callback and a count of zero.
     */
    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0

    /**
     * Decoding entry point, reached through the companion's init(from:). Each non-optional
     * property uses decode, so a missing key or wrong type makes decoding fail, while
     * decodeIfPresent properties become null when absent.
     */
    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        this.id = container.decode(UUID::class, forKey = CodingKeys.id)
        this.name = container.decode(String::class, forKey = CodingKeys.name_)
        this.position = container.decode(PlayerPosition::class, forKey = CodingKeys.position)
        this.skillGoalkeeping = container.decode(Int::class, forKey = CodingKeys.skillGoalkeeping)
        this.skillDefense = container.decode(Int::class, forKey = CodingKeys.skillDefense)
        this.skillMidfield = container.decode(Int::class, forKey = CodingKeys.skillMidfield)
        this.skillAttack = container.decode(Int::class, forKey = CodingKeys.skillAttack)
        this.energy = container.decode(Int::class, forKey = CodingKeys.energy)
        this.form = container.decode(Int::class, forKey = CodingKeys.form)
        this.fouler = container.decode(Int::class, forKey = CodingKeys.fouler)
        this.contractWeeks = container.decode(Int::class, forKey = CodingKeys.contractWeeks)
        this.salary = container.decode(Int::class, forKey = CodingKeys.salary)
        this.transferValue = container.decode(Int::class, forKey = CodingKeys.transferValue)
        this.purchasePrice = container.decode(Int::class, forKey = CodingKeys.purchasePrice)
        this.appearances = container.decode(Int::class, forKey = CodingKeys.appearances)
        this.goals = container.decode(Int::class, forKey = CodingKeys.goals)
        this.goalsLeague = container.decode(Int::class, forKey = CodingKeys.goalsLeague)
        this.goalsCup = container.decode(Int::class, forKey = CodingKeys.goalsCup)
        this.goalsUEFA = container.decode(Int::class, forKey = CodingKeys.goalsUEFA)
        this.yellowCards = container.decode(Int::class, forKey = CodingKeys.yellowCards)
        this.redCards = container.decode(Int::class, forKey = CodingKeys.redCards)
        this.interceptCount = container.decode(Int::class, forKey = CodingKeys.interceptCount)
        this.blockCount = container.decode(Int::class, forKey = CodingKeys.blockCount)
        this.tackleCount = container.decode(Int::class, forKey = CodingKeys.tackleCount)
        this.offsideCount = container.decode(Int::class, forKey = CodingKeys.offsideCount)
        this.status = container.decode(PlayerStatus::class, forKey = CodingKeys.status)
        this.teamIndex = container.decode(Int::class, forKey = CodingKeys.teamIndex)
        this.onTransferList = container.decode(Boolean::class, forKey = CodingKeys.onTransferList)
        this.autoListedAtMatchday = container.decodeIfPresent(Int::class, forKey = CodingKeys.autoListedAtMatchday)
        this.scoutedForTeamID = container.decodeIfPresent(UUID::class, forKey = CodingKeys.scoutedForTeamID)
        this.suspensionWeeks = container.decode(Int::class, forKey = CodingKeys.suspensionWeeks)
        // The element type is passed separately because the Array class alone does not carry it at
        // runtime.
        this.performanceHistory = container.decode(Array::class, elementType = Double::class, forKey = CodingKeys.performanceHistory)
        this.energyHistory = container.decode(Array::class, elementType = Int::class, forKey = CodingKeys.energyHistory)
        this.trainingCampWeeks = container.decodeIfPresent(Int::class, forKey = CodingKeys.trainingCampWeeks)
        this.trainingCampIndex = container.decodeIfPresent(Int::class, forKey = CodingKeys.trainingCampIndex)
        this.pendingOffers = container.decodeIfPresent(Array::class, elementType = TransferOffer::class, forKey = CodingKeys.pendingOffers)
        this.seasonStartSkill10 = container.decodeIfPresent(Int::class, forKey = CodingKeys.seasonStartSkill10)
        this.seasonPoints10 = container.decode(Int::class, forKey = CodingKeys.seasonPoints10)
        this.contractRefusedThisSeason = container.decodeIfPresent(Boolean::class, forKey = CodingKeys.contractRefusedThisSeason)
        this.pleistungCounter = container.decodeIfPresent(Int::class, forKey = CodingKeys.pleistungCounter)
        this.skillFracT = container.decodeIfPresent(Double::class, forKey = CodingKeys.skillFracT)
        this.skillFracV = container.decodeIfPresent(Double::class, forKey = CodingKeys.skillFracV)
        this.skillFracM = container.decodeIfPresent(Double::class, forKey = CodingKeys.skillFracM)
        this.skillFracA = container.decodeIfPresent(Double::class, forKey = CodingKeys.skillFracA)
    }

    /**
     * Writes the same key set the decoder reads, so encoding then decoding restores every stored
     * property; nil optionals are skipped rather than written as null.
     */
    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(id, forKey = CodingKeys.id)
        container.encode(name, forKey = CodingKeys.name_)
        container.encode(position, forKey = CodingKeys.position)
        container.encode(skillGoalkeeping, forKey = CodingKeys.skillGoalkeeping)
        container.encode(skillDefense, forKey = CodingKeys.skillDefense)
        container.encode(skillMidfield, forKey = CodingKeys.skillMidfield)
        container.encode(skillAttack, forKey = CodingKeys.skillAttack)
        container.encode(energy, forKey = CodingKeys.energy)
        container.encode(form, forKey = CodingKeys.form)
        container.encode(fouler, forKey = CodingKeys.fouler)
        container.encode(contractWeeks, forKey = CodingKeys.contractWeeks)
        container.encode(salary, forKey = CodingKeys.salary)
        container.encode(transferValue, forKey = CodingKeys.transferValue)
        container.encode(purchasePrice, forKey = CodingKeys.purchasePrice)
        container.encode(appearances, forKey = CodingKeys.appearances)
        container.encode(goals, forKey = CodingKeys.goals)
        container.encode(goalsLeague, forKey = CodingKeys.goalsLeague)
        container.encode(goalsCup, forKey = CodingKeys.goalsCup)
        container.encode(goalsUEFA, forKey = CodingKeys.goalsUEFA)
        container.encode(yellowCards, forKey = CodingKeys.yellowCards)
        container.encode(redCards, forKey = CodingKeys.redCards)
        container.encode(interceptCount, forKey = CodingKeys.interceptCount)
        container.encode(blockCount, forKey = CodingKeys.blockCount)
        container.encode(tackleCount, forKey = CodingKeys.tackleCount)
        container.encode(offsideCount, forKey = CodingKeys.offsideCount)
        container.encode(status, forKey = CodingKeys.status)
        container.encode(teamIndex, forKey = CodingKeys.teamIndex)
        container.encode(onTransferList, forKey = CodingKeys.onTransferList)
        container.encodeIfPresent(autoListedAtMatchday, forKey = CodingKeys.autoListedAtMatchday)
        container.encodeIfPresent(scoutedForTeamID, forKey = CodingKeys.scoutedForTeamID)
        container.encode(suspensionWeeks, forKey = CodingKeys.suspensionWeeks)
        container.encode(performanceHistory, forKey = CodingKeys.performanceHistory)
        container.encode(energyHistory, forKey = CodingKeys.energyHistory)
        container.encodeIfPresent(trainingCampWeeks, forKey = CodingKeys.trainingCampWeeks)
        container.encodeIfPresent(trainingCampIndex, forKey = CodingKeys.trainingCampIndex)
        container.encodeIfPresent(pendingOffers, forKey = CodingKeys.pendingOffers)
        container.encodeIfPresent(seasonStartSkill10, forKey = CodingKeys.seasonStartSkill10)
        container.encode(seasonPoints10, forKey = CodingKeys.seasonPoints10)
        container.encodeIfPresent(contractRefusedThisSeason, forKey = CodingKeys.contractRefusedThisSeason)
        container.encodeIfPresent(pleistungCounter, forKey = CodingKeys.pleistungCounter)
        container.encodeIfPresent(skillFracT, forKey = CodingKeys.skillFracT)
        container.encodeIfPresent(skillFracV, forKey = CodingKeys.skillFracV)
        container.encodeIfPresent(skillFracM, forKey = CodingKeys.skillFracM)
        container.encodeIfPresent(skillFracA, forKey = CodingKeys.skillFracA)
    }

    // MARK: - Engine bridge

    val asEnginePlayer: EnginePlayer
        get() = EnginePlayer(
            id,
            name,
            EnginePosition.init(position.rawValue) ?: EnginePosition.midfielder,
            // Integer skill plus the stored fractional remainder, if any.
            Double(skillGoalkeeping) + (skillFracT ?: 0.0),
            Double(skillDefense) + (skillFracV ?: 0.0),
            Double(skillMidfield) + (skillFracM ?: 0.0),
            Double(skillAttack) + (skillFracA ?: 0.0),
            energy,
            form,
            status.asEngineStatus!!,
            trainingCampWeeks,
            0,
            pleistungCounter ?: 4,
            yellowCards,
            redCards,
            contractWeeks
        )

    /**
     * Weights the position's main skill twice and one secondary skill once; the 2.0 makes the
     * arithmetic floating point, so nothing is truncated. The skillFrac values are not included.
     */
    val overallSkill: Double
        get() = when (position) {
            // Example: goalkeeping 14 and defense 5 give (28 + 5) / 3 = 11.0.
            PlayerPosition.goalkeeper -> (skillGoalkeeping * 2.0 + skillDefense) / 3.0
            // Example: defense 10 and midfield 11 give (20 + 11) / 3 ≈ 10.33.
            PlayerPosition.defender -> (skillDefense * 2.0 + skillMidfield) / 3.0
            PlayerPosition.midfielder -> (skillMidfield * 2.0 + skillAttack) / 3.0
            PlayerPosition.forward -> (skillAttack * 2.0 + skillMidfield) / 3.0
        }

    /**
     * The integer skill matching the position; rating weights it heavily.
     */
    val primarySkill: Int
        get() = when (position) {
            PlayerPosition.goalkeeper -> skillGoalkeeping
            PlayerPosition.defender -> skillDefense
            PlayerPosition.midfielder -> skillMidfield
            PlayerPosition.forward -> skillAttack
        }

    /// Rating bucket derived from skills, energy and form (index 0...5 into PlayerRating.all).
    val rating: PlayerRating
        get() {
            // The primary skill is already in the four-skill sum, so it counts seven times in n.
            // Example: a midfielder with goalkeeping 2, defense 6, midfield 10 and attack 8 gives
            // n = 60 + 26 = 86.
            val n = (6 * primarySkill) + skillGoalkeeping + skillDefense + skillMidfield + skillAttack
            // With the default energy and form of 15 each, the example reaches total = 116.
            val total = energy + form + n
            // Capping at 130 limits the distance from 11 to 119, which already gives index 5 after
            // the division below.
            val effective = if (total > 130) 130 else total
            // Integer division of the distance from 11 by 20, clamped into 0...5: the example's
            // 116 gives 105 / 20 = 5, a total of 50 gives 39 / 20 = 1, and totals from 0 to 30
            // give 0. Because of abs, a total below 11 also moves away from index 0 as it falls,
            // e.g. -9 gives 1.
            val minusCount = min(5, max(0, abs(effective - 11) / 20))
            // PlayerRating.all needs at least six entries for the clamped index to stay in range.
            return PlayerRating.all[minusCount]
        }

    /**
     * True only for status ok with no training camp weeks left; suspensionWeeks and energy are not
     * checked here.
     */
    val isAvailable: Boolean
        get() = status == PlayerStatus.ok && (trainingCampWeeks ?: 0) == 0


    // =========================================================================
    // MARK: - Init
    // =========================================================================

    constructor(
        id: UUID = UUID(),
        name: String,
        position: PlayerPosition,
        skillGoalkeeping: Int, skillDefense: Int, skillMidfield: Int, skillAttack: Int,
        energy: Int = 15,
        form: Int = 15,
        fouler: Int = 0,
        contractWeeks: Int = 60,
        salary: Int = 2000,
        transferValue: Int = 500_000,
        purchasePrice: Int = 0,
        teamIndex: Int = 0
    ) {
        // The skillFrac suffixes T, V, M and A follow goalkeeping, defense, midfield and attack.
        this.id = id; this.name = name; this.position = position
        // Skills are stored as given with no range check, and the skillFrac fields stay null, so
        // the engine sees whole numbers until a fraction is set.
        this.skillGoalkeeping = skillGoalkeeping; this.skillDefense = skillDefense; this.skillMidfield = skillMidfield; this.skillAttack = skillAttack
        this.energy = energy; this.form = form; this.fouler = fouler
        this.contractWeeks = contractWeeks; this.salary = salary
        this.transferValue = transferValue; this.purchasePrice = purchasePrice
        // Statistics start at zero, while properties with their own initializers (action counters,
        // suspensionWeeks, seasonPoints10, energyHistory and the nullable fields) keep those
        // defaults.
        this.appearances = 0; this.goals = 0
        this.goalsLeague = 0; this.goalsCup = 0; this.goalsUEFA = 0
        this.yellowCards = 0; this.redCards = 0
        // A new player starts with status ok and no training camp, so isAvailable is true until
        // one of those changes.
        this.status = PlayerStatus.ok
        this.teamIndex = teamIndex
        this.onTransferList = false
        this.performanceHistory = arrayOf()
    }

    /**
     * Called only by scopy; the cast fails with a ClassCastException if it is given a
     * MutableStruct that is not a Player.
     */
    private constructor(copy: MutableStruct) {
        @Suppress("NAME_SHADOWING") val copy = copy as Player
        this.id = copy.id
        this.name = copy.name
        this.position = copy.position
        this.skillGoalkeeping = copy.skillGoalkeeping
        this.skillDefense = copy.skillDefense
        this.skillMidfield = copy.skillMidfield
        this.skillAttack = copy.skillAttack
        this.energy = copy.energy
        this.form = copy.form
        this.fouler = copy.fouler
        this.contractWeeks = copy.contractWeeks
        this.salary = copy.salary
        this.transferValue = copy.transferValue
        this.purchasePrice = copy.purchasePrice
        this.appearances = copy.appearances
        this.goals = copy.goals
        this.goalsLeague = copy.goalsLeague
        this.goalsCup = copy.goalsCup
        this.goalsUEFA = copy.goalsUEFA
        this.yellowCards = copy.yellowCards
        this.redCards = copy.redCards
        this.interceptCount = copy.interceptCount
        this.blockCount = copy.blockCount
        this.tackleCount = copy.tackleCount
        this.offsideCount = copy.offsideCount
        this.status = copy.status
        this.teamIndex = copy.teamIndex
        this.onTransferList = copy.onTransferList
        this.autoListedAtMatchday = copy.autoListedAtMatchday
        this.scoutedForTeamID = copy.scoutedForTeamID
        this.suspensionWeeks = copy.suspensionWeeks
        // The arrays are read through their sref getters and stored through their sref setters,
        // not assigned straight to backing fields.
        this.performanceHistory = copy.performanceHistory
        this.energyHistory = copy.energyHistory
        this.trainingCampWeeks = copy.trainingCampWeeks
        this.trainingCampIndex = copy.trainingCampIndex
        this.pendingOffers = copy.pendingOffers
        this.seasonStartSkill10 = copy.seasonStartSkill10
        this.seasonPoints10 = copy.seasonPoints10
        this.contractRefusedThisSeason = copy.contractRefusedThisSeason
        this.pleistungCounter = copy.pleistungCounter
        this.skillFracT = copy.skillFracT
        this.skillFracV = copy.skillFracV
        this.skillFracM = copy.skillFracM
        this.skillFracA = copy.skillFracA
    }

    /**
     * Returns a new Player holding every stored property of this one, built by the private copy
     * constructor.
     */
    override fun scopy(): MutableStruct = Player(this as MutableStruct)

    /**
     * Maps each stored property to its key string; every string equals its property name except
     * for name_, whose key is "name".
     */
    private enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, RawRepresentable<String> {
        id("id"),
        name_("name"),
        position("position"),
        skillGoalkeeping("skillGoalkeeping"),
        skillDefense("skillDefense"),
        skillMidfield("skillMidfield"),
        skillAttack("skillAttack"),
        energy("energy"),
        form("form"),
        fouler("fouler"),
        contractWeeks("contractWeeks"),
        salary("salary"),
        transferValue("transferValue"),
        purchasePrice("purchasePrice"),
        appearances("appearances"),
        goals("goals"),
        goalsLeague("goalsLeague"),
        goalsCup("goalsCup"),
        goalsUEFA("goalsUEFA"),
        yellowCards("yellowCards"),
        redCards("redCards"),
        interceptCount("interceptCount"),
        blockCount("blockCount"),
        tackleCount("tackleCount"),
        offsideCount("offsideCount"),
        status("status"),
        teamIndex("teamIndex"),
        onTransferList("onTransferList"),
        autoListedAtMatchday("autoListedAtMatchday"),
        scoutedForTeamID("scoutedForTeamID"),
        suspensionWeeks("suspensionWeeks"),
        performanceHistory("performanceHistory"),
        energyHistory("energyHistory"),
        trainingCampWeeks("trainingCampWeeks"),
        trainingCampIndex("trainingCampIndex"),
        pendingOffers("pendingOffers"),
        seasonStartSkill10("seasonStartSkill10"),
        seasonPoints10("seasonPoints10"),
        contractRefusedThisSeason("contractRefusedThisSeason"),
        pleistungCounter("pleistungCounter"),
        skillFracT("skillFracT"),
        skillFracV("skillFracV"),
        skillFracM("skillFracM"),
        skillFracA("skillFracA");

        companion object {
            /**
             * Reverse lookup from a key string to its case; any string not listed returns null.
             */
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                "id" -> CodingKeys.id
                "name" -> CodingKeys.name_
                "position" -> CodingKeys.position
                "skillGoalkeeping" -> CodingKeys.skillGoalkeeping
                "skillDefense" -> CodingKeys.skillDefense
                "skillMidfield" -> CodingKeys.skillMidfield
                "skillAttack" -> CodingKeys.skillAttack
                "energy" -> CodingKeys.energy
                "form" -> CodingKeys.form
                "fouler" -> CodingKeys.fouler
                "contractWeeks" -> CodingKeys.contractWeeks
                "salary" -> CodingKeys.salary
                "transferValue" -> CodingKeys.transferValue
                "purchasePrice" -> CodingKeys.purchasePrice
                "appearances" -> CodingKeys.appearances
                "goals" -> CodingKeys.goals
                "goalsLeague" -> CodingKeys.goalsLeague
                "goalsCup" -> CodingKeys.goalsCup
                "goalsUEFA" -> CodingKeys.goalsUEFA
                "yellowCards" -> CodingKeys.yellowCards
                "redCards" -> CodingKeys.redCards
                "interceptCount" -> CodingKeys.interceptCount
                "blockCount" -> CodingKeys.blockCount
                "tackleCount" -> CodingKeys.tackleCount
                "offsideCount" -> CodingKeys.offsideCount
                "status" -> CodingKeys.status
                "teamIndex" -> CodingKeys.teamIndex
                "onTransferList" -> CodingKeys.onTransferList
                "autoListedAtMatchday" -> CodingKeys.autoListedAtMatchday
                "scoutedForTeamID" -> CodingKeys.scoutedForTeamID
                "suspensionWeeks" -> CodingKeys.suspensionWeeks
                "performanceHistory" -> CodingKeys.performanceHistory
                "energyHistory" -> CodingKeys.energyHistory
                "trainingCampWeeks" -> CodingKeys.trainingCampWeeks
                "trainingCampIndex" -> CodingKeys.trainingCampIndex
                "pendingOffers" -> CodingKeys.pendingOffers
                "seasonStartSkill10" -> CodingKeys.seasonStartSkill10
                "seasonPoints10" -> CodingKeys.seasonPoints10
                "contractRefusedThisSeason" -> CodingKeys.contractRefusedThisSeason
                "pleistungCounter" -> CodingKeys.pleistungCounter
                "skillFracT" -> CodingKeys.skillFracT
                "skillFracV" -> CodingKeys.skillFracV
                "skillFracM" -> CodingKeys.skillFracM
                "skillFracA" -> CodingKeys.skillFracA
                    else -> null
                }
            }
        }
    }

    companion object: DecodableCompanion<Player> {
        /**
         * Lets generic decoding code create a Player from a Decoder through the companion,
         * delegating to the decoding constructor.
         */
        override fun init(from: Decoder): Player = Player(from = from)

        /**
         * Allows CodingKeys(rawValue) call syntax inside the companion by forwarding to
         * CodingKeys.init.
         */
        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
