/*
 * Forwards the container to DecodingHelper.decodeUByte, together with a ReflectionFactory and the
 * Java class of UByte, and returns its result.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

object KeyedDecodingContainerDecodeIfPresentDecode9: (UnkeyedDecodingContainer) -> Any {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any {
        return DecodingHelper.decodeUByte(ReflectionFactory(), UByte::class.java, container)
    }
}
