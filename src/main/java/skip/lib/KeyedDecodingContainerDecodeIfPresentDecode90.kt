/*
 * Forwards the container to DecodingHelper.decodeULong, together with a ReflectionFactory and the
 * Java class of ULong, and returns its result.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

object KeyedDecodingContainerDecodeIfPresentDecode90: (UnkeyedDecodingContainer) -> Any {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any {
        return DecodingHelper.decodeULong(ReflectionFactory(), ULong::class.java, container)
    }
}
