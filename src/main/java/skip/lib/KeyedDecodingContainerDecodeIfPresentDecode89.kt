/*
 * Forwards the container to DecodingHelper.decodeUInt, together with a ReflectionFactory and the
 * Java class of UInt, and returns its result.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

object KeyedDecodingContainerDecodeIfPresentDecode89: (UnkeyedDecodingContainer) -> Any {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any {
        return DecodingHelper.decodeUInt(ReflectionFactory(), UInt::class.java, container)
    }
}
