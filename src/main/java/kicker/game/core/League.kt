/*
 * Holds one league's id, name, position index and member team IDs as a skip.lib MutableStruct.
 * Every setter wraps its write in willmutate and didmutate. scopy builds a new League through the
 * private copy constructor, which keeps the same id. Encoding and decoding go through the keyed
 * CodingKeys, so the stored field names are the raw strings listed there.
 */
package kicker.game.core

import skip.foundation.UUID
import skip.lib.Array
import skip.lib.Codable
import skip.lib.CodingKey
import skip.lib.DecodableCompanion
import skip.lib.Decoder
import skip.lib.Encoder
import skip.lib.Identifiable
import skip.lib.MutableStruct
import skip.lib.RawRepresentable
import skip.lib.arrayOf
import skip.lib.sref

class League: Identifiable<UUID>, Codable, MutableStruct {
	/**
	 * Set once: the public constructor gives it a new random UUID, and the copy constructor and
	 * decoding carry over an existing one.
	 */
	override val id: UUID

	// The name of the league
	var name: String
		set(newValue) {
			willmutate()
			field = newValue
			didmutate()
		}
	// Index of the league
	var index: Int
		set(newValue) {
			willmutate()
			field = newValue
			didmutate()
		}
	// Identifiers of all participating teams
	var teamIDs: Array<UUID>
		get() = field.sref({ this.teamIDs = it })
		set(newValue) {
			@Suppress("NAME_SHADOWING") val newValue = newValue.sref()
			willmutate()
			field = newValue
			didmutate()
		}

	// default initializer
	constructor(name: String, index: Int) {
		id = UUID()
		this.name = name
		this.index = index
		// A new league starts with no teams.
		this.teamIDs = arrayOf()
	}

	override var supdate: ((Any) -> Unit)? = null
	override var smutatingcount = 0
	override fun scopy(): MutableStruct = League(this as MutableStruct)

	private constructor(copy: MutableStruct) {
		@Suppress("NAME_SHADOWING", "UNCHECKED_CAST") val copy = copy as League
		this.id = copy.id
		this.name = copy.name
		this.index = copy.index
		this.teamIDs = copy.teamIDs
	}

	/**
	 * The raw strings are the stored field names, so renaming one stops earlier encoded leagues
	 * from decoding that field.
	 */
	private enum class CodingKeys(override val rawValue: String, @Suppress("UNUSED_PARAMETER") unusedp: Nothing? = null): CodingKey, RawRepresentable<String> {
		id("id"),
		name_("name"),
		index("index"),
		teamIDs("teamIDs");

		companion object {
			fun init(rawValue: String): CodingKeys? {
				return when (rawValue) {
					"id" -> CodingKeys.id
					"name" -> CodingKeys.name_
					"index" -> CodingKeys.index
					"teamIDs" -> CodingKeys.teamIDs
					else -> null
				}
			}
		}
	}

	override fun encode(to: Encoder) {
		val container = to.container(keyedBy = CodingKeys::class)
		container.encode(id, forKey = CodingKeys.id)
		container.encode(name, forKey = CodingKeys.name_)
		container.encode(index, forKey = CodingKeys.index)
		container.encode(teamIDs, forKey = CodingKeys.teamIDs)
	}

	constructor(from: Decoder) {
		val container = from.container(keyedBy = CodingKeys::class)
		this.id = container.decode(UUID::class, forKey = CodingKeys.id)
		this.name = container.decode(String::class, forKey = CodingKeys.name_)
		this.index = container.decode(Int::class, forKey = CodingKeys.index)
		// Each key is decoded as required with no default, so data lacking any of the four keys
		// fails to decode.
		this.teamIDs = container.decode(Array::class, elementType = UUID::class, forKey = CodingKeys.teamIDs)
	}

	companion object: DecodableCompanion<League> {
		override fun init(from: Decoder): League = League(from = from)

		/**
		 * Lets CodingKeys(rawValue) be called like a constructor; an unknown key gives null.
		 */
		private fun CodingKeys(rawValue: String): CodingKeys? = CodingKeys.init(rawValue = rawValue)
	}
}
