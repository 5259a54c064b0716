/*
 * Wraps DecodingHelper.decodeBoolean as a function from an unkeyed decoding container to Boolean?.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

val DecodeIfPresentBoolean118: (UnkeyedDecodingContainer) -> Boolean? = { v -> DecodingHelper.decodeBoolean(ReflectionFactory(), Boolean::class.java, v) }
