/*
 * Displays each LogInnerEntity as one row with an icon, a localized title and a colored shape
 * behind the icon. The item's mainLog category selects which enum the stored itemName is parsed
 * into; that enum supplies the title string and icon. The category also decides how the icon is
 * tinted, and its bgColorCode colors the background shape. The overriding bindItem narrows the
 * base adapter's untyped item to LogInnerEntity and hands it to the holder, and every row uses the
 * same layout and view type 0.
 */
package app.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.ImageTitleBaseBinding
import app.entities.LogInnerEntity
import app.enums.ActivityLevel
import app.enums.BasicLog
import app.enums.BirthControl
import app.enums.BreastLog
import app.enums.FlowLevel
import app.enums.LifeStyle
import app.enums.Mood
import app.enums.PregnancyDischarge
import app.enums.PregnancySymptom
import app.enums.PregnancyTest
import app.enums.SexDrive
import app.enums.Symptom
import app.enums.VaginalBleeding
import app.enums.VaginalDischarge
import app.enums.Vitality
import app.logging.Logger
import app.ui.base.BaseBindingAdapter
import app.ui.base.BaseViewHolder
import com.base.architecture.io.R
import com.base.architecture.io.anchors.enums.logs_enums.AllLogsEnum

class LogInnerAdapter(
    private val context: Context, private val itemList: List<LogInnerEntity>,
) : BaseBindingAdapter<Any, LogInnerAdapter.LogInnerHolderBase>(
    itemList
) {
    /**
     * Every view type gets a LogInnerItemHolder, so the holder check in the private bindItem
     * matches any holder created here.
     */
    override fun createHolder(view: View, viewType: Int): LogInnerHolderBase =
        LogInnerItemHolder(view)

    override fun getLayoutId(): Int {
        return R.layout.selected_log_inner_item_v24
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun bindItem(holder: LogInnerHolderBase, position: Int, item: Any?) {
        // This is a nullable cast: null passes through and is skipped later, while an item of any
        // other type throws ClassCastException.
        val result = item as LogInnerEntity?
        bindItem(holder, position, result)
    }

    override fun getItemCount(): Int {
        // Counts the list given to the constructor, which is the same list handed to the base
        // adapter.
        return itemList.size
    }


    private fun bindItem(holder: LogInnerHolderBase, position: Int, item: LogInnerEntity?) {
        Logger.shared.log(holder.toString())

        // A null item is skipped, so the recycled row keeps whatever it showed from its previous
        // bind.
        when (holder) {
            is LogInnerItemHolder -> if (item != null) {
                holder.bind(context, item)
            }
        }
    }

    abstract class LogInnerHolderBase(view: View) : BaseViewHolder(view)

    /**
     * Keeps no binding between calls; bind fetches it from the view each time.
     */
    class LogInnerItemHolder(val view: View) : LogInnerHolderBase(view) {
        @SuppressLint("SetTextI18n")
        fun bind(context: Context, item: LogInnerEntity) {
            val binding = DataBindingUtil.bind<ImageTitleBaseBinding>(view)
            binding?.also { view ->
                // name, label and icon of the logged value
                val result = when (item.mainLog) {
                    AllLogsEnum.MENSTRUATION_FLOW -> {
                        val enum = FlowLevel.valueOf(item.itemName)
                        Triple(enum.name, context.getString(enum.titleRes), enum.iconRes)
                    }
                    AllLogsEnum.MOODS -> {
                        val enum = Mood.valueOf(item.itemName)
                        Triple(enum.name, context.getString(enum.titleRes), enum.iconRes)
                    }
                    AllLogsEnum.SYMPTOMS -> {
                        val enum = Symptom.valueOf(item.itemName)
                        Triple(enum.name, context.getString(enum.titleRes), enum.iconRes)
                    }
                    AllLogsEnum.SEX_DRIVE -> {
                        val enum = SexDrive.valueOf(item.itemName)
                        Triple(enum.name, context.getString(enum.titleRes), enum.iconRes)
                    }
                    AllLogsEnum.VAGINAL_DISCHARGE -> {
                        val enum = VaginalDischarge.valueOf(item.itemName)
                        Triple(enum.name, context.getString(enum.titleRes), enum.iconRes)
                    }
                    AllLogsEnum.AD_LOG -> {
                        val enum = BasicLog.valueOf(item.itemName)
                        Triple(enum.name, context.getString(enum.titleRes), enum.iconRes)
                    }
                    // OVULATION parses into BasicLog, the same enum as AD_LOG.
                    AllLogsEnum.OVULATION -> {
                        val enum = BasicLog.valueOf(item.itemName)
                        Triple(enum.name, context.getString(enum.titleRes), enum.iconRes)
                    }
                    AllLogsEnum.PREGNANCY_TEST -> {
                        val enum = PregnancyTest.valueOf(item.itemName)
                        Triple(enum.name, context.getString(enum.titleRes), enum.iconRes)
                    }
                    AllLogsEnum.LIFE_STYLE -> {
                        val enum = LifeStyle.valueOf(item.itemName)
                        Triple(enum.name, context.getString(enum.titleRes), enum.iconRes)
                    }
                    AllLogsEnum.MEDICAL_BIRTH_CONTROL -> {
                        val enum = BirthControl.valueOf(item.itemName)
                        Triple(enum.name, context.getString(enum.titleRes), enum.iconRes)
                    }
                    AllLogsEnum.PHYSICAL_ACTIVITY -> {
                        val enum = ActivityLevel.valueOf(item.itemName)
                        Triple(enum.name, context.getString(enum.titleRes), enum.iconRes)
                    }
                    AllLogsEnum.BREAST -> {
                        val enum = BreastLog.valueOf(item.itemName)
                        Triple(enum.name, context.getString(enum.titleRes), enum.iconRes)
                    }
                    AllLogsEnum.SYMPTOMS_PREGNANCY -> {
                        val enum = PregnancySymptom.valueOf(item.itemName)
                        Triple(enum.name, context.getString(enum.titleRes), enum.iconRes)
                    }
                    AllLogsEnum.VAGINAL_BLEEDING -> {
                        val enum = VaginalBleeding.valueOf(item.itemName)
                        Triple(enum.name, context.getString(enum.titleRes), enum.iconRes)
                    }
                    AllLogsEnum.VAGINAL_DISCHARGE_PREGNANCY -> {
                        val enum = PregnancyDischarge.valueOf(item.itemName)
                        Triple(enum.name, context.getString(enum.titleRes), enum.iconRes)
                    }
                    AllLogsEnum.VITALITY -> {
                        val enum = Vitality.valueOf(item.itemName)
                        Triple(enum.name, context.getString(enum.titleRes), enum.iconRes)
                    }
                }


                view.titleText.text = result.second
                view.imageOne.setImageResource(result.third)

                // With a fully opaque white source, DST_IN keeps the icon's own colors for these
                // three categories. SRC_IN in the else branch paints every visible pixel of the
                // icon white.
                when (item.mainLog) {
                    AllLogsEnum.BREAST,
                    AllLogsEnum.VAGINAL_BLEEDING,
                    AllLogsEnum.MENSTRUATION_FLOW,

                    -> view.imageOne.setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.DST_IN)

                    else -> view.imageOne.setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC_IN)
                }


                val shape = view.imageTwo.background
                // The background must be a GradientDrawable, or this cast throws
                // ClassCastException.
                shape as GradientDrawable
                // Mutating first gives this view its own drawable state, so setting the color does
                // not change other views that share the same background resource.
                shape.mutate()
                // bgColorCode must be in a format Color.parseColor accepts, such as #RRGGBB, or it
                // throws IllegalArgumentException.
                shape.setColor(Color.parseColor(item.mainLog.bgColorCode))


            }
        }
    }
}
