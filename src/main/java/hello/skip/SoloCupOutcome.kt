/*
 * An immutable display result: a message, its color, a show flag, an image name and its
 * SoloCupOutcomeKind, all set once by the constructor.
 */
package hello.skip

import skip.ui.Color

internal class SoloCupOutcome {
    internal val message: String
    internal val color: Color
    internal val show: Boolean
    internal val imageName: String
    internal val kind: SoloCupOutcomeKind

    constructor(message: String, color: Color, show: Boolean, imageName: String, kind: SoloCupOutcomeKind) {
        this.message = message
        this.color = color
        this.show = show
        this.imageName = imageName
        this.kind = kind
    }
}
