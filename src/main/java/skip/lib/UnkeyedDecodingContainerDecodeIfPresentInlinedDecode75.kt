/*
 * A singleton function that hands the container and the Java class of UShort to
 * DecodingHelper.decodeUShort; whether or not DecodingHelper.decodeUShort throws, invoke ends in an
 * exception.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode75 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        DecodingHelper.decodeUShort(ReflectionFactory(), UShort::class.java, container)
        // unreachable; the call above does not return
        throw NullPointerException()
    }
}
