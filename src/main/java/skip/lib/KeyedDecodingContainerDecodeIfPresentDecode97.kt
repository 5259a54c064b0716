/*
 * Forwards the container to DecodingHelper.decodeLong, together with a ReflectionFactory and the
 * primitive long class, and returns its result.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

object KeyedDecodingContainerDecodeIfPresentDecode97: (UnkeyedDecodingContainer) -> Any {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any {
        return DecodingHelper.decodeLong(ReflectionFactory(), java.lang.Long.TYPE, container)
    }
}
