/*
 * Holds one match result for display: tier, both team names, goals and colours.
 */
package hello.skip

import skip.foundation.UUID
import skip.lib.Identifiable
import skip.ui.Color

class ManagerResultRow(
    internal val tier: Int,
    internal val homeName: String,
    internal val awayName: String,
    internal val homeGoals: Int,
    internal val awayGoals: Int,
    internal val homeColor: Color,
    internal val awayColor: Color) : Identifiable<UUID> {
    /**
     * A fresh UUID per instance, so two rows with identical results still get distinct ids.
     */
    override val id: UUID = UUID()
}
