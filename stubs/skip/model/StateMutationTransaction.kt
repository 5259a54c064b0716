// Stand-in for skip.model.StateMutationTransaction: a value the lowered view code only casts and hands on.
package skip.model

class StateMutationTransaction
