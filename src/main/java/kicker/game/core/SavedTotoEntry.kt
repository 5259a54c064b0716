/*
 * Pairs a manager ID with a TotoTicket and reads or writes both through a keyed container that
 * uses SavedTotoEntryKey. Both property setters wrap the assignment in willmutate and didmutate.
 * scopy creates a new instance through the private copy constructor.
 */
package kicker.game.core

import skip.lib.Codable
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.MutableStruct
import skip.lib.sref

/**
 * This alias lets the name CodingKeys refer to SavedTotoEntryKey.
 */
internal typealias SavedTotoEntry_CodingKeys = SavedTotoEntryKey

internal class SavedTotoEntry: Codable, MutableStruct {
    var managerID: String
        set(newValue) {
            willmutate()
            field = newValue
            didmutate()
        }
    /**
     * The getter passes sref a callback that assigns back into ticket, so a result that is changed
     * later can be stored through this property.
     */
    var ticket: TotoTicket
        get() = field.sref({ this.ticket = it })
        set(newValue) {
            @Suppress("NAME_SHADOWING") val newValue = newValue.sref()
            willmutate()
            field = newValue
            didmutate()
        }


    constructor(managerID: String, ticket: TotoTicket) {
        this.managerID = managerID
        this.ticket = ticket
    }

    /**
     * This constructor is reached only from scopy. The cast fails with ClassCastException for any
     * other MutableStruct.
     */
    private constructor(copy: MutableStruct) {
        @Suppress("NAME_SHADOWING") val copy = copy as SavedTotoEntry
        this.managerID = copy.managerID
        this.ticket = copy.ticket
    }

    override var supdate: ((Any) -> Unit)? = null
    override var smutatingcount = 0
    override fun scopy(): MutableStruct = SavedTotoEntry(this as MutableStruct)

    /**
     * Writes the same two keys that the decoding constructor reads, so encoding and then decoding
     * restores both fields.
     */
    override fun encode(to: Encoder) {
        val container = to.container(keyedBy = SavedTotoEntryKey::class)
        container.encode(managerID, forKey = SavedTotoEntryKey.managerID)
        container.encode(ticket, forKey = SavedTotoEntryKey.ticket)
    }

    internal constructor(from: Decoder) {
        val container = from.container(keyedBy = SavedTotoEntryKey::class)
        this.managerID = container.decode(String::class, forKey = SavedTotoEntryKey.managerID)
        // The cast narrows the decoded value to TotoTicket.
        this.ticket = container.decode(TotoTicket::class, forKey = SavedTotoEntryKey.ticket) as TotoTicket
    }

    companion object: DecodableCompanion<SavedTotoEntry> {
        override fun init(from: Decoder): SavedTotoEntry = SavedTotoEntry(from = from)

        /**
         * Returns null for any string other than "managerID" or "ticket".
         */
        private fun CodingKeys(rawValue: String): SavedTotoEntryKey? = SavedTotoEntryKey.init(rawValue = rawValue)
    }
}
