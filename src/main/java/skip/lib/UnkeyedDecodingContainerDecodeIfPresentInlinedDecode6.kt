/*
 * A singleton function that hands the unkeyed decoding container and the primitive long class to
 * DecodingHelper.decodeLong and never returns a value normally.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode6 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        DecodingHelper.decodeLong(ReflectionFactory(), java.lang.Long.TYPE, container)
        // unreachable; the call above does not return
        throw NullPointerException()
    }
}
