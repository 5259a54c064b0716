/*
 * Models one squad member as a mutable value type with an identity, a position, four Double skill
 * ratings and week-based counters. Every property setter runs the MutableStruct hooks, and scopy
 * duplicates all stored fields through the private copy constructor. primarySkill and overallSkill
 * choose ratings by position and truncate them to whole numbers before use, while isAvailable
 * combines status and training-camp weeks. Encoding and decoding go through the private CodingKeys
 * enum, with trainingCampWeeks as the only optional key. equals compares every stored field, not
 * just the id.
 */
package match.engine

import skip.foundation.UUID
import skip.lib.CaseIterable
import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Double
import skip.lib.Encoder
import skip.lib.Identifiable
import skip.lib.Int
import skip.lib.MutableStruct
import skip.lib.RawRepresentable

class EnginePlayer: MutableStruct, Identifiable<UUID>, Codable {
    override val id: UUID
    var name: String
        set(newValue) = run {
            // Calling willmutate before the write and didmutate after it runs the MutableStruct
            // bookkeeping that supdate and smutatingcount belong to. Every setter below repeats
            // the same three steps, so a new stored property needs them as well.
            willmutate()
            field = newValue
            didmutate()
            Unit
        }
    var position: EnginePosition
        set(newValue) = run {
            willmutate()
            field = newValue
            didmutate()
            Unit
        }
    var skillGoalkeeping: Double
        set(newValue) = run {
            willmutate()
            field = newValue
            didmutate()
            Unit
        }
    var skillDefense: Double
        set(newValue) = run {
            willmutate()
            field = newValue
            didmutate()
            Unit
        }
    var skillMidfield: Double
        set(newValue) = run {
            willmutate()
            field = newValue
            didmutate()
            Unit
        }
    var skillAttack: Double
        set(newValue) = run {
            willmutate()
            field = newValue
            didmutate()
            Unit
        }
    var energy: Int
        set(newValue) = run {
            willmutate()
            field = newValue
            didmutate()
            Unit
        }
    var form: Int
        set(newValue) = run {
            willmutate()
            field = newValue
            didmutate()
            Unit
        }
    var status: EnginePlayerStatus
        set(newValue) = run {
            willmutate()
            field = newValue
            didmutate()
            Unit
        }
    var trainingCampWeeks: Int? // nil = nicht im Camp
        set(newValue) = run {
            willmutate()
            field = newValue
            didmutate()
            Unit
        }
    var suspensionWeeks: Int // Sperre verbleibt
        set(newValue) = run {
            willmutate()
            field = newValue
            didmutate()
            Unit
        }
    /**
     * Every constructor assigns this field, so this initializer and those of yellowCards, redCards
     * and contractWeeks are always replaced. The defaults that actually take effect are the
     * constructor parameters.
     */
    var pleistungCounter: Int = 4
        set(newValue) = run {
            willmutate()
            field = newValue
            didmutate()
            Unit
        }
    var yellowCards: Int = 0 // Anzahl Gelbe
        set(newValue) = run {
            willmutate()
            field = newValue
            didmutate()
            Unit
        }
    var redCards: Int = 0 // Anzahl Rote
        set(newValue) = run {
            willmutate()
            field = newValue
            didmutate()
            Unit
        }
    var contractWeeks: Int = 60 // Wochen bis Vertragsende
        set(newValue) = run {
            willmutate()
            field = newValue
            didmutate()
            Unit
        }

    // Skill der Position, auf ganze Werte gekürzt
    val primarySkill: Int
        get() {
            // Only the rating that matches the position is read. For example, a defender with
            // skillDefense 8.9 yields 8, and the other three skills have no effect on the result.
            when (position) {
                EnginePosition.goalkeeper -> return Int(skillGoalkeeping)
                EnginePosition.defender -> return Int(skillDefense)
                EnginePosition.midfielder -> return Int(skillMidfield)
                EnginePosition.forward -> return Int(skillAttack)
            }
        }

    /**
     * Availability depends only on status and camp weeks. A player with status ok and
     * trainingCampWeeks null or 0 counts as available. suspensionWeeks, energy and form are not
     * consulted here.
     */
    val isAvailable: Boolean
        get() = status == EnginePlayerStatus.ok && (trainingCampWeeks ?: 0) == 0

    // MARK: - Basis

