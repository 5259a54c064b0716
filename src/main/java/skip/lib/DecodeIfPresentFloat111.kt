/*
 * Wraps DecodingHelper.decodeFloat as a nullable-Float function of an unkeyed decoding container.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

val DecodeIfPresentFloat111: (UnkeyedDecodingContainer) -> Float? = { v -> DecodingHelper.decodeFloat(ReflectionFactory(), Float::class.java, v) }
