/*
 * Forwards an unkeyed container to DecodingHelper.decodeShort with Short's class, typed as Short?.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

val DecodeIfPresentShort108: (UnkeyedDecodingContainer) -> Short? = { v -> DecodingHelper.decodeShort(ReflectionFactory(), Short::class.java, v) }