    constructor(id: UUID = UUID(), name: String, position: EnginePosition, skillT: Double, skillV: Double, skillM: Double, skillA: Double, energy: Int = 15, form: Int = 15, status: EnginePlayerStatus = EnginePlayerStatus.ok, trainingCampWeeks: Int? = null, suspensionWeeks: Int = 0, pleistungCounter: Int = 4, yellowCards: Int = 0, redCards: Int = 0, contractWeeks: Int = 60) {
        // The Double ratings are stored unchanged: skillT, skillV, skillM and skillA go to
        // goalkeeping, defense, midfield and attack, in that order. Each call creates a fresh UUID
        // unless an id is passed in.
        this.id = id
        this.name = name
        this.position = position
        this.skillGoalkeeping = skillT
        this.skillDefense = skillV
        this.skillMidfield = skillM
        this.skillAttack = skillA
        this.energy = energy
        this.form = form
        this.status = status
        this.trainingCampWeeks = trainingCampWeeks
        this.suspensionWeeks = suspensionWeeks
        this.pleistungCounter = pleistungCounter
        this.yellowCards = yellowCards
        this.redCards = redCards
        this.contractWeeks = contractWeeks
    }

    /**
     * This overload converts each Int rating with Double() and delegates to the constructor above.
     * Integer arguments therefore select it, and the ratings are stored as whole-number Doubles.
     */
    constructor(id: UUID = UUID(), name: String, position: EnginePosition, skillT: Int, skillV: Int, skillM: Int, skillA: Int, energy: Int = 15, form: Int = 15, status: EnginePlayerStatus = EnginePlayerStatus.ok, trainingCampWeeks: Int? = null, suspensionWeeks: Int = 0, pleistungCounter: Int = 4, yellowCards: Int = 0, redCards: Int = 0, contractWeeks: Int = 60): this(id = id, name = name, position = position, skillT = Double(skillT), skillV = Double(skillV), skillM = Double(skillM), skillA = Double(skillA), energy = energy, form = form, status = status, trainingCampWeeks = trainingCampWeeks, suspensionWeeks = suspensionWeeks, pleistungCounter = pleistungCounter, yellowCards = yellowCards, redCards = redCards, contractWeeks = contractWeeks) {
    }

    private constructor(copy: MutableStruct) {
        // Only scopy calls this constructor, and it always passes an EnginePlayer, so the cast
        // holds. The fields are copied one by one, while supdate and smutatingcount start over at
        // null and 0 on the copy.
        @Suppress("NAME_SHADOWING", "UNCHECKED_CAST") val copy = copy as EnginePlayer
        this.id = copy.id
        this.name = copy.name
        this.position = copy.position
        this.skillGoalkeeping = copy.skillGoalkeeping
        this.skillDefense = copy.skillDefense
        this.skillMidfield = copy.skillMidfield
        this.skillAttack = copy.skillAttack
        this.energy = copy.energy
        this.form = copy.form
        this.status = copy.status
        this.trainingCampWeeks = copy.trainingCampWeeks
        this.suspensionWeeks = copy.suspensionWeeks
        this.pleistungCounter = copy.pleistungCounter
        this.yellowCards = copy.yellowCards
        this.redCards = copy.redCards
        this.contractWeeks = copy.contractWeeks
    }

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    override fun scopy(): MutableStruct = EnginePlayer(this as MutableStruct)

    // overallSkill = gewichtetes Mittel: Hauptskill doppelt plus ein Nebenskill, jeweils auf ganze Werte gekürzt
    val overallSkill: Double
        get() {
            when (position) {
                // Example: a midfielder with skillMidfield 12.7 and skillAttack 9.4 gives (12·2 +
                // 9) / 3 = 11.0. The secondary skill is defense for goalkeepers, midfield for
                // defenders and forwards, and attack for midfielders.
                EnginePosition.goalkeeper -> return (Double(Int(skillGoalkeeping)) * 2.0 + Double(Int(skillDefense))) / 3.0
                EnginePosition.defender -> return (Double(Int(skillDefense)) * 2.0 + Double(Int(skillMidfield))) / 3.0
                EnginePosition.midfielder -> return (Double(Int(skillMidfield)) * 2.0 + Double(Int(skillAttack))) / 3.0
                EnginePosition.forward -> return (Double(Int(skillAttack)) * 2.0 + Double(Int(skillMidfield))) / 3.0
            }
        }

    // MARK: - Codable

