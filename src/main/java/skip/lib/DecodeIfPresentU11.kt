/*
 * Forwards an unkeyed container to DecodingHelper.decodeUInt with UInt's class, typed as UInt?.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

val DecodeIfPresentU11: (UnkeyedDecodingContainer) -> UInt? = { v -> DecodingHelper.decodeUInt(ReflectionFactory(), UInt::class.java, v) }
