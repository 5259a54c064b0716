/*
 * Forwards the container to DecodingHelper.decodeBoolean, together with a ReflectionFactory and the
 * primitive boolean class, and returns its result.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

object KeyedDecodingContainerDecodeIfPresentDecode92: (UnkeyedDecodingContainer) -> Any {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any {
        return DecodingHelper.decodeBoolean(ReflectionFactory(), java.lang.Boolean.TYPE, container)
    }
}
