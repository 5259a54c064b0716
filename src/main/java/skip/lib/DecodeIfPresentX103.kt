/*
 * Lambda hands the container, a new ReflectionFactory and ULong's class to
 * DecodingHelper.decodeULong.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

val DecodeIfPresentX103: (UnkeyedDecodingContainer) -> ULong? = { v -> DecodingHelper.decodeULong(ReflectionFactory(), ULong::class.java, v) }
