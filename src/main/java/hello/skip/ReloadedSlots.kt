/*
 * Stores a successful slot listing in the view and ends its busy state.
 */
package hello.skip

import kicker.online.core.CloudSaveSummary
import skip.lib.Array

// Origin: SoloMiscView.reloadCloud (slots listed)
internal fun setReloadedSlots(view: SoloMiscView, slots: Array<CloudSaveSummary>) {
    view.cloudSlots = slots
    view.cloudBusy = false
}
