/*
 * A singleton function that hands the container and the primitive short class to
 * DecodingHelper.decodeShort; whether or not DecodingHelper.decodeShort throws, invoke ends in an
 * exception.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode69 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        DecodingHelper.decodeShort(ReflectionFactory(), Short::class.javaPrimitiveType!!, container)
        // unreachable; the call above does not return
        throw NullPointerException()
    }
}
