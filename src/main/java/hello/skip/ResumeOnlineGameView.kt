/*
 * Opens LeagueTableView for a given server, token and league with the navigation bar hidden. The
 * table's exit closure calls this view's dismiss, which Evaluate fetches from the environment
 * before the body is built.
 */
package hello.skip

import androidx.compose.runtime.Composable
import kicker.online.core.OnlineLeagueDTO
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.DismissAction
import skip.ui.EnvironmentValues
import skip.ui.Renderable
import skip.ui.ToolbarPlacement
import skip.ui.View
import skip.ui.Visibility

/// The welcome banner's "WEITER": the stored online league's game; leaving it returns to the
/// welcome menu.
class ResumeOnlineGameView: View {
    private val baseURL: String
    private val token: String
    private val league: OnlineLeagueDTO
    /**
     * Set in Evaluate; it must not be read before the first evaluation.
     */
    private lateinit var dismiss: DismissAction

    constructor(baseURL: String, token: String, league: OnlineLeagueDTO) {
        this.baseURL = baseURL
        this.token = token
        this.league = league
    }

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            LeagueTableView(baseURL = baseURL, token = token, league = league, onExitToMain = { -> dismiss() })
                .toolbar(Visibility.hidden, ToolbarPlacement.navigationBar)
                .Compose(composectx)
        }
    }

    @Composable
    override fun Evaluate(context: ComposeContext, options: Int): kotlin.collections.List<Renderable> {
        // Assigned before super.Evaluate composes the body that captures it.
        this.dismiss = EnvironmentValues.shared.dismiss
        return super.Evaluate(context, options)
    }
}
