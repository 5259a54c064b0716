package hello.skip

import kicker.game.core.ManagerSetup
import skip.lib.MutableStruct
import skip.lib.Set
import skip.lib.sref
import skip.ui.ComposeBuilder
import skip.ui.ComposeContext
import skip.ui.View

/**
 * Setup screen for one solo player. The choices are returned through onComplete as one
 * ManagerSetup that covers every taken slot.
 */
internal class SoloPlayerSetupView: View, MutableStruct {
    internal var onComplete: ((ManagerSetup) -> Unit)? = null

    internal var onBack: (() -> Unit)? = null

    internal var importedTeamsKDT: String? = null

    internal var classic = false

    internal var fantasyNames = false

    internal var playerIndex = 0

    // Hands out a struct reference that writes changes back to this view.
    internal var takenSlots = Set<SoloManagerSlot>()
        get() = field.sref({ this.takenSlots = it })

    internal val world: SoloFootballWorld

    internal constructor(onComplete: ((ManagerSetup) -> Unit)? = null, onBack: (() -> Unit)? = null, importedTeamsKDT: String? = null, classic: Boolean = false, fantasyNames: Boolean = false, playerIndex: Int = 0, takenSlots: Set<SoloManagerSlot> = Set(), world: SoloFootballWorld) {
        this.onComplete = onComplete
        this.onBack = onBack
        this.importedTeamsKDT = importedTeamsKDT
        this.classic = classic
        this.fantasyNames = fantasyNames
        this.playerIndex = playerIndex
        this.takenSlots = takenSlots
        this.world = world
    }

    override fun body(): View {
        // The title is one-based, so playerIndex 0 shows "Player 1". The chosen slot is merged
        // into takenSlots, and a slot that is already taken adds nothing. Every slot gets a
        // manager with this player's country, and kitName is null when there are no default kit
        // names.
        return ComposeBuilder { composectx: ComposeContext ->
            SoloMatchSetupView(title = "Player ${playerIndex + 1}", takenSlots = takenSlots, initialCountry = defaultCountries().first, initialManagerIndex = playerIndex, world = world, onCancel = {
                onBack?.invoke()
                Unit
            }, onComplete = { setup ->
                val allSlots = takenSlots.union(setOf(setup.snapshot.slot))
                this.onComplete?.invoke(ManagerSetup(ingredients = copyWorldIngredients(from = world), managerSetups = allSlots.map({ slot -> SoloManagerSetup(manager = this.managerFromSlot(slot = slot, preferredCountry = setup.snapshot.country), kitName = defaultKitNames().firstOrNull()) })))
                Unit
            }).Compose(composectx)
        }
    }

    override var supdate: ((Any) -> Unit)? = null

    override var smutatingcount = 0

    /**
     * The copy keeps supdate, so changes made through it still reach the same update callback.
     */
    override fun mystruct(): MutableStruct {
        val cp = SoloPlayerSetupView(onComplete = onComplete, onBack = onBack, importedTeamsKDT = importedTeamsKDT, classic = classic, fantasyNames = fantasyNames, playerIndex = playerIndex, takenSlots = takenSlots, world = world)
        cp.supdate = supdate
        return cp
    }
}
