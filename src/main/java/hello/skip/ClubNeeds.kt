// Members the club screens (lineup, positions, training, contracts) call on GameRepository under other names.
package hello.skip

import kicker.tribute.ui.GameRepository
import skip.foundation.UUID

/// The current manager's team, as SoloPositionsView/SoloContractsView read it.
internal val GameRepository.currentTeamID: UUID?
    get() = ownTeamID()
