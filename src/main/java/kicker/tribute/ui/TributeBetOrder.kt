/*
 * Holds one bet order's fields, all nullable, which OnlineBettingRequest copies into a place
 * request.
 */
package kicker.tribute.ui

import skip.foundation.UUID

/// Ein Wettauftrag.
class TributeBetOrder(
    val homeID: UUID?,
    val awayID: UUID?,
    val pick: Int?,
    val homeGoals: Int?,
    val awayGoals: Int?,
    val stake: Int?
) {
    companion object {
    }
}
