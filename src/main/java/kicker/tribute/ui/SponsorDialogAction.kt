// The sponsor dialogs' button actions (defined nowhere; written from SponsorContractDialog's calls): 17/18 close the
// concluded contract, 19/21 go back from the confirmation, 20 signs the chosen offer.
package kicker.tribute.ui

class SponsorDialogAction(val sponsorView: TributeSponsorView, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            17, 18 -> {
                sponsorView.pageIndex = 0
                sponsorView.selectedSlot = null
                sponsorView.refreshCount += 1
            }
            20 -> {
                sponsorView.model.signSponsor(sponsorView.currentSlot, sponsorView.nameInput, sponsorView.durationInput, sponsorView.amountInput)
                sponsorView.pageIndex = 2
            }
            else -> sponsorView.pageIndex = 0
        }
    }
}
