// Base of GameRepository's companion object; the companion adds all it uses.
package kicker.tribute.ui

abstract class RepositoryBase
