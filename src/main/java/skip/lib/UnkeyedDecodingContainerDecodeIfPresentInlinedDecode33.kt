/*
 * A singleton function that passes the unkeyed decoding container and the primitive float class to
 * DecodingHelper.decodeFloat, so invoke always ends by throwing.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode33 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        DecodingHelper.decodeFloat(ReflectionFactory(), java.lang.Float.TYPE, container)
        // unreachable; the call above does not return
        throw NullPointerException()
    }
}
