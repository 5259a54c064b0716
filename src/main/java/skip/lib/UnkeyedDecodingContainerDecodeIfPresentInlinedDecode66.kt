/*
 * A singleton function that passes the unkeyed decoding container and the primitive boolean class
 * to DecodingHelper.decodeBoolean, so invoke always ends by throwing.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode66 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        DecodingHelper.decodeBoolean(ReflectionFactory(), java.lang.Boolean.TYPE, container)
        // unreachable; the call above does not return
        throw NullPointerException()
    }
}
