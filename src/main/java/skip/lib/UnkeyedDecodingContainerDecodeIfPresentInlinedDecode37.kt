/*
 * A singleton function that passes the unkeyed decoding container and the Java class of UInt to
 * DecodingHelper.decodeUInt, so invoke always ends by throwing.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode37 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        DecodingHelper.decodeUInt(ReflectionFactory(), UInt::class.java, container)
        // unreachable; the call above does not return
        throw NullPointerException()
    }
}
