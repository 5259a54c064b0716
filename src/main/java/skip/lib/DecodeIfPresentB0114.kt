/*
 * Wraps DecodingHelper.decodeUShort as a nullable-UShort function of an unkeyed decoding
 * container.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

val DecodeIfPresentB0114: (UnkeyedDecodingContainer) -> UShort? = { v -> DecodingHelper.decodeUShort(ReflectionFactory(), UShort::class.java, v) }