    constructor(from: Decoder) {
        // Every key except trainingCampWeeks is required, so a missing or mistyped value makes
        // decode throw and no player is built. Status and position are decoded through their own
        // companions, which reject unknown raw values.
        val container = from.container(keyedBy = CodingKeys::class)
        this.id = container.decode(UUID::class, forKey = CodingKeys.id)
        this.name = container.decode(String::class, forKey = CodingKeys.name_)
        this.position = container.decode(EnginePosition::class, forKey = CodingKeys.position)
        this.skillGoalkeeping = container.decode(Double::class, forKey = CodingKeys.skillGoalkeeping)
        this.skillDefense = container.decode(Double::class, forKey = CodingKeys.skillDefense)
        this.skillMidfield = container.decode(Double::class, forKey = CodingKeys.skillMidfield)
        this.skillAttack = container.decode(Double::class, forKey = CodingKeys.skillAttack)
        this.energy = container.decode(Int::class, forKey = CodingKeys.energy)
        this.form = container.decode(Int::class, forKey = CodingKeys.form)
        this.status = container.decode(EnginePlayerStatus::class, forKey = CodingKeys.status)
        // When the key is absent, trainingCampWeeks is left null, which isAvailable treats the
        // same as 0.
        this.trainingCampWeeks = container.decodeIfPresent(Int::class, forKey = CodingKeys.trainingCampWeeks)
        this.suspensionWeeks = container.decode(Int::class, forKey = CodingKeys.suspensionWeeks)
        this.pleistungCounter = container.decode(Int::class, forKey = CodingKeys.pleistungCounter)
        this.yellowCards = container.decode(Int::class, forKey = CodingKeys.yellowCards)
        this.redCards = container.decode(Int::class, forKey = CodingKeys.redCards)
        this.contractWeeks = container.decode(Int::class, forKey = CodingKeys.contractWeeks)
    }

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
        container.encode(status, forKey = CodingKeys.status)
        // For a null value the key is omitted, which matches the decodeIfPresent call above. A
        // player outside the camp therefore decodes back to null.
        container.encodeIfPresent(trainingCampWeeks, forKey = CodingKeys.trainingCampWeeks)
        container.encode(suspensionWeeks, forKey = CodingKeys.suspensionWeeks)
        container.encode(pleistungCounter, forKey = CodingKeys.pleistungCounter)
        container.encode(yellowCards, forKey = CodingKeys.yellowCards)
        container.encode(redCards, forKey = CodingKeys.redCards)
        container.encode(contractWeeks, forKey = CodingKeys.contractWeeks)
    }

    // "name" is stored as name_ so it does not clash with Enum.name
    private enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, CaseIterable, RawRepresentable<String> {
        skillGoalkeeping("skillGoalkeeping"),
        skillDefense("skillDefense"),
        skillMidfield("skillMidfield"),
        skillAttack("skillAttack"),
        energy("energy"),
        form("form"),
        status("status"),
        trainingCampWeeks("trainingCampWeeks"),
        suspensionWeeks("suspensionWeeks"),
        pleistungCounter("pleistungCounter"),
        yellowCards("yellowCards"),
        redCards("redCards"),
        contractWeeks("contractWeeks"),
        id("id"),
        name_("name"),
        position("position");

        companion object {
            /**
             * This is an exact, case-sensitive lookup from key string to case, and any unknown
             * string returns null.
             */
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "skillGoalkeeping" -> CodingKeys.skillGoalkeeping
                    "skillDefense" -> CodingKeys.skillDefense
                    "skillMidfield" -> CodingKeys.skillMidfield
                    "skillAttack" -> CodingKeys.skillAttack
                    "energy" -> CodingKeys.energy
                    "form" -> CodingKeys.form
                    "status" -> CodingKeys.status
                    "trainingCampWeeks" -> CodingKeys.trainingCampWeeks
                    "suspensionWeeks" -> CodingKeys.suspensionWeeks
                    "pleistungCounter" -> CodingKeys.pleistungCounter
                    "yellowCards" -> CodingKeys.yellowCards
                    "redCards" -> CodingKeys.redCards
                    "contractWeeks" -> CodingKeys.contractWeeks
                    "id" -> CodingKeys.id
                    "name" -> CodingKeys.name_
                    "position" -> CodingKeys.position
                    else -> null
                }
            }
        }
    }

    /**
     * Two players are equal only if all sixteen stored fields match. The same id with a different
     * energy therefore counts as a different player, and supdate and smutatingcount are not
     * compared.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is EnginePlayer) return false
        val lhs = this
        val rhs = other
        return lhs.id == rhs.id && lhs.name == rhs.name && lhs.position == rhs.position && lhs.skillGoalkeeping == rhs.skillGoalkeeping && lhs.skillDefense == rhs.skillDefense && lhs.skillMidfield == rhs.skillMidfield && lhs.skillAttack == rhs.skillAttack && lhs.energy == rhs.energy && lhs.form == rhs.form && lhs.status == rhs.status && lhs.trainingCampWeeks == rhs.trainingCampWeeks && lhs.suspensionWeeks == rhs.suspensionWeeks && lhs.pleistungCounter == rhs.pleistungCounter && lhs.yellowCards == rhs.yellowCards && lhs.redCards == rhs.redCards && lhs.contractWeeks == rhs.contractWeeks
    }

    companion object: DecodableCompanion<EnginePlayer> {
        /**
         * Generic decoding code can build a player from the companion through this method, which
         * forwards to the Decoder constructor.
         */
        override fun init(from: Decoder): EnginePlayer = EnginePlayer(from = from)

        /**
         * This lets CodingKeys(rawValue = ...) be written like a failable initializer. It only
         * forwards to CodingKeys.init.
         */
        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
