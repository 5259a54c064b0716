/*
 * Forwards the container to DecodingHelper.decodeString, together with a ReflectionFactory and the
 * String Java class, and returns its result.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

object KeyedDecodingContainerDecodeIfPresentDecode93: (UnkeyedDecodingContainer) -> Any {
    override operator fun invoke(container: UnkeyedDecodingContainer): Any {
        return DecodingHelper.decodeString(ReflectionFactory(), String::class.java, container)
    }
}
