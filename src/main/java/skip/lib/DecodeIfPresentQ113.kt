/*
 * Wraps DecodingHelper.decodeUByte as a nullable-UByte function of an unkeyed decoding container.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

val DecodeIfPresentQ113: (UnkeyedDecodingContainer) -> UByte? = { v -> DecodingHelper.decodeUByte(ReflectionFactory(), UByte::class.java, v) }
