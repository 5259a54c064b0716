// Element decoders that leagueEventsBody picks by element type (only the LeagueEventDTO one is reached).
package hello.skip

import kicker.online.core.LeagueEventDTO
import skip.lib.UnkeyedDecodingContainer

/**
 * Each lambda reads the container's next element as one fixed type and returns it as Any, so
 * callers can hold every decoder in the same function type and pick one by element type.
 */
internal val LeagueEventsDecodeBoolean: (UnkeyedDecodingContainer) -> Any = { it.decode(Boolean::class) }
internal val LeagueEventsDecodeString: (UnkeyedDecodingContainer) -> Any = { it.decode(String::class) }
internal val LeagueEventsDecodeByte: (UnkeyedDecodingContainer) -> Any = { it.decode(Byte::class) }
internal val LeagueEventsDecodeShort: (UnkeyedDecodingContainer) -> Any = { it.decode(Short::class) }
internal val LeagueEventsDecodeInt: (UnkeyedDecodingContainer) -> Any = { it.decode(Int::class) }
internal val LeagueEventsDecodeLong: (UnkeyedDecodingContainer) -> Any = { it.decode(Long::class) }
internal val LeagueEventsDecodeFloat: (UnkeyedDecodingContainer) -> Any = { it.decode(Float::class) }
internal val LeagueEventsDecodeDouble: (UnkeyedDecodingContainer) -> Any = { it.decode(Double::class) }
/**
 * The unsigned kinds decode into Kotlin's unsigned types, not their signed counterparts.
 */
internal val LeagueEventsDecodeUByte: (UnkeyedDecodingContainer) -> Any = { it.decode(UByte::class) }
internal val LeagueEventsDecodeUShort: (UnkeyedDecodingContainer) -> Any = { it.decode(UShort::class) }
internal val LeagueEventsDecodeUInt: (UnkeyedDecodingContainer) -> Any = { it.decode(UInt::class) }
internal val LeagueEventsDecodeULong: (UnkeyedDecodingContainer) -> Any = { it.decode(ULong::class) }
/**
 * Decodes the element as a whole LeagueEventDTO; none of these lambdas catch, so a type mismatch
 * or missing element fails with whatever decode throws.
 */
internal val LeagueEventsDecodeObject: (UnkeyedDecodingContainer) -> Any = { it.decode(LeagueEventDTO::class) }
