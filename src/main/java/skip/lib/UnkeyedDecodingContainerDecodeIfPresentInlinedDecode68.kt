/*
 * A singleton function that hands the container and the primitive byte class to
 * DecodingHelper.decodeByte; whether or not DecodingHelper.decodeByte throws, invoke ends in an
 * exception.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode68 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        DecodingHelper.decodeByte(ReflectionFactory(), Byte::class.javaPrimitiveType!!, container)
        // unreachable; the call above does not return
        throw NullPointerException()
    }
}
