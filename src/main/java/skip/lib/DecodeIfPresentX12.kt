/*
 * Wraps DecodingHelper.decodeULong as a ULong? function; the type's extra parentheses change
 * nothing.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

val DecodeIfPresentX12: ((UnkeyedDecodingContainer) -> ULong?) = { v -> DecodingHelper.decodeULong(ReflectionFactory(), ULong::class.java, v) }
