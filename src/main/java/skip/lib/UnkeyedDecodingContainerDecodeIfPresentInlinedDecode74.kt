/*
 * A singleton function that hands the container and the Java class of UByte to
 * DecodingHelper.decodeUByte; whether or not DecodingHelper.decodeUByte throws, invoke ends in an
 * exception.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode74 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        DecodingHelper.decodeUByte(ReflectionFactory(), UByte::class.java, container)
        // unreachable; the call above does not return
        throw NullPointerException()
    }
}
