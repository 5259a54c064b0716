package match.engine

/** The state of the match a CPU skill context is taken in (CPUSkillContext.matchState); no file reads a member of it. */
class MatchState
