package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

/**
 * Passes UByte's class token so the helper yields that type per element.
 */
val DecodeSequenceQ = { sequence: UnkeyedDecodingContainer -> DecodingHelper.decodeUByte(ReflectionFactory(), UByte::class.java, sequence) }
