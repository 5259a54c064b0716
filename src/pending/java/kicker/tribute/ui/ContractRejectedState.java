/*
 * ContractUiState variant that carries only a name, fixed at construction.
 */
package kicker.tribute.ui;

public final class ContractRejectedState extends ContractUiState {
    public final String name;

    public ContractRejectedState(String name) {
        this.name = name;
    }
}
