/*
 * Forwards the container to DecodingHelper.decodeFloat, together with a ReflectionFactory and the
 * primitive float class, and returns its result.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

object KeyedDecodingContainerDecodeIfPresentDecode98: (UnkeyedDecodingContainer) -> Any {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any {
        return DecodingHelper.decodeFloat(ReflectionFactory(), java.lang.Float.TYPE, container)
    }
}
