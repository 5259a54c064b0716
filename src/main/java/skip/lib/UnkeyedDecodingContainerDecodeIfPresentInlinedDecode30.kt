/*
 * A singleton function that hands the unkeyed decoding container and the primitive short class to
 * DecodingHelper.decodeShort, so invoke always ends by throwing.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode30 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        DecodingHelper.decodeShort(ReflectionFactory(), Short::class.javaPrimitiveType!!, container)
        // unreachable; the call above does not return
        throw NullPointerException()
    }
}
