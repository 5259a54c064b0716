/*
 * A singleton function that hands the container and the primitive double class to
 * DecodingHelper.decodeDouble; whether or not DecodingHelper.decodeDouble throws, invoke ends in an
 * exception.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode73 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        DecodingHelper.decodeDouble(ReflectionFactory(), java.lang.Double.TYPE, container)
        // unreachable; the call above does not return
        throw NullPointerException()
    }
}
