/*
 * Forwards an unkeyed container to DecodingHelper.decodeULong with ULong's class, typed as ULong?.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

val DecodeIfPresentX116: (UnkeyedDecodingContainer) -> ULong? = { v -> DecodingHelper.decodeULong(ReflectionFactory(), ULong::class.java, v) }
