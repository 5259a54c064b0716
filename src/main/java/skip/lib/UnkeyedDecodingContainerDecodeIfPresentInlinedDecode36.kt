/*
 * A singleton function that passes the unkeyed decoding container and the Java class of UShort to
 * DecodingHelper.decodeUShort, so invoke always ends by throwing.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode36 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        DecodingHelper.decodeUShort(ReflectionFactory(), UShort::class.java, container)
        // unreachable; the call above does not return
        throw NullPointerException()
    }
}
