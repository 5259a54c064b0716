// Seven lineup slot values that GameRepository.aufstellungTotal weighs (missing class, written from that caller).
package match.engine

class LineupSlots(val slot1: Int, val slot2: Int, val slot3: Int, val slot4: Int, val slot5: Int, val slot6: Int, val slot7: Int)
