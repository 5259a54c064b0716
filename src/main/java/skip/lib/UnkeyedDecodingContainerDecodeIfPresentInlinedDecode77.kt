/*
 * A singleton function that hands the container and the Java class of ULong to
 * DecodingHelper.decodeULong; whether or not DecodingHelper.decodeULong throws, invoke ends in an
 * exception.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode77 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        DecodingHelper.decodeULong(ReflectionFactory(), ULong::class.java, container)
        // unreachable; the call above does not return
        throw NullPointerException()
    }
}
