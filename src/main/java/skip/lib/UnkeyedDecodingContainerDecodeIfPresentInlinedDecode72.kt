/*
 * A singleton function that hands the container and the primitive float class to
 * DecodingHelper.decodeFloat; whether or not DecodingHelper.decodeFloat throws, invoke ends in an
 * exception.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode72 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        DecodingHelper.decodeFloat(ReflectionFactory(), java.lang.Float.TYPE, container)
        // unreachable; the call above does not return
        throw NullPointerException()
    }
}
