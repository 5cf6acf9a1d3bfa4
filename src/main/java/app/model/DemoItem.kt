package app.model

import app.ui.base.ListItem
import com.base.architecture.io.R
import app.enums.DoseState

class DemoItem( val start :Int=10,
                val end:Int=0,
                var medicineState: DoseState =DoseState.STATE_PENDING,
                var count:Int=1,
                var enabled:Boolean=false
) : ListItem() {

    fun getRange(): Gb.h{
        return Gb.h.G(start,end)
    }
    override fun getLayoutId(): Int {
        return R.layout.demo_list
    }
}
