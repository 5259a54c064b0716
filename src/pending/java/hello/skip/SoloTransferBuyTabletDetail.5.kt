package hello.skip

import skip.ui.View

// View modifiers such as task through scaleEffect are inherited unchanged from the View interface's default implementations.
class SoloTransferBuyTabletDetail: View {
}
