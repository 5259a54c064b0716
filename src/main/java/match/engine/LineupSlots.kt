// Seven lineup slot values that GameRepository.aufstellungTotal weighs (missing class, written from that caller).
package match.engine

class LineupSlots(val goalkeeping: Int, val defense: Int, val midfield: Int, val attack: Int, val moral: Int, val teamwork: Int, val condition: Int)
