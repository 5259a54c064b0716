/*
 * Holds the setup inputs for one solo player as a mutable view struct: two optional callbacks, an
 * optional imported-teams string, two flags, a player index, a set of taken slots and a required
 * world, all assigned in the constructor.
 */
package hello.skip

import kicker.game.core.ManagerSetup
import skip.lib.MutableStruct
import skip.lib.Set
import skip.lib.sref
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.View

internal class SoloPlayerSetupView: View, MutableStruct {
    /**
     * Called with the finished ManagerSetup; it may be null, so callers must not rely on it being
     * set.
     */
    internal var onComplete: ((ManagerSetup) -> Unit)? = null

    internal var onBack: (() -> Unit)? = null

    internal var importedTeamsKDT: String? = null

    internal var classic = false

    internal var fantasyNames = false

    internal var playerIndex = 0

    // Hands out a struct reference that writes changes back to this view.
    internal var takenSlots = Set<SoloManagerSlot>()
        get() = field.sref({ this.takenSlots = it })

    /**
     * Has no default, unlike every other field, so each caller must supply a world.
     */
    internal var world: SoloFootballWorld

    internal constructor(onComplete: ((ManagerSetup) -> Unit)? = null, onBack: (() -> Unit)? = null, importedTeamsKDT: String? = null, classic: Boolean = false, fantasyNames: Boolean = false, playerIndex: Int = 0, takenSlots: Set<SoloManagerSlot> = Set(), world: SoloFootballWorld) {
        this.onComplete = onComplete
        this.onBack = onBack
        this.importedTeamsKDT = importedTeamsKDT
        this.classic = classic
        this.fantasyNames = fantasyNames
        this.playerIndex = playerIndex
        // Stores the passed set in the backing field; later reads go through the getter's sref
        // wrapper.
        this.takenSlots = takenSlots
        this.world = world
    }

}
