/*
 * Wraps DecodingHelper.decodeUInt as a nullable-UInt function of an unkeyed decoding container.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

val DecodeIfPresentU115: (UnkeyedDecodingContainer) -> UInt? = { v -> DecodingHelper.decodeUInt(ReflectionFactory(), UInt::class.java, v) }
