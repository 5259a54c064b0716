/*
 * A singleton function that passes the unkeyed decoding container and the Java class of UByte to
 * DecodingHelper.decodeUByte, so invoke always ends by throwing.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode35 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        DecodingHelper.decodeUByte(ReflectionFactory(), UByte::class.java, container)
        // unreachable; the call above does not return
        throw NullPointerException()
    }
}
