/*
 * A singleton function that hands the unkeyed decoding container and the primitive float class to
 * DecodingHelper.decodeFloat and never returns a value normally.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode7 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        DecodingHelper.decodeFloat(ReflectionFactory(), java.lang.Float.TYPE, container)
        // unreachable; the call above does not return
        throw NullPointerException()
    }
}
