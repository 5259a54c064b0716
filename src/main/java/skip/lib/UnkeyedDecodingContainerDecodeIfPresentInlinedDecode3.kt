/*
 * A singleton function that hands the unkeyed decoding container and the primitive byte class to
 * DecodingHelper.decodeByte, so invoke always ends by throwing.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode3 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        DecodingHelper.decodeByte(ReflectionFactory(), Byte::class.javaPrimitiveType!!, container)
        // unreachable; the call above does not return
        throw NullPointerException()
    }
}
