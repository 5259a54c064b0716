/*
 * Renders one of two layouts depending on isTablet and formats a one-based league tier as a short
 * label from the league names listed for leagueWorld.
 */
package hello.skip

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import kicker.game.core.KickerWorld
import kicker.game.core.ScenarioConfig
import kicker.online.core.GameSetupParams
import kicker.online.core.TeamAvailabilityDTO
import skip.lib.Array
import skip.lib.MutableStruct
import skip.ui.Binding
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.EnvironmentValues
import skip.ui.HStack
import skip.ui.Renderable
import skip.ui.State
import skip.ui.VStack
import skip.ui.View

internal class RetroTeamSelectView: View, MutableStruct {
    /** Kurzname der Liga für die Stufe; außerhalb der bekannten Ligen "L<Stufe>". */
    private fun tierShort(tier: Int): String {
        // Names are looked up by the raw value of leagueWorld, so the label depends on the current
        // world.
        val names = GameSetupParams.F.leagueNames(leagueWorld.rawValue)
        // Tiers are one-based: with three names, tiers 1 to 3 map to indices 0 to 2, while tier 0
        // or 4 falls through.
        if (tier >= 1 && tier <= names.count) {
            return ScenarioConfig.shortLeagueName(names[tier - 1], tier - 1)
        }
        return "L${tier}"
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            if (isTablet) {
                tabletBody.Compose(composectx)
            } else {
                phoneBody.Compose(composectx)
            }
            ComposeResult.ok
        }
    }

}
