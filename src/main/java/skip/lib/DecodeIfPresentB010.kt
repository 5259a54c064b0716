/*
 * Lambda passes the container, a new ReflectionFactory and UShort's class to
 * DecodingHelper.decodeUShort.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

val DecodeIfPresentB010: (UnkeyedDecodingContainer) -> UShort? = { v -> DecodingHelper.decodeUShort(ReflectionFactory(), UShort::class.java, v) }
