/*
 * Forwards an unkeyed container to DecodingHelper.decodeBoolean with Boolean's class token,
 * returning the result as Boolean?.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

val DecodeIfPresentBoolean105: (UnkeyedDecodingContainer) -> Boolean? = { v -> DecodingHelper.decodeBoolean(ReflectionFactory(), Boolean::class.java, v) }
