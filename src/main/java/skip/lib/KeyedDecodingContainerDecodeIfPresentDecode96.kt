/*
 * Forwards the container to DecodingHelper.decodeInt, together with a ReflectionFactory and the
 * primitive int class, and returns its result.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

object KeyedDecodingContainerDecodeIfPresentDecode96: (UnkeyedDecodingContainer) -> Any {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any {
        return DecodingHelper.decodeInt(ReflectionFactory(), java.lang.Integer.TYPE, container)
    }
}
