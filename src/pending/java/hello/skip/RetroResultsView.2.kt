package hello.skip

import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.sref
import skip.ui.Button
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.ComposeResult
import skip.ui.VStack
import skip.ui.View

internal class RetroResultsView: View, MutableStruct {

    override fun body(): View {
        return ComposeBuilder { composectx: ComposeContext ->
            VStack(spacing = 12.0) { ->
                ComposeBuilder { composectx: ComposeContext ->
                    Button("Back", action = { onBack() }).Compose(composectx)
                    // Each builder lambda must end by returning ComposeResult.ok, and the Back
                    // button is the stack's only child.
                    ComposeResult.ok
                }
            }.Compose(composectx)
            ComposeResult.ok
        }
    }

    internal val ownTier: Int

    internal var season: Int?
        private set

    internal var matchDay: Int?
        private set

    override var supdate: ((Any) -> Unit)? = null

    override var smutatingcount = 0

    /**
     * Sets every stored property; ownTier and rows cannot change after this, the rest only through
     * private setters.
     */
    constructor(authentic: Boolean, rows: Array<ResultRow>, leagueNames: Array<String>, ownTier: Int, season: Int?, matchDay: Int?, onBack: () -> Unit) {
        this.authentic = authentic
        this.leagueNames = leagueNames
        this.ownTier = ownTier
        this.season = season
        this.matchDay = matchDay
        this.onBack = onBack
        this.rows = rows
    }

    /**
     * Run when Back is tapped; the view does no navigation itself.
     */
    internal var onBack: () -> Unit
        private set

    // Hands out a value copy that writes later changes back to this view
    internal var leagueNames: Array<String>
        get() = field.sref({ leagueNames = it })
        private set

    internal var authentic: Boolean
        private set

    internal val rows: Array<ResultRow>
}
