package match.engine

import skip.foundation.UUID

/// A team as the match engine sees it: id and name, with morale and teamwork when known (50 when null).
class EngineTeam(val id: UUID, val name: String, val moral: Int?, val zusammenspiel: Int?)
