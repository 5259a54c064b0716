/*
 * A singleton function that hands the unkeyed decoding container and the primitive int class to
 * DecodingHelper.decodeInt and never returns normally.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode5 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        DecodingHelper.decodeInt(ReflectionFactory(), Integer.TYPE, container)
        // unreachable; the call above does not return
        throw NullPointerException()
    }
}
