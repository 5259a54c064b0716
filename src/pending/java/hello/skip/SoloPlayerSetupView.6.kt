/*
 * Holds the fixed inputs of a setup view for one player: the world, two style flags, an
 * imported-teams string, the player's index, the slots already taken, and two callbacks. The
 * constructor copies each argument into a read-only property and does nothing else.
 */
package hello.skip

import skip.lib.MutableStruct
import skip.lib.Set
import skip.ui.View
import kicker.game.core.ManagerSetup

@androidx.compose.runtime.Stable
@Suppress(*["UNCHECKED_CAST", "USELESS_CAST", "UNUSED_PARAMETER", "UNUSED_EXPRESSION", "UNUSED_ANONYMOUS_PARAMETER", "NAME_SHADOWING", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "RedundantVisibilityModifier", "RemoveExplicitTypeArguments", "PrivatePropertyName", "OPT_IN_USAGE", "OPT_IN_MARKER_ON_WRONG_TARGET"])
class SoloPlayerSetupView: View, MutableStruct {
    internal val world: SoloFootballWorld
    internal val fantasyNames: Boolean
    internal val importedTeamsKDT: String
    internal val playerIndex: Int
    internal val takenSlots: Set<SoloManagerSlot>
    internal val onComplete: (ManagerSetup) -> Unit
    internal val onBack: () -> Unit
    internal val classic: Boolean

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
