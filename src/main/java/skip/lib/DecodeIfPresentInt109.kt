/*
 * Lambda hands the container, a new ReflectionFactory and Int's class to DecodingHelper.decodeInt.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

val DecodeIfPresentInt109: (UnkeyedDecodingContainer) -> Int? = { v -> DecodingHelper.decodeInt(ReflectionFactory(), Int::class.java, v) }
