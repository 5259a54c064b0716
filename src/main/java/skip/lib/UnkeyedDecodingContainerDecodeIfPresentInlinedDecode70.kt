/*
 * A singleton function that hands the container and the primitive int class to
 * DecodingHelper.decodeInt; whether or not DecodingHelper.decodeInt throws, invoke ends in an
 * exception.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode70 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        DecodingHelper.decodeInt(ReflectionFactory(), Integer.TYPE, container)
        // unreachable; the call above does not return
        throw NullPointerException()
    }
}
