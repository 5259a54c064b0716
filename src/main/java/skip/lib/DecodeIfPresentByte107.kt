/*
 * Lambda passes the container, a new ReflectionFactory and Byte's class to
 * DecodingHelper.decodeByte.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

val DecodeIfPresentByte107: (UnkeyedDecodingContainer) -> Byte? = { v -> DecodingHelper.decodeByte(ReflectionFactory(), Byte::class.java, v) }
