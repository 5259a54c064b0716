package kicker.game.core

import skip.foundation.UUID
import skip.foundation.utf8
import skip.lib.Array
import skip.lib.Long
import skip.lib.String
import skip.lib.arrayOf
import skip.lib.lowercased
import skip.lib.sref

/// Deterministic replay seed: 64-bit FNV-1a over the UTF-8 bytes of each part, with a 0xff separator after every part, so the same inputs always give the same value.
class ReplayIdentity {
    companion object {
        fun online(homeID: String, awayID: String, season: Int, matchDay: Int): Long {
            // Lowercasing the IDs makes "ABC" and "abc" give the same seed.
            return seed(arrayOf(homeID.lowercased(), awayID.lowercased(), String(season), String(matchDay)))
        }

        fun seed(resultID: UUID): Long {
            return seed(arrayOf(resultID.uuidString.lowercased()))
        }

        fun seed(parts: Array<String>): Long {
            // FNV-1a 64-bit offset basis written as a signed Long; the multiplications wrap on
            // overflow.
            var h: Long = (-3750763034362895579L).toLong()
            for (part in parts.sref()) {
                for (byte in part.utf8.sref()) {
                    h = (h xor Long(byte))
                    h = (h * (1099511628211L).toLong())
                }
                // The separator keeps ["ab","c"] and ["a","bc"] from hashing alike.
                h = (h xor (255L).toLong())
                h = (h * (1099511628211L).toLong())
            }
            return h
        }
    }
}
