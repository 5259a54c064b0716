package hello.skip

import skip.lib.MutableStruct
import skip.ui.View

/**
 * Adopts MutableStruct alongside View, so instances carry struct-style copy semantics.
 */
internal class RetroMatchResultView: View, MutableStruct {
}
