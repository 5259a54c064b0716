// Members the club screens (lineup, positions, training, contracts) call on GameRepository under other names.
package hello.skip

import kicker.tribute.ui.GameRepository
import skip.foundation.UUID

/// The current manager's team, as SoloPositionsView/SoloContractsView read it.
internal val GameRepository.currentTeamID: UUID?
    get() = ownTeamID()

/// Keeps value within lower...upper (argument order value, upper, lower, as SoloTrainingView and TributeTrainingView call it);
/// CodecHelpers.clamp is the same rule under the object's name.
fun clamp(value: Int, upper: Int, lower: Int): Int = skip.lib.max(lower, skip.lib.min(upper, value))
