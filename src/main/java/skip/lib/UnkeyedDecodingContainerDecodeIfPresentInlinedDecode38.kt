/*
 * A singleton function that passes the unkeyed decoding container and the Java class of ULong to
 * DecodingHelper.decodeULong, so invoke always ends by throwing.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode38 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        DecodingHelper.decodeULong(ReflectionFactory(), ULong::class.java, container)
        // unreachable; the call above does not return
        throw NullPointerException()
    }
}
