/*
 * A singleton function that passes the unkeyed decoding container and the String class to
 * DecodingHelper.decodeString, so invoke never returns a value normally.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode67 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        DecodingHelper.decodeString(ReflectionFactory(), String::class.java, container)
        // unreachable; the call above does not return
        throw NullPointerException()
    }
}
