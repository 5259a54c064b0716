/*
 * Wraps DecodingHelper.decodeString as a nullable-String function of an unkeyed decoding
 * container.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

val DecodeIfPresentString119: (UnkeyedDecodingContainer) -> String? = { v -> DecodingHelper.decodeString(ReflectionFactory(), String::class.java, v) }
