/*
 * Carries a season recap payload of transfer records and cup steps, read from and written to a
 * keyed container under the keys transfers and cupSteps. Both the decoding constructor and the
 * member constructor fill the two arrays through their setters, so every assignment runs between
 * willmutate and didmutate. The getters hand out each array together with a callback that writes
 * back into the property. scopy builds a separate instance from the current arrays through the
 * private copy constructor.
 */
package kicker.online.core

import kicker.game.core.SeasonCupStep
import kicker.game.core.SeasonTransferRecord
import skip.lib.*
import skip.lib.Array

@Suppress("MUST_BE_INITIALIZED")
class SeasonRecapResponseDTO: MutableStruct, Codable {

    /**
     * State that MutableStruct requires: a mutation counter that starts at 0 and an optional
     * update callback that is unset by default.
     */
    override var smutatingcount = 0
    override var supdate: ((Any) -> Unit)? = null

    constructor(from: Decoder) {
        val container = from.container(keyedBy = CodingKeys::class)
        // Both arrays are read with plain decode, so the payload is expected to carry both keys;
        // the element type is passed separately because Kotlin erases the generic argument of
        // Array at runtime.
        this.transfers = container.decode(Array::class, elementType = SeasonTransferRecord::class, forKey = CodingKeys.transfers)
        this.cupSteps = container.decode(Array::class, elementType = SeasonCupStep::class, forKey = CodingKeys.cupSteps)
    }

    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = CodingKeys::class)
        container.encode(this.transfers, forKey = CodingKeys.transfers)
        container.encode(this.cupSteps, forKey = CodingKeys.cupSteps)
    }

    /**
     * The getter passes a callback that assigns back to transfers, so a change made to the
     * returned array is routed through this setter, which stores the sref result between the
     * mutation hooks.
     */
    var transfers: Array<SeasonTransferRecord>
        get() = field.sref({ this.transfers = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }
    var cupSteps: Array<SeasonCupStep>
        get() = field.sref({ this.cupSteps = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }

    /**
     * Maps each property to its wire key, which here equals the property name; init returns null
     * for any other string.
     */
    private enum class CodingKeys(override val rawValue: String): CodingKey, RawRepresentable<String> {
        transfers("transfers"),
        cupSteps("cupSteps");

        companion object {
            fun init(rawValue: String): CodingKeys? {
                return when (rawValue) {
                    "transfers" -> CodingKeys.transfers
                    "cupSteps" -> CodingKeys.cupSteps
                    else -> null
                }
            }
        }
    }

    override fun scopy(): MutableStruct {
        return SeasonRecapResponseDTO(this)
    }

    /**
     * Only reached from scopy with this same type, so the cast always succeeds; the arrays are
     * read through the source's getters and stored through this instance's setters.
     */
    private constructor(copy: MutableStruct) {
        @Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "USELESS_CAST") var copy = copy as SeasonRecapResponseDTO
        this.transfers = copy.transfers
        this.cupSteps = copy.cupSteps
    }

    constructor(transfers: Array<SeasonTransferRecord>, cupSteps: Array<SeasonCupStep>) {
        this.transfers = transfers
        this.cupSteps = cupSteps
    }

    companion object: DecodableCompanion<SeasonRecapResponseDTO> {
        override fun init(from: Decoder): SeasonRecapResponseDTO = SeasonRecapResponseDTO(from = from)

        private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
    }
}
