/*
 * Holds thirty decoding lambdas in three groups: thirteen for TributeReplayFixture, thirteen for
 * ReplayGoal and four for ReplaySceneBeat. Every lambda takes Any, casts it to a decoding
 * container, decodes one value of a fixed type and then casts the result with as. Fixture lambdas
 * expect a SingleValueDecodingContainer, while goal and scene-beat lambdas expect an
 * UnkeyedDecodingContainer. A wrong container type, or a decoded value that is not an instance of
 * the group type, throws ClassCastException at the matching cast.
 */
package kicker.match.replay.ui

import skip.lib.SingleValueDecodingContainer
import skip.lib.UnkeyedDecodingContainer

// Each decoder reads one primitive or object value and casts it to the type of its group.
internal object ReplayValueDecoder {
    /**
     * The argument must already be the single-value container itself; the cast happens before any
     * decoding, so a mismatched decoder fails without reading anything.
     */
    val fixtureUShortDecoder = { decoder: Any -> (decoder as SingleValueDecodingContainer).decode(UShort::class) as TributeReplayFixture }
    val fixtureUIntDecoder = { decoder: Any -> (decoder as SingleValueDecodingContainer).decode(UInt::class) as TributeReplayFixture }
    val fixtureULongDecoder = { decoder: Any -> (decoder as SingleValueDecodingContainer).decode(ULong::class) as TributeReplayFixture }
    /**
     * Here the container decodes TributeReplayFixture directly, so the trailing cast only restates
     * the type the decode already asked for.
     */
    val fixtureObjectDecoder = { decoder: Any -> (decoder as SingleValueDecodingContainer).decode(TributeReplayFixture::class) as TributeReplayFixture }
    val fixtureBooleanDecoder = { decoder: Any -> (decoder as SingleValueDecodingContainer).decode(Boolean::class) as TributeReplayFixture }
    val fixtureStringDecoder = { decoder: Any -> (decoder as SingleValueDecodingContainer).decode(String::class) as TributeReplayFixture }
    val fixtureByteDecoder = { decoder: Any -> (decoder as SingleValueDecodingContainer).decode(Byte::class) as TributeReplayFixture }
    val fixtureShortDecoder = { decoder: Any -> (decoder as SingleValueDecodingContainer).decode(Short::class) as TributeReplayFixture }
    val fixtureIntDecoder = { decoder: Any -> (decoder as SingleValueDecodingContainer).decode(Int::class) as TributeReplayFixture }
    val fixtureLongDecoder = { decoder: Any -> (decoder as SingleValueDecodingContainer).decode(Long::class) as TributeReplayFixture }
    val fixtureFloatDecoder = { decoder: Any -> (decoder as SingleValueDecodingContainer).decode(Float::class) as TributeReplayFixture }
    val fixtureDoubleDecoder = { decoder: Any -> (decoder as SingleValueDecodingContainer).decode(Double::class) as TributeReplayFixture }
    val fixtureUByteDecoder = { decoder: Any -> (decoder as SingleValueDecodingContainer).decode(UByte::class) as TributeReplayFixture }
    /**
     * An unkeyed container reads its elements in sequence, so each call consumes the next element;
     * the order of calls must follow the order of elements in the encoded array.
     */
    val goalUShortDecoder = { decoder: Any -> (decoder as UnkeyedDecodingContainer).decode(UShort::class) as ReplayGoal }
    val goalUIntDecoder = { decoder: Any -> (decoder as UnkeyedDecodingContainer).decode(UInt::class) as ReplayGoal }
    val goalULongDecoder = { decoder: Any -> (decoder as UnkeyedDecodingContainer).decode(ULong::class) as ReplayGoal }
    /**
     * Like the fixture object variant, this one decodes ReplayGoal directly instead of a
     * primitive.
     */
    val goalObjectDecoder = { decoder: Any -> (decoder as UnkeyedDecodingContainer).decode(ReplayGoal::class) as ReplayGoal }
    val goalBooleanDecoder = { decoder: Any -> (decoder as UnkeyedDecodingContainer).decode(Boolean::class) as ReplayGoal }
    val goalStringDecoder = { decoder: Any -> (decoder as UnkeyedDecodingContainer).decode(String::class) as ReplayGoal }
    val goalByteDecoder = { decoder: Any -> (decoder as UnkeyedDecodingContainer).decode(Byte::class) as ReplayGoal }
    val goalShortDecoder = { decoder: Any -> (decoder as UnkeyedDecodingContainer).decode(Short::class) as ReplayGoal }
    val goalIntDecoder = { decoder: Any -> (decoder as UnkeyedDecodingContainer).decode(Int::class) as ReplayGoal }
    val goalLongDecoder = { decoder: Any -> (decoder as UnkeyedDecodingContainer).decode(Long::class) as ReplayGoal }
    val goalFloatDecoder = { decoder: Any -> (decoder as UnkeyedDecodingContainer).decode(Float::class) as ReplayGoal }
    val goalDoubleDecoder = { decoder: Any -> (decoder as UnkeyedDecodingContainer).decode(Double::class) as ReplayGoal }
    val goalUByteDecoder = { decoder: Any -> (decoder as UnkeyedDecodingContainer).decode(UByte::class) as ReplayGoal }
    /**
     * The scene-beat group has only the three unsigned widths and the object form, so a scene beat
     * stored as a signed, boolean, string or floating value has no lambda here.
     */
    val sceneBeatUShortDecoder = { decoder: Any -> (decoder as UnkeyedDecodingContainer).decode(UShort::class) as ReplaySceneBeat }
    val sceneBeatUIntDecoder = { decoder: Any -> (decoder as UnkeyedDecodingContainer).decode(UInt::class) as ReplaySceneBeat }
    val sceneBeatULongDecoder = { decoder: Any -> (decoder as UnkeyedDecodingContainer).decode(ULong::class) as ReplaySceneBeat }
    val sceneBeatObjectDecoder = { decoder: Any -> (decoder as UnkeyedDecodingContainer).decode(ReplaySceneBeat::class) as ReplaySceneBeat }
}
