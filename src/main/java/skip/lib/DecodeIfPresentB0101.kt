/*
 * Forwards an unkeyed container to DecodingHelper.decodeUShort with UShort's class, typed as
 * UShort?.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

val DecodeIfPresentB0101: (UnkeyedDecodingContainer) -> UShort? = { v -> DecodingHelper.decodeUShort(ReflectionFactory(), UShort::class.java, v) }
