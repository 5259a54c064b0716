/*
 * Lambda passes the container, a new ReflectionFactory and UByte's class to
 * DecodingHelper.decodeUByte.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

val DecodeIfPresentQ100: (UnkeyedDecodingContainer) -> UByte? = { v -> DecodingHelper.decodeUByte(ReflectionFactory(), UByte::class.java, v) }
