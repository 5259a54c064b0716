package hello.skip

import skip.lib.MutableStruct
import skip.ui.View

class SoloFinanceView: View, MutableStruct {
}
