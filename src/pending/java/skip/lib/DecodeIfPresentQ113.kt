package skip.lib

import kotlin.jvm.internal.f0
import kotlin.q
import skip.foundation.DecodingHelper

/**
 * Same body as DecodeIfPresentQ100, declared as its own top-level binding.
 */
val DecodeIfPresentQ113: (UnkeyedDecodingContainer) -> q? = { v -> DecodingHelper.decodeQ(f0.a, q::class.java, v) }
