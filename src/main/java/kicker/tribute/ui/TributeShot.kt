/*
 * Identifiable wrapper pairing an image with a label, its id taken from shotId.
 */
package kicker.tribute.ui

import skip.lib.Identifiable
import skip.lib.sref
import skip.ui.Image

class TributeShot constructor(val shotId: String, image: Image, val label: String) : Identifiable<String> {
    override val id: String
        get() = shotId
    val image: Image = image.sref()

    companion object {
    }
}
