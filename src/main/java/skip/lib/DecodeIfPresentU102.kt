/*
 * Lambda passes the container, a new ReflectionFactory and UInt's class to
 * DecodingHelper.decodeUInt.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

val DecodeIfPresentU102: (UnkeyedDecodingContainer) -> UInt? = { v -> DecodingHelper.decodeUInt(ReflectionFactory(), UInt::class.java, v) }
