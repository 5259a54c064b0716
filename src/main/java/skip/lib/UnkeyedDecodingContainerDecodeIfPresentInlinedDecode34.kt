/*
 * A singleton function that passes the unkeyed decoding container and the primitive double class
 * to DecodingHelper.decodeDouble, so invoke always ends by throwing.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode34 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        DecodingHelper.decodeDouble(ReflectionFactory(), java.lang.Double.TYPE, container)
        // unreachable; the call above does not return
        throw NullPointerException()
    }
}
