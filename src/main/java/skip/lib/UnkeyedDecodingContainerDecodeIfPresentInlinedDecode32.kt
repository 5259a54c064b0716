/*
 * A singleton function that passes the unkeyed decoding container and the primitive long class to
 * DecodingHelper.decodeLong, so invoke always ends by throwing.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode32 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        DecodingHelper.decodeLong(ReflectionFactory(), java.lang.Long.TYPE, container)
        // unreachable; the call above does not return
        throw NullPointerException()
    }
}
