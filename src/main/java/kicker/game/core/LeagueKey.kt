package kicker.game.core
