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

    private val world: SoloFootballWorld
    private var fantasyNames: Boolean
    private var importedTeamsKDT: String
    private var playerIndex: Int
    /**
     * Fixed at construction; isTaken only reads it.
     */
    internal val takenSlots: Set<SoloManagerSlot>
    private var onComplete: (ManagerSetup) -> Unit
    private var onBack: () -> Unit
    private var classic: Boolean

    /**
     * A team counts as taken when any slot's teamName equals its name. Matching is by name alone,
     * so teams sharing a name are all taken together. An empty takenSlots means every team is
     * free.
     */
    private fun isTaken(team: SoloTeamInfo): Boolean {
        for (slot in takenSlots.sref()) {
            if (slot.teamName == team.name) {
                return true
            }
        }
        return false
    }

    override fun scopy(): MutableStruct = SoloPlayerSetupView(world, fantasyNames, importedTeamsKDT, playerIndex, takenSlots, onComplete, onBack, classic, managerName, trikot1Color, trikot2Color, selectedLeagueIndex, selectedTeamIndex, teamScrollOffset)

    @Suppress("MUST_BE_INITIALIZED")
    companion object: StaticMember<SoloPlayerSetupView> {
    }
}
