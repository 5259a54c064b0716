package hello.skip

import skip.lib.MutableStruct
import skip.lib.Set
import skip.ui.View
import kicker.game.core.ManagerSetup

@androidx.compose.runtime.Stable
@Suppress(*["UNCHECKED_CAST", "USELESS_CAST", "UNUSED_PARAMETER", "UNUSED_EXPRESSION", "UNUSED_ANONYMOUS_PARAMETER", "NAME_SHADOWING", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "RedundantVisibilityModifier", "RemoveExplicitTypeArguments", "PrivatePropertyName", "OPT_IN_USAGE", "OPT_IN_MARKER_ON_WRONG_TARGET"])
class SoloPlayerSetupView: View, MutableStruct {
    /**
     * JvmOverloads also gives Java callers a constructor that omits importedTeamsKDT and falls
     * back to its default.
     */
    @JvmOverloads
    constructor(world: SoloFootballWorld, fantasyNames: Boolean, importedTeamsKDT: String = "", playerIndex: Int, takenSlots: Set<SoloManagerSlot>, onComplete: (ManagerSetup) -> Unit, onBack: () -> Unit, classic: Boolean) {
        this.world = world
        this.fantasyNames = fantasyNames
        this.importedTeamsKDT = importedTeamsKDT 
        this.playerIndex = playerIndex
        this.takenSlots = takenSlots
        this.onComplete = onComplete
        this.onBack = onBack
        this.classic = classic
    }

}
