package hello.skip

import kicker.game.core.SponsorContract
import kicker.tribute.ui.GameRepository
import skip.lib.Array
import skip.lib.MutableStruct
import skip.lib.Tuple2
import skip.lib.arrayOf
import skip.ui.State
import skip.ui.View

class SoloSponsorView: View, MutableStruct {
    /**
     * Pairs each of the four board slots with its German display label, in north, east, south,
     * west order.
     */
    private val banners: Array<Tuple2<SponsorContract.SponsorSlot, String>> = arrayOf(Tuple2(SponsorContract.SponsorSlot.bannerNorth, "Bandenwerbung Nord"), Tuple2(SponsorContract.SponsorSlot.bannerEast, "Bandenwerbung Ost"), Tuple2(SponsorContract.SponsorSlot.bannerSouth, "Bandenwerbung S\u00fcd"), Tuple2(SponsorContract.SponsorSlot.bannerWest, "Bandenwerbung West"))

    // Full initializer for every state value; privatep keeps it apart from the public constructor.
    private constructor(repo: GameRepository, onBack: () -> Unit = { }, offerSlot: SponsorContract.SponsorSlot? = null, status: String = "", statusError: Boolean = false, reloadTick: Int = 0, flowStage: Int = 0, pendingSlot: SponsorContract.SponsorSlot? = SponsorContract.SponsorSlot.jersey, acceptedName: String = "", acceptedGames: Int = 0, acceptedPayment: Int = 0, privatep: Nothing? = null) {
        this.repo = repo
        this.onBack = onBack
        this._offerSlot = State(offerSlot)
        this._status = State(status)
        this._statusError = State(statusError)
        this._reloadTick = State(reloadTick)
        this._flowStage = State(flowStage)
        // pendingSlot starts as the jersey slot, not null, unless a caller of the private
        // initializer passes another.
        this._pendingSlot = State(pendingSlot)
        this._acceptedName = State(acceptedName)
        this._acceptedGames = State(acceptedGames)
        this._acceptedPayment = State(acceptedPayment)
    }

    /**
     * Passing privatep = null selects the private full initializer, so every state value starts at
     * its default there: flowStage 0, empty strings, zero counts.
     */
    constructor(repo: GameRepository, onBack: () -> Unit = { }): this(repo = repo, onBack = onBack, privatep = null)
}
