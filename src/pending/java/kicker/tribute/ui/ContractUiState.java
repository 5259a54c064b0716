/*
 * Base for contract states; empty is one shared ContractLoadingState created at class load.
 */
package kicker.tribute.ui;

public abstract class ContractUiState {
    public static final TributeContractsView$Phase$Companion Companion = new TributeContractsView$Phase$Companion(null);
    public static final ContractLoadingState empty = new ContractLoadingState();
}
