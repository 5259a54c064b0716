/*
 * Forwards the container to DecodingHelper.decodeUShort, together with a ReflectionFactory and the
 * Java class of UShort, and returns its result.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

object KeyedDecodingContainerDecodeIfPresentDecode88: (UnkeyedDecodingContainer) -> Any {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any {
        return DecodingHelper.decodeUShort(ReflectionFactory(), UShort::class.java, container)
    }
}
