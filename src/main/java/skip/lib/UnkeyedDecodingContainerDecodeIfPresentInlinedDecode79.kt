/*
 * A singleton function that hands the container and the primitive boolean class to
 * DecodingHelper.decodeBoolean; whether or not DecodingHelper.decodeBoolean throws, invoke ends in
 * an exception.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

object UnkeyedDecodingContainerDecodeIfPresentInlinedDecode79 : (UnkeyedDecodingContainer) -> Any? {
    override fun invoke(container: UnkeyedDecodingContainer): Any? {
        DecodingHelper.decodeBoolean(ReflectionFactory(), java.lang.Boolean.TYPE, container)
        // unreachable; the call above does not return
        throw NullPointerException()
    }
}
