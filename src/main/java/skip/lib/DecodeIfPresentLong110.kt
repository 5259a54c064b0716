/*
 * Forwards an unkeyed container to DecodingHelper.decodeLong with Long's class, typed as Long?.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

val DecodeIfPresentLong110: (UnkeyedDecodingContainer) -> Long? = { v -> DecodingHelper.decodeLong(ReflectionFactory(), Long::class.java, v) }
