/*
 * Untyped lambda over decodeFloat; its type is inferred from that helper's return type.
 */
package skip.lib

import kotlin.jvm.internal.ReflectionFactory
import skip.foundation.DecodingHelper

val DecodeSequenceFloat = { sequence: UnkeyedDecodingContainer -> DecodingHelper.decodeFloat(ReflectionFactory(), Float::class.java, sequence) }
