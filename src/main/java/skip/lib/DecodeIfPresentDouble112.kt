/*
 * Forwards an unkeyed container to DecodingHelper.decodeDouble with Double's class, typed as
 * Double?.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

val DecodeIfPresentDouble112: (UnkeyedDecodingContainer) -> Double? = { v -> DecodingHelper.decodeDouble(ReflectionFactory(), Double::class.java, v) }
