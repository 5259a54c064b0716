/*
 * Wraps the training camp screen's actions as no-argument callables selected by kind. Kinds 0 and
 * 1 and any other kind return a ComposeBuilder over view.campContent, while kind 2 books the camp
 * through view.store. Booking updates the view's confirmationMessage and clears its selection, so
 * the captured view is changed in place.
 */
package kicker.classic.phone.ui

import kicker.game.core.OriginalTrainingCamp
import kicker.game.core.Player
import skip.foundation.UUID
import skip.lib.Array
import skip.lib.setOf
import skip.lib.sref
import skip.ui.ComposeBuilder

/**
 * Actions of the training camp screen, selected by [kind]: content builders and the booking itself.
 */
class TrainingCampAction : () -> Any {
    /**
     * The constructors differ only in parameter order. The first fixes kind 1, the camp-first one
     * fixes kind 2, and the one taking kind last accepts any kind.
     */
    val kind: Int
    val view: TrainingCampView
    val camp: OriginalTrainingCamp?
    val duration: Int
    val selected: Array<Player>

    constructor(view: TrainingCampView, camp: OriginalTrainingCamp?, duration: Int, selected: Array<Player>) {
        this.kind = 1
        this.view = view
        this.camp = camp
        this.duration = duration
        this.selected = selected
    }

    constructor(view: TrainingCampView, camp: OriginalTrainingCamp?, selected: Array<Player>, duration: Int, kind: Int) {
        this.kind = kind
        this.view = view
        this.camp = camp
        this.selected = selected
        this.duration = duration
    }

    constructor(camp: OriginalTrainingCamp?, view: TrainingCampView, duration: Int, selected: Array<Player>) {
        this.kind = 2
        this.camp = camp
        this.view = view
        this.duration = duration
        this.selected = selected
    }

    /**
     * Kind 0 maps to campContent flag 0 and kind 1 to flag 1; every other kind except 2 maps to
     * flag 2, so kind 3, for example, builds campContent with flag 2.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> return ComposeBuilder(view.campContent(camp, selected, duration, 0))
            1 -> return ComposeBuilder(view.campContent(camp, selected, duration, 1))
            2 -> {
                // Short-circuiting means bookTrainingCamp is called only with a non-null camp and
                // a non-empty selection, and it receives view.effectiveCampFunds as the funds to
                // book against.
                if (camp != null && !selected.isEmpty && view.store.bookTrainingCamp(camp, duration, view.effectiveCampFunds)) {
                    val names = selected.map { it.name }
                    view.confirmationMessage = TrainingCampMessages.confirmation(names, camp.name, camp.price)
                    // The selection is cleared only after a successful booking, so a refused
                    // booking leaves the chosen players selected.
                    view._selection.wrappedValue = setOf<UUID>().sref()
                }
                // Unit is returned whether or not the booking happened, so callers get no result
                // from the booking itself.
                return Unit
            }
            else -> return ComposeBuilder(view.campContent(camp, selected, duration, 2))
        }
    }
}
