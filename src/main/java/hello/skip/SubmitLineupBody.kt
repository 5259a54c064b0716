/*
 * Holds one lineup submission for a match day and converts it to and from the skip.lib Codable
 * form. Decoding enters through the companion's init(from), which calls the Decoder constructor.
 * That constructor reads each key from one keyed container and builds both player ID lists element
 * by element with the private helpers at the end. Encoding writes the same six keys in the same
 * order. Only cupLineupPlayerIDs can be reassigned, and its setter wraps each write in willmutate
 * and didmutate, the MutableStruct hooks that go with supdate and smutatingcount.
 */
package hello.skip

import kotlin.reflect.KClass
import skip.lib.Array
import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.MutableStruct
import skip.lib.RawRepresentable
import skip.lib.UnkeyedDecodingContainer
import skip.lib.sref

internal class SubmitLineupBody: Codable, MutableStruct {
    internal val matchDay: Int
    internal val tactic: Int
    internal val lineupPlayerIDs: Array<String>
    internal val forfeit: Boolean
    internal val ready: Boolean
    /**
     * The getter hands sref a closure that assigns back through this setter, and the setter stores
     * an sref of the incoming value, so both reads and writes pass through sref.
     */
    internal var cupLineupPlayerIDs: Array<String>? = null
        get() = field.sref({ this.cupLineupPlayerIDs = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }

    constructor(matchDay: Int, tactic: Int, lineupPlayerIDs: Array<String>, forfeit: Boolean, ready: Boolean, cupLineupPlayerIDs: Array<String>? = null) {
        this.matchDay = matchDay
        this.tactic = tactic
        // Only lineupPlayerIDs is passed through sref here, because cupLineupPlayerIDs gets the
        // same treatment inside its own setter.
        this.lineupPlayerIDs = lineupPlayerIDs.sref()
        this.forfeit = forfeit
        this.ready = ready
        // This goes through the custom setter, so construction also triggers willmutate and
        // didmutate once.
        this.cupLineupPlayerIDs = cupLineupPlayerIDs
    }

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    /**
     * The copy is rebuilt through the primary constructor, so both ID lists pass through sref
     * again.
     */
    override fun scopy(): MutableStruct = SubmitLineupBody(matchDay, tactic, lineupPlayerIDs, forfeit, ready, cupLineupPlayerIDs)

    /**
     * Each raw value equals its case name, so the wire keys match the property names exactly.
     */
    enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, RawRepresentable<String> {
        matchDay("matchDay"),
        tactic("tactic"),
        lineupPlayerIDs("lineupPlayerIDs"),
        forfeit("forfeit"),
        ready("ready"),
        cupLineupPlayerIDs("cupLineupPlayerIDs");

        companion object {
            /**
             * Any string that is not one of the six keys gives null, for example "bench".
             */
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "matchDay" -> CodingKeys.matchDay
                    "tactic" -> CodingKeys.tactic
                    "lineupPlayerIDs" -> CodingKeys.lineupPlayerIDs
                    "forfeit" -> CodingKeys.forfeit
                    "ready" -> CodingKeys.ready
                    "cupLineupPlayerIDs" -> CodingKeys.cupLineupPlayerIDs
                    else -> null
                }
            }
        }
    }

    companion object: DecodableCompanion<SubmitLineupBody> {
        override fun init(from: Decoder): SubmitLineupBody = SubmitLineupBody(from)

        /**
         * Lets companion code write CodingKeys("tactic") like a constructor call, forwarding to
         * CodingKeys.init.
         */
        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue)
    }
    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        matchDay = container.decode(Int::class, forKey = CodingKeys.matchDay)
        tactic = container.decode(Int::class, forKey = CodingKeys.tactic)
        // lineupPlayerIDs is required, and elements are read until isAtEnd, so an empty array
        // gives an empty lineup.
        lineupPlayerIDs = run {
            val nestedContainer = container.nestedUnkeyedContainer(forKey = CodingKeys.lineupPlayerIDs)
            val elementType = String::class
            val elements = kotlin.collections.ArrayList<String>()
            while (!nestedContainer.isAtEnd()) {
                val element = decodeElement(nestedContainer, elementType) as String
                elements.add(element)
            }
            skip.lib.Array(elements, true)
        }
        forfeit = container.decode(Boolean::class, forKey = CodingKeys.forfeit)
        ready = container.decode(Boolean::class, forKey = CodingKeys.ready)
        // A missing key and an explicit null both give null, and contains is checked first so a
        // missing key never reaches decodeNil. For example, ["a","b"] gives two IDs.
        cupLineupPlayerIDs = if (container.contains(CodingKeys.cupLineupPlayerIDs) && !container.decodeNil(forKey = CodingKeys.cupLineupPlayerIDs)) {
            run {
                val nestedContainer = container.nestedUnkeyedContainer(forKey = CodingKeys.cupLineupPlayerIDs)
                val elementType = String::class
                val elements = kotlin.collections.ArrayList<String>()
                while (!nestedContainer.isAtEnd()) {
                    val element = decodeIfPresentElement(nestedContainer, elementType) as String
                    elements.add(element)
                }
                skip.lib.Array(elements, true)
            }
        } else null
    }

    /**
     * The keys are written in declaration order. encodeIfPresent leaves a null cup list out
     * instead of writing a value.
     */
    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(this.matchDay, forKey = CodingKeys.matchDay)
        container.encode(this.tactic, forKey = CodingKeys.tactic)
        container.encode(this.lineupPlayerIDs, forKey = CodingKeys.lineupPlayerIDs)
        container.encode(this.forfeit, forKey = CodingKeys.forfeit)
        container.encode(this.ready, forKey = CodingKeys.ready)
        container.encodeIfPresent(this.cupLineupPlayerIDs, forKey = CodingKeys.cupLineupPlayerIDs)
    }
}

// Decodes one array element, choosing the container call by the element type.
private fun decodeElement(container: UnkeyedDecodingContainer, elementType: KClass<*>): Any? = when (elementType) {
            // The when compares KClass values by equality, so only these exact classes match, and
            // any other element type falls back to decoding a String.
            Boolean::class -> container.decode(Boolean::class)
            String::class -> container.decode(String::class)
            Byte::class -> container.decode(Byte::class)
            Short::class -> container.decode(Short::class)
            Int::class -> container.decode(Int::class)
            Long::class -> container.decode(Long::class)
            Float::class -> container.decode(Float::class)
            Double::class -> container.decode(Double::class)
            UByte::class -> container.decode(UByte::class)
            UShort::class -> container.decode(UShort::class)
            UInt::class -> container.decode(UInt::class)
            ULong::class -> container.decode(ULong::class)
            else -> container.decode(String::class)
        }
/**
 * Every branch here matches decodeElement. Only the cupLineupPlayerIDs loop calls it, after the
 * nil check has already passed.
 */
private fun decodeIfPresentElement(container: UnkeyedDecodingContainer, elementType: KClass<*>): Any? = when (elementType) {
            Boolean::class -> container.decode(Boolean::class)
            String::class -> container.decode(String::class)
            Byte::class -> container.decode(Byte::class)
            Short::class -> container.decode(Short::class)
            Int::class -> container.decode(Int::class)
            Long::class -> container.decode(Long::class)
            Float::class -> container.decode(Float::class)
            Double::class -> container.decode(Double::class)
            UByte::class -> container.decode(UByte::class)
            UShort::class -> container.decode(UShort::class)
            UInt::class -> container.decode(UInt::class)
            ULong::class -> container.decode(ULong::class)
            else -> container.decode(String::class)
        }
