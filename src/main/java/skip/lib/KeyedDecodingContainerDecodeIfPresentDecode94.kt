/*
 * Forwards the container to DecodingHelper.decodeByte, together with a ReflectionFactory and the
 * primitive byte class, and returns its result.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

object KeyedDecodingContainerDecodeIfPresentDecode94: (UnkeyedDecodingContainer) -> Any {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any {
        return DecodingHelper.decodeByte(ReflectionFactory(), java.lang.Byte.TYPE, container)
    }
}
