package app.adapters

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.SingleImageBinding
import app.enums.cycle.BasicLog
import app.enums.cycle.BirthControl
import app.enums.cycle.FlowLevel
import app.enums.cycle.LifeStyle
import app.enums.cycle.PregnancyTest
import app.enums.cycle.SexDrive
import app.enums.cycle.Symptom
import app.enums.cycle.VaginalDischarge
import app.enums.pregnancy.PregnancyDischarge
import app.enums.pregnancy.PregnancySymptom
import app.enums.pregnancy.VaginalBleeding
import app.enums.wellbeing.ActivityLevel
import app.enums.wellbeing.BreastLog
import app.enums.wellbeing.Mood
import app.enums.wellbeing.Vitality
import app.logging.Logger
import app.model.InnerStatItem
import app.ui.base.BaseBindingAdapter
import app.ui.base.BaseViewHolder
import com.base.architecture.io.R
import com.base.architecture.io.anchors.enums.logs_enums.AllLogsEnum

/**
 * The item count always comes from items3, which is fixed at construction.
 */
class LogStatsAdapter(
    private val items3: List<InnerStatItem>,
    private val callBack: () -> Unit
) : BaseBindingAdapter<LogStatsAdapter.LogStatsBaseHolder, InnerStatItem>(items3) {
    override fun getLayoutId(): Int = R.layout.item_log_stats6

    /**
     * Only LogStatsHolder is bound; any other holder type is left as it is.
     */
    override fun bindItem(holder: LogStatsBaseHolder, position: Int, item: InnerStatItem?) {
        Logger.log(holder.toString())
        when (holder) {
            is LogStatsHolder -> {
                if (item != null) {
                    (item as InnerStatItem)?.let {
                        holder.bind(it, callBack)
                    }
                }
            }
        }
    }

    override fun getItemCount() = items3.size


    abstract class LogStatsBaseHolder(view: View) : BaseViewHolder(view)

    class LogStatsHolder(val view: View) : LogStatsBaseHolder(view) {
        fun bind(item: InnerStatItem, callBack: () -> Unit) {
            // bind returns null for a view without a data binding layout, and then nothing is set.
            val binding = DataBindingUtil.bind<SingleImageBinding>(view)
            if (binding != null) {
                // This when is used as a value with no else branch, so it must cover every
                // AllLogsEnum constant. A new constant will not compile until it gets a branch
                // here.
                val img = when (item.mainLog) {
                    // valueOf throws IllegalArgumentException unless getItemValue exactly matches
                    // a constant name of the enum chosen here. No catch exists, so a mismatched
                    // value fails the bind.
                    AllLogsEnum.MENSTRUATION_FLOW -> FlowLevel.valueOf(item.getItemValue())
                        .getResId()
                    AllLogsEnum.MOODS -> Mood.valueOf(item.getItemValue()).getResId()
                    AllLogsEnum.SYMPTOMS -> Symptom.valueOf(item.getItemValue()).getResId()
                    AllLogsEnum.SEX_DRIVE -> SexDrive.valueOf(item.getItemValue())
                        .getResId()
                    AllLogsEnum.VAGINAL_DISCHARGE ->
                        VaginalDischarge.valueOf(item.getItemValue()).getResId()
                    AllLogsEnum.VAGINAL_DISCHARGE_PREGNANCY ->
                        PregnancyDischarge.valueOf(item.getItemValue()).getResId()
                    AllLogsEnum.OVULATION -> BasicLog.valueOf(item.getItemValue()).getResId()
                    AllLogsEnum.PREGNANCY_TEST -> PregnancyTest.valueOf(item.getItemValue())
                        .getResId()
                    AllLogsEnum.LIFE_STYLE -> LifeStyle.valueOf(item.getItemValue())
                        .getResId()
                    AllLogsEnum.MEDICAL_BIRTH_CONTROL ->
                        BirthControl.valueOf(item.getItemValue()).getResId()
                    AllLogsEnum.PHYSICAL_ACTIVITY ->
                        ActivityLevel.valueOf(item.getItemValue()).getResId()
                    AllLogsEnum.BREAST ->
                        BreastLog.valueOf(item.getItemValue()).getResId()
                    // The ad log always uses a fixed icon and ignores the item value.
                    AllLogsEnum.AD_LOG ->
                        R.drawable.add_medicine
                    AllLogsEnum.SYMPTOMS_PREGNANCY ->
                        PregnancySymptom.valueOf(item.getItemValue()).getResId()
                    AllLogsEnum.VAGINAL_BLEEDING ->
                        VaginalBleeding.valueOf(item.getItemValue()).getResId()
                    AllLogsEnum.VITALITY ->
                        Vitality.valueOf(item.getItemValue()).getResId()
                }
                binding.imageIcon.setImageResource(img)
                // The callback gets neither the item nor its position.
                binding.imageIcon.setOnClickListener {
                    callBack.invoke()
                }
            }
        }
    }

    /**
     * Every row uses one view type.
     */
    override fun getItemViewType(position: Int): Int = 0
}
