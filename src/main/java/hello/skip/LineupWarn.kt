/*
 * Immutable lineup warning carrying a message, the affected ids, a day, a tactic number and a
 * prepare flag.
 */
package hello.skip

import skip.foundation.UUID
import skip.lib.Array
import skip.lib.Identifiable
import skip.lib.sref

internal class LineupWarn: Identifiable<UUID> {
    /**
     * A new UUID is created for each instance, so warnings with equal fields still differ in
     * identity.
     */
    override val id: UUID = UUID()
    internal val message: String
    internal val ids: Array<String>
    internal val day: Int
    internal val tactic: Int
    internal val isPrepare: Boolean
    constructor(message: String, ids: Array<String>, day: Int, tactic: Int, isPrepare: Boolean) {
        this.message = message
        this.ids = ids.sref()
        this.day = day
        this.tactic = tactic
        this.isPrepare = isPrepare
    }

}
