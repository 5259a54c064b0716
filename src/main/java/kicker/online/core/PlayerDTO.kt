/*
 * Holds one player's record as a value-style struct built on skip.lib, with PlayerCodingKeys
 * naming every stored key. The record is read in constructor(from:) and written back in
 * encode(to:), which handles the keys in the same order. The older core fields are required and
 * use decode; the later fields, such as cup goals, histories, defensive counts and the contract
 * flag, are optional and use decodeIfPresent and encodeIfPresent, so records without them still
 * load. Each var routes its writes through willmutate and didmutate. The private copy constructor
 * backs scopy, and the companion exposes init(from:) for generic decoding code.
 */
package kicker.online.core

import skip.lib.Array
import skip.lib.Codable
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.Identifiable
import skip.lib.KeyedDecodingContainer
import skip.lib.KeyedEncodingContainer
import skip.lib.MutableStruct
import skip.lib.UnkeyedDecodingContainer
import skip.lib.sref

/**
 * The vals are fixed once a constructor assigns them. Each var has a setter that wraps the write
 * in willmutate and didmutate, so the MutableStruct state (supdate, smutatingcount) is involved in
 * every change.
 */
class PlayerDTO: Codable, MutableStruct, Identifiable<String>  {
    override val id: String
    val name: String
    /**
     * The default of 0 never survives, because all three constructors assign position.
     */
    var position: Int = 0
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    val skillT: Double
    val skillV: Double
    val skillM: Double
    val skillA: Double
    val energy: Int
    val form: Int
    val status: String
    val suspensionWeeks: Int
    var trainingCampWeeks: Int? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    val salary: Int
    val transferValue: Int
    val contractWeeks: Int
    val yellowCards: Int
    val redCards: Int
    val appearances: Int
    val goalsLeague: Int
    var onTransferList: Boolean = false
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /** Optional season rating. */
    val rating: String?
    var goalsCup: Int? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var goalsUEFA: Int? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var seasonPoints10: Int? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /** Performance history; optional, so data without it still decodes. */
    var performanceHistory: Array<Int>? = null
        // Reads hand out a struct reference that writes back through the setter.
        get() = field.sref({ this.performanceHistory = it })
        set(newValue) {
            // The setter stores the sref() form of the incoming array rather than the caller's
            // reference. This matches the struct handling the getter applies on reads.
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    /** Energy history; optional, so data without it still decodes. */
    var energyHistory: Array<Int>? = null
        get() = field.sref({ this.energyHistory = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    // Defensive stats
    var interceptCount: Int? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var blockCount: Int? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var tackleCount: Int? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var offsideCount: Int? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    var contractRefusedThisSeason: Boolean? = null
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * This constructor sets 21 of the 31 properties. The other 10 (goalsCup, goalsUEFA,
     * seasonPoints10, both histories, the four defensive counts and contractRefusedThisSeason)
     * stay null. Assignments to vars here already run through their setters.
     */
    constructor(id: String, name: String, position: Int, skillT: Double, skillV: Double, skillM: Double, skillA: Double, energy: Int, form: Int, status: String, suspensionWeeks: Int, trainingCampWeeks: Int?, salary: Int, transferValue: Int, contractWeeks: Int, yellowCards: Int, redCards: Int, appearances: Int, goalsLeague: Int, onTransferList: Boolean, rating: String?) {
        this.id = id
        this.name = name
        this.position = position
        this.skillT = skillT
        this.skillV = skillV
        this.skillM = skillM
        this.skillA = skillA
        this.energy = energy
        this.form = form
        this.status = status
        this.suspensionWeeks = suspensionWeeks
        this.trainingCampWeeks = trainingCampWeeks
        this.salary = salary
        this.transferValue = transferValue
        this.contractWeeks = contractWeeks
        this.yellowCards = yellowCards
        this.redCards = redCards
        this.appearances = appearances
        this.goalsLeague = goalsLeague
        this.onTransferList = onTransferList
        this.rating = rating
    }

    constructor(from: Decoder) {
        // All keys below are read from this one container, so the raw record must be a single
        // keyed object.
        val container = from.container(keyedBy = PlayerCodingKeys::class)
        id = container.decode(String::class, forKey = PlayerCodingKeys.id)
        // The stored key is "name", but the enum case is called name_.
        name = container.decode(String::class, forKey = PlayerCodingKeys.name_)
        position = container.decode(Int::class, forKey = PlayerCodingKeys.position)
        skillT = container.decode(Double::class, forKey = PlayerCodingKeys.skillT)
        skillV = container.decode(Double::class, forKey = PlayerCodingKeys.skillV)
        skillM = container.decode(Double::class, forKey = PlayerCodingKeys.skillM)
        skillA = container.decode(Double::class, forKey = PlayerCodingKeys.skillA)
        energy = container.decode(Int::class, forKey = PlayerCodingKeys.energy)
        form = container.decode(Int::class, forKey = PlayerCodingKeys.form)
        status = container.decode(String::class, forKey = PlayerCodingKeys.status)
        suspensionWeeks = container.decode(Int::class, forKey = PlayerCodingKeys.suspensionWeeks)
        // decodeIfPresent yields null when the key is absent, so a record without
        // trainingCampWeeks still decodes.
        trainingCampWeeks = container.decodeIfPresent(Int::class, forKey = PlayerCodingKeys.trainingCampWeeks)
        salary = container.decode(Int::class, forKey = PlayerCodingKeys.salary)
        transferValue = container.decode(Int::class, forKey = PlayerCodingKeys.transferValue)
        contractWeeks = container.decode(Int::class, forKey = PlayerCodingKeys.contractWeeks)
        yellowCards = container.decode(Int::class, forKey = PlayerCodingKeys.yellowCards)
        redCards = container.decode(Int::class, forKey = PlayerCodingKeys.redCards)
        appearances = container.decode(Int::class, forKey = PlayerCodingKeys.appearances)
        goalsLeague = container.decode(Int::class, forKey = PlayerCodingKeys.goalsLeague)
        onTransferList = container.decode(Boolean::class, forKey = PlayerCodingKeys.onTransferList)
        // From here on, every field is optional in the stored data.
        rating = container.decodeIfPresent(String::class, forKey = PlayerCodingKeys.rating)
        goalsCup = container.decodeIfPresent(Int::class, forKey = PlayerCodingKeys.goalsCup)
        goalsUEFA = container.decodeIfPresent(Int::class, forKey = PlayerCodingKeys.goalsUEFA)
        seasonPoints10 = container.decodeIfPresent(Int::class, forKey = PlayerCodingKeys.seasonPoints10)
        // The histories are read by hand instead of through decodeIfPresent. A missing key or an
        // explicit null gives null, and decodeNil is consulted only after contains succeeds,
        // because && short-circuits. Otherwise the loop reads integers until isAtEnd: for example,
        // [3, 5] becomes an array of 3 and 5, and an empty list gives an empty array, not null.
        performanceHistory = if (container.contains(PlayerCodingKeys.performanceHistory) && !container.decodeNil(forKey = PlayerCodingKeys.performanceHistory)) {
            val nestedContainer: UnkeyedDecodingContainer = container.nestedUnkeyedContainer(forKey = PlayerCodingKeys.performanceHistory)
            val elements = ArrayList<Int>()
            while (!nestedContainer.isAtEnd) {
                elements.add(nestedContainer.decode(Int::class))
            }
            Array(elements, true)
        } else null
        // This uses the same missing-or-null rule and read loop as performanceHistory, applied to
        // energyHistory.
        energyHistory = if (container.contains(PlayerCodingKeys.energyHistory) && !container.decodeNil(forKey = PlayerCodingKeys.energyHistory)) {
            val nestedContainer: UnkeyedDecodingContainer = container.nestedUnkeyedContainer(forKey = PlayerCodingKeys.energyHistory)
            val elements = ArrayList<Int>()
            while (!nestedContainer.isAtEnd) {
                elements.add(nestedContainer.decode(Int::class))
            }
            Array(elements, true)
        } else null
        // The defensive counts may be absent independently of one another; each missing count
        // decodes to null.
        interceptCount = container.decodeIfPresent(Int::class, forKey = PlayerCodingKeys.interceptCount)
        blockCount = container.decodeIfPresent(Int::class, forKey = PlayerCodingKeys.blockCount)
        tackleCount = container.decodeIfPresent(Int::class, forKey = PlayerCodingKeys.tackleCount)
        offsideCount = container.decodeIfPresent(Int::class, forKey = PlayerCodingKeys.offsideCount)
        contractRefusedThisSeason = container.decodeIfPresent(Boolean::class, forKey = PlayerCodingKeys.contractRefusedThisSeason)
    }

    /**
     * This writes keys in the same order the decoder reads them, so each field round-trips under
     * the same PlayerCodingKeys case.
     */
    override fun encode(to: Encoder) {
        val container: KeyedEncodingContainer<PlayerCodingKeys> = to.container(keyedBy = PlayerCodingKeys::class)
        container.encode(id, forKey = PlayerCodingKeys.id)
        container.encode(name, forKey = PlayerCodingKeys.name_)
        container.encode(position, forKey = PlayerCodingKeys.position)
        container.encode(skillT, forKey = PlayerCodingKeys.skillT)
        container.encode(skillV, forKey = PlayerCodingKeys.skillV)
        container.encode(skillM, forKey = PlayerCodingKeys.skillM)
        container.encode(skillA, forKey = PlayerCodingKeys.skillA)
        container.encode(energy, forKey = PlayerCodingKeys.energy)
        container.encode(form, forKey = PlayerCodingKeys.form)
        container.encode(status, forKey = PlayerCodingKeys.status)
        container.encode(suspensionWeeks, forKey = PlayerCodingKeys.suspensionWeeks)
        // encodeIfPresent leaves the key out when the value is null. Decoding then gives null
        // again, so optional fields survive a save and load unchanged.
        container.encodeIfPresent(trainingCampWeeks, forKey = PlayerCodingKeys.trainingCampWeeks)
        container.encode(salary, forKey = PlayerCodingKeys.salary)
        container.encode(transferValue, forKey = PlayerCodingKeys.transferValue)
        container.encode(contractWeeks, forKey = PlayerCodingKeys.contractWeeks)
        container.encode(yellowCards, forKey = PlayerCodingKeys.yellowCards)
        container.encode(redCards, forKey = PlayerCodingKeys.redCards)
        container.encode(appearances, forKey = PlayerCodingKeys.appearances)
        container.encode(goalsLeague, forKey = PlayerCodingKeys.goalsLeague)
        container.encode(onTransferList, forKey = PlayerCodingKeys.onTransferList)
        container.encodeIfPresent(rating, forKey = PlayerCodingKeys.rating)
        container.encodeIfPresent(goalsCup, forKey = PlayerCodingKeys.goalsCup)
        container.encodeIfPresent(goalsUEFA, forKey = PlayerCodingKeys.goalsUEFA)
        container.encodeIfPresent(seasonPoints10, forKey = PlayerCodingKeys.seasonPoints10)
        // A null history is omitted entirely, not written as null. The decoder's contains check
        // then takes its else branch and restores null.
        container.encodeIfPresent(performanceHistory, forKey = PlayerCodingKeys.performanceHistory)
        container.encodeIfPresent(energyHistory, forKey = PlayerCodingKeys.energyHistory)
        // Defensive stats
        container.encodeIfPresent(interceptCount, forKey = PlayerCodingKeys.interceptCount)
        container.encodeIfPresent(blockCount, forKey = PlayerCodingKeys.blockCount)
        container.encodeIfPresent(tackleCount, forKey = PlayerCodingKeys.tackleCount)
        container.encodeIfPresent(offsideCount, forKey = PlayerCodingKeys.offsideCount)
        container.encodeIfPresent(contractRefusedThisSeason, forKey = PlayerCodingKeys.contractRefusedThisSeason)
    }

    /**
     * The cast expects a PlayerDTO, which scopy always supplies by passing this. Every field,
     * including the optional ones the memberwise constructor skips, is copied one by one. The
     * history arrays pass through their getters and setters, so they get the same sref handling as
     * any other read and write.
     */
    private constructor(copy: MutableStruct) {
        val source = copy as PlayerDTO
        id = source.id
        name = source.name
        position = source.position
        skillT = source.skillT
        skillV = source.skillV
        skillM = source.skillM
        skillA = source.skillA
        energy = source.energy
        form = source.form
        status = source.status
        suspensionWeeks = source.suspensionWeeks
        trainingCampWeeks = source.trainingCampWeeks
        salary = source.salary
        transferValue = source.transferValue
        contractWeeks = source.contractWeeks
        yellowCards = source.yellowCards
        redCards = source.redCards
        appearances = source.appearances
        goalsLeague = source.goalsLeague
        onTransferList = source.onTransferList
        rating = source.rating
        goalsCup = source.goalsCup
        goalsUEFA = source.goalsUEFA
        seasonPoints10 = source.seasonPoints10
        performanceHistory = source.performanceHistory
        energyHistory = source.energyHistory
        // Defensive stats
        interceptCount = source.interceptCount
        blockCount = source.blockCount
        tackleCount = source.tackleCount
        offsideCount = source.offsideCount
        contractRefusedThisSeason = source.contractRefusedThisSeason
    }

    /**
     * supdate and smutatingcount are the per-instance state that MutableStruct requires. They
     * start as null and 0 on every new instance, including copies.
     */
    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    /**
     * scopy returns a new PlayerDTO built by the private copy constructor from this instance, so
     * every field is carried over.
     */
    override fun scopy(): MutableStruct = PlayerDTO(this as MutableStruct)

    /**
     * The companion lets generic decoding code create a PlayerDTO from a Decoder through the type
     * alone, without an existing instance.
     */
    companion object: DecodableCompanion<PlayerDTO> {
        override fun init(from: Decoder): PlayerDTO = PlayerDTO(from = from)


        // This delegates a raw key string to PlayerCodingKeys.codingKeysCompanion.init and passes
        // on its nullable result, where null means no case matched.
        private fun CodingKeys(rawValue: String): PlayerCodingKeys? = PlayerCodingKeys.codingKeysCompanion.init(rawValue = rawValue)
    }
}
