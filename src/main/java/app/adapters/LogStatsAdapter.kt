/*
 * Shows a row of log icons, one per InnerStatItem, each picked from the enum that matches the
 * item's log category. The base adapter receives the item list and asks for the layout, holder and
 * binding through the overridden hooks. bindItem hands each item to LogStatsHolder, which resolves
 * an icon resource and attaches the shared callback. One layout and one view type serve every row,
 * so every holder is a LogStatsHolder.
 */
package app.adapters

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.SingleImageBinding
import app.enums.BasicLog
import app.enums.BirthControl
import app.enums.FlowLevel
import app.enums.LifeStyle
import app.enums.PregnancyTest
import app.enums.SexDrive
import app.enums.Symptom
import app.enums.VaginalDischarge
import app.enums.PregnancyDischarge
import app.enums.PregnancySymptom
import app.enums.VaginalBleeding
import app.enums.ActivityLevel
import app.enums.BreastLog
import app.enums.Mood
import app.enums.Vitality
import app.logging.Logger
import app.model.InnerStatItem
import app.ui.base.BaseBindingAdapter
import app.ui.base.BaseViewHolder
import com.base.architecture.io.R
import com.base.architecture.io.anchors.enums.logs_enums.AllLogsEnum

/**
 * The item count always comes from items, which is fixed at construction.
 */
class LogStatsAdapter(
    private val items: List<InnerStatItem>,
    private val callBack: () -> Unit
) : BaseBindingAdapter<InnerStatItem, LogStatsAdapter.LogStatsBaseHolder>(items) {
    /**
     * Every view type gets a LogStatsHolder, since getItemViewType always reports 0.
     */
    override fun createHolder(view: View, viewType: Int): LogStatsBaseHolder =
        LogStatsHolder(view)

    override fun getLayoutId(): Int = R.layout.item_log_stats6

    /**
     * Logs the holder, then binds only LogStatsHolder instances; any other subclass of
     * LogStatsBaseHolder would fall through the when and stay unbound.
     */
    override fun bindItem(holder: LogStatsBaseHolder, position: Int, item: InnerStatItem?) {
        Logger.log(holder.toString())
        when (holder) {
            is LogStatsHolder -> {
                // A null item skips binding, so a recycled row keeps the icon and click listener
                // from its earlier use.
                if (item != null) {
                    item?.let {
                        holder.bind(it, callBack)
                    }
                }
            }
        }
    }

    override fun getItemCount() = items.size


    abstract class LogStatsBaseHolder(view: View) : BaseViewHolder(view)

    class LogStatsHolder(val view: View) : LogStatsBaseHolder(view) {
        fun bind(item: InnerStatItem, callBack: () -> Unit) {
            // If bind yields null, the row gets no new icon or listener.
            val binding = DataBindingUtil.bind<SingleImageBinding>(view)
            if (binding != null) {
                // Each category maps itemValue through valueOf on its own enum, so itemValue must
                // be the exact constant name there, otherwise valueOf throws
                // IllegalArgumentException; for example, mainLog MOODS with itemValue naming a
                // Mood constant shows that constant's iconRes.
                val img = when (item.mainLog) {
                    AllLogsEnum.MENSTRUATION_FLOW -> FlowLevel.valueOf(item.itemValue)
                        .iconRes
                    AllLogsEnum.MOODS -> Mood.valueOf(item.itemValue).iconRes
                    AllLogsEnum.SYMPTOMS -> Symptom.valueOf(item.itemValue).iconRes
                    AllLogsEnum.SEX_DRIVE -> SexDrive.valueOf(item.itemValue)
                        .iconRes
                    AllLogsEnum.VAGINAL_DISCHARGE ->
                        VaginalDischarge.valueOf(item.itemValue).iconRes
                    AllLogsEnum.VAGINAL_DISCHARGE_PREGNANCY ->
                        PregnancyDischarge.valueOf(item.itemValue).iconRes
                    AllLogsEnum.OVULATION -> BasicLog.valueOf(item.itemValue).iconRes
                    AllLogsEnum.PREGNANCY_TEST -> PregnancyTest.valueOf(item.itemValue)
                        .iconRes
                    AllLogsEnum.LIFE_STYLE -> LifeStyle.valueOf(item.itemValue)
                        .iconRes
                    AllLogsEnum.MEDICAL_BIRTH_CONTROL ->
                        BirthControl.valueOf(item.itemValue).iconRes
                    AllLogsEnum.PHYSICAL_ACTIVITY ->
                        ActivityLevel.valueOf(item.itemValue).iconRes
                    AllLogsEnum.BREAST ->
                        BreastLog.valueOf(item.itemValue).iconRes
                    // AD_LOG ignores itemValue and always shows the fixed medicine drawable.
                    AllLogsEnum.AD_LOG ->
                        R.drawable.add_medicine
                    AllLogsEnum.SYMPTOMS_PREGNANCY ->
                        PregnancySymptom.valueOf(item.itemValue).iconRes
                    AllLogsEnum.VAGINAL_BLEEDING ->
                        VaginalBleeding.valueOf(item.itemValue).iconRes
                    AllLogsEnum.VITALITY ->
                        Vitality.valueOf(item.itemValue).iconRes
                }
                binding.imageIcon.setImageResource(img)
                // Every icon calls the same callBack with no arguments, so the receiver cannot
                // tell which item was tapped.
                binding.imageIcon.setOnClickListener {
                    callBack.invoke()
                }
            }
        }
    }

    /**
     * A single view type matches the single layout from getLayoutId.
     */
    override fun getItemViewType(position: Int): Int = 0
}
