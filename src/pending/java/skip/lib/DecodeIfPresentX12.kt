package skip.lib

import kotlin.jvm.internal.f0
import kotlin.x
import skip.foundation.DecodingHelper

/**
 * The parenthesised function type means the same as the unparenthesised form.
 */
val DecodeIfPresentX12: ((UnkeyedDecodingContainer) -> x?) = { v -> DecodingHelper.decodeX(f0.a, x::class.java, v) }
