/*
 * Forwards the container to DecodingHelper.decodeShort, together with a ReflectionFactory and the
 * primitive short class, and returns its result.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

object KeyedDecodingContainerDecodeIfPresentDecode82: (UnkeyedDecodingContainer) -> Any {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any {
        return DecodingHelper.decodeShort(ReflectionFactory(), java.lang.Short.TYPE, container)
    }
}
