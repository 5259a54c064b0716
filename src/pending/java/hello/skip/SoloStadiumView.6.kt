/*
 * Declares an internal View that is also a MutableStruct, with no members beyond a no-argument
 * constructor.
 */
package hello.skip

import skip.lib.MutableStruct
import skip.ui.View

internal class SoloStadiumView: View, MutableStruct {

    internal constructor()

}
