package hello.skip

import kicker.tribute.ui.GameRepository

class SoloHubView: View, MutableStruct {

    // Hands off to the full constructor, leaving all remaining state at its defaults.
    constructor(repo: GameRepository, onExit: () -> Unit = {  }): this(repo = repo, onExit = onExit, privatep = null)

    private var onExit: () -> Unit

    companion object {

        /**
         * Callers must handle null for raw values that yield no tab.
         */
        internal fun HubTab(rawValue: String): HubTab? = HubTab.init(rawValue)
    }
}
