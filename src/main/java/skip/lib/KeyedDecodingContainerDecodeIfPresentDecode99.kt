/*
 * Forwards the container to DecodingHelper.decodeDouble, together with a ReflectionFactory and the
 * primitive double class from javaPrimitiveType, and returns its result.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

object KeyedDecodingContainerDecodeIfPresentDecode99: (UnkeyedDecodingContainer) -> Any {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any {
        return DecodingHelper.decodeDouble(ReflectionFactory(), java.lang.Double::class.javaPrimitiveType!!, container)
    }
}
