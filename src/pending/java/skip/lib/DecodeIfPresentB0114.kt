package skip.lib

import kotlin.b0
import kotlin.jvm.internal.f0
import skip.foundation.DecodingHelper

/**
 * Same body as DecodeIfPresentB010; the declared result type allows null.
 */
val DecodeIfPresentB0114: (UnkeyedDecodingContainer) -> b0? = { v -> DecodingHelper.decodeB0(f0.a, b0::class.java, v) }
