package app.model

import app.ui.base.ListItem
import com.base.architecture.io.R
import com.base.architecture.io.anchors.enums.logs_enums.AllLogsEnum

data class MainLogItem(
    val mainLog: AllLogsEnum, val innerLogs: ArrayList<InnerLogItem>,
    var lastSelectedPos: Int = 0, var lastUnselectedPos: Int = -1, var mainPos: Int = 0
): ListItem(){
    override fun getLayoutId() :Int {
        return R.layout.log_main_item
    }
    override fun toString(): String {
        return "LogMainItem(mainLog=$mainLog, innerLogs=$innerLogs, lastSelectedPos=$lastSelectedPos, lastUnselectedPos=$lastUnselectedPos, mainPos=$mainPos)"
    }
}
