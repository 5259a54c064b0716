/*
 * A singleton function that hands the container and the Java class of UInt to
 * DecodingHelper.decodeUInt; whether or not DecodingHelper.decodeUInt throws, invoke ends in an
 * exception.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode76 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        DecodingHelper.decodeUInt(ReflectionFactory(), UInt::class.java, container)
        // unreachable; the call above does not return
        throw NullPointerException()
    }
}
