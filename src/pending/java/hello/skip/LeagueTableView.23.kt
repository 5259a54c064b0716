/*
 * Steps through a list of match replays, mirrors the online league into a local game state and
 * reads how far the player has already watched. scenesStep shows the replay at flowReplayIndex.
 * Its callbacks report "result" and "resume" actions to the server through sendScene, and the
 * continue callback also changes flow. Once the index passes the end, flow moves to
 * managerResults. The two seen readers prefer the own club's server values and fall back to
 * per-league UserDefaults keys, and the cheat actions report through setCheatStatus.
 */
package hello.skip

import kicker.game.core.Edition
import kicker.game.core.GameState
import kicker.game.core.SceneStyle
import kicker.game.core.SceneStylePreferences
import kicker.match.replay.ui.MatchReplayView
import kicker.online.core.OnlineLeagueDTO
import kicker.online.core.OnlineStateBuilder
import kicker.online.core.OnlineStateInput
import kicker.online.core.RelegationStateMapper
import skip.foundation.UserDefaults
import skip.lib.MainActor
import skip.lib.MutableStruct
import skip.lib.Task
import skip.lib.aserror
import skip.lib.sref
import skip.ui.Color
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.View
import skip.ui.linvokeComposable

class LeagueTableView: View, MutableStruct {
    private fun seriesReplayView(watch: SeriesWatchA): View = ComposeBuilder { composectx: ComposeContext ->
        linvokeComposable {
            SeriesReplayView(watch, this).Compose(composectx)
        }
        ComposeResult.ok
    }

}
