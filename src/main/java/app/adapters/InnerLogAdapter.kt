/*
 * Shows the inner entries of one log category (mainItem) as either grid cells or list rows, picked
 * by showGrid. getItemViewType returns a layout id, createHolder turns that id into a
 * GridItemHolder or ListItemHolder, and bindItem sends each item to the matching holder through
 * bindInnerItem. Each holder turns the item's itemName into a constant of the enum chosen by
 * mainItem.mainLog, giving a (name, localized title, icon) triple. It then tints the icons and
 * backgrounds with the category's bgColorCode and shows either the selected or the unselected pair
 * of views. A tap reports the enum name and the holder's adapter position to onItemClick.
 */
package app.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.IconPairBinding
import app.databinding.StatusBinding
import app.logs.hide
import app.logs.show
import app.model.InnerLogItem
import app.model.MainLogItem
import app.ui.base.BaseBindingAdapter
import app.ui.base.BaseViewHolder
import com.base.architecture.io.R
import com.base.architecture.io.anchors.enums.logs_enums.AllLogsEnum.*
import app.enums.BasicLog
import app.enums.BirthControl
import app.enums.FlowLevel
import app.enums.LifeStyle
import app.enums.PregnancyTest
import app.enums.SexDrive
import app.enums.Symptom
import app.enums.VaginalDischarge
import app.enums.ActivityLevel
import app.enums.BreastLog
import app.enums.Mood
import app.enums.Vitality
import app.enums.PregnancyDischarge
import app.enums.PregnancySymptom
import app.enums.VaginalBleeding
import app.logging.Logger

/**
 * itemList is handed to the base adapter, and getItemCount also reads it directly, so the row
 * count always follows this list's current size.
 */
class InnerLogAdapter(
    val context: Context,
    private val mainItem: MainLogItem,
    private val itemList: MutableList<InnerLogItem>,
    val showGrid: Boolean,
    private val onItemClick: (String, Int) -> Unit
) : BaseBindingAdapter<InnerLogItem, BaseViewHolder>(itemList) {

    /**
     * viewType is the layout id from getItemViewType: the grid layout id gives a GridItemHolder
     * and any other id gives a ListItemHolder.
     */
    override fun createHolder(view: View, viewType: Int): BaseViewHolder =
        if (viewType == R.layout.log_inner_item_grid) GridItemHolder(view) else ListItemHolder(view)

    /**
     * This always returns the list layout id, whatever showGrid is set to; the grid or list choice
     * is made only by getItemViewType and createHolder.
     */
    override fun getLayoutId(): Int {
        return R.layout.log_inner_item
    }

    /**
     * The cast holds because createHolder only builds GridItemHolder or ListItemHolder, and both
     * extend InnerLogHolder.
     */
    override fun bindItem(holder: BaseViewHolder, position: Int, item: InnerLogItem?) {
        bindInnerItem(holder as InnerLogHolder,position , item)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Every position gets the same type, so one adapter never mixes grid and list cells. For
     * example, with showGrid = true every cell uses log_inner_item_grid, and createHolder builds a
     * GridItemHolder for it.
     */
    override fun getItemViewType(position: Int): Int {
        return if (showGrid)
            R.layout.log_inner_item_grid
        else
            R.layout.log_inner_item
    }

    /**
     * Logs the holder on every bind. A null item leaves the holder unbound, so a recycled view
     * keeps whatever it last showed.
     */
    fun bindInnerItem(holder: InnerLogHolder, position: Int, innerItem: InnerLogItem?) {
        Logger.log(holder.toString())
        innerItem?.let {
            if (holder is ListItemHolder) {
                holder.bindListItem(context, it, mainItem, onItemClick)
            } else if (holder is GridItemHolder) {
                holder.bindGridItem(context, it, mainItem, onItemClick)
            }
        }
    }

    /**
     * Grid cell built on IconPairBinding; it has a left and right icon over a top and bottom
     * divider background.
     */
    class GridItemHolder(val view: View) : InnerLogHolder(view) {

        fun bindGridItem(
            context: Context,
            logInnerItem: InnerLogItem,
            mainItem: MainLogItem,
            onItemClick: (String, Int) -> Unit,
        ) {

            // If no binding can be made for the view, nothing is drawn and no click listener is
            // attached.
            val binding = DataBindingUtil.bind<IconPairBinding>(view)
            binding?.let { itemBinding ->

                // Unknown item names fall back to a default entry (except for AD_LOG)
                val innerData = when (mainItem.mainLog) {
                    MENSTRUATION_FLOW -> {
                        val flow = try {
                            FlowLevel.valueOf(logInnerItem.itemName)
                        } catch (e: Exception) {
                            FlowLevel.MEDIUM
                        }
                        Triple(flow.name, context.getString(flow.titleRes), flow.iconRes)
                    }

                    MOODS -> {
                        val mood = try {
                            Mood.valueOf(logInnerItem.itemName)
                        } catch (e: Exception) {
                            Mood.NEUTRAL
                        }
                        Triple(mood.name, context.getString(mood.titleRes), mood.iconRes)
                    }
                    SYMPTOMS -> {
                        val symptom = try {
                            Symptom.valueOf(logInnerItem.itemName)
                        } catch (e: Exception) {
                            Symptom.ALL_GOOD
                        }
                        Triple(symptom.name, context.getString(symptom.titleRes), symptom.iconRes)
                    }
                    SEX_DRIVE -> {
                        val sexDrive = try {
                            SexDrive.valueOf(logInnerItem.itemName)
                        } catch (e: Exception) {
                            SexDrive.PROTECTED_SEX
                        }
                        Triple(sexDrive.name, context.getString(sexDrive.titleRes), sexDrive.iconRes)
                    }
                    VAGINAL_DISCHARGE -> {
                        val discharge = try {
                            VaginalDischarge.valueOf(logInnerItem.itemName)
                        } catch (e: Exception) {
                            VaginalDischarge.ALL_GOOD
                        }
                        Triple(discharge.name, context.getString(discharge.titleRes), discharge.iconRes)
                    }
                    // This branch has no catch, so an itemName that is not a BasicLog constant
                    // throws IllegalArgumentException out of the bind.
                    AD_LOG -> BasicLog.valueOf(logInnerItem.itemName).let {
                        Triple(it.name, context.getString(it.titleRes), it.iconRes)
                    }
                    // OVULATION uses the same BasicLog enum as AD_LOG, but it falls back to
                    // NO_TEST.
                    OVULATION -> {
                        val ovulation = try {
                            BasicLog.valueOf(logInnerItem.itemName)
                        } catch (e: Exception) {
                            BasicLog.NO_TEST
                        }
                        Triple(ovulation.name, context.getString(ovulation.titleRes), ovulation.iconRes)
                    }
                    PREGNANCY_TEST -> {
                        val test = try {
                            PregnancyTest.valueOf(logInnerItem.itemName)
                        } catch (e: Exception) {
                            PregnancyTest.NO_TEST
                        }
                        Triple(test.name, context.getString(test.titleRes), test.iconRes)
                    }
                    LIFE_STYLE -> {
                        val lifeStyle = try {
                            LifeStyle.valueOf(logInnerItem.itemName)
                        } catch (e: Exception) {
                            LifeStyle.REST
                        }
                        Triple(lifeStyle.name, context.getString(lifeStyle.titleRes), lifeStyle.iconRes)
                    }
                    MEDICAL_BIRTH_CONTROL -> {
                        val birthControl = try {
                            BirthControl.valueOf(logInnerItem.itemName)
                        } catch (e: Exception) {
                            BirthControl.PATCH
                        }
                        Triple(birthControl.name, context.getString(birthControl.titleRes), birthControl.iconRes)
                    }
                    PHYSICAL_ACTIVITY -> {
                        val activity = try {
                            ActivityLevel.valueOf(logInnerItem.itemName)
                        } catch (e: Exception) {
                            ActivityLevel.NO_EXERCISE
                        }
                        Triple(activity.name, context.getString(activity.titleRes), activity.iconRes)
                    }
                    BREAST -> {
                        val breast = try {
                            BreastLog.valueOf(logInnerItem.itemName)
                        } catch (e: Exception) {
                            BreastLog.NORMAL
                        }
                        Triple(breast.name, context.getString(breast.titleRes), breast.iconRes)
                    }
                    SYMPTOMS_PREGNANCY -> {
                        val pregnancySymptom = try {
                            PregnancySymptom.valueOf(logInnerItem.itemName)
                        } catch (e: Exception) {
                            PregnancySymptom.ANOREXIA
                        }
                        Triple(pregnancySymptom.name, context.getString(pregnancySymptom.titleRes), pregnancySymptom.iconRes)
                    }
                    VAGINAL_BLEEDING -> {
                        val bleeding = try {
                            VaginalBleeding.valueOf(logInnerItem.itemName)
                        } catch (e: Exception) {
                            VaginalBleeding.NONE
                        }
                        Triple(bleeding.name, context.getString(bleeding.titleRes), bleeding.iconRes)
                    }
                    VAGINAL_DISCHARGE_PREGNANCY -> {
                        val pregnancyDischarge = try {
                            PregnancyDischarge.valueOf(logInnerItem.itemName)
                        } catch (e: Exception) {
                            PregnancyDischarge.WHITE
                        }
                        Triple(pregnancyDischarge.name, context.getString(pregnancyDischarge.titleRes), pregnancyDischarge.iconRes)
                    }
                    VITALITY -> {
                        val vitality = try {
                            Vitality.valueOf(logInnerItem.itemName)
                        } catch (e: Exception) {
                            Vitality.ENERGY
                        }
                        Triple(vitality.name, context.getString(vitality.titleRes), vitality.iconRes)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }

                // The listener is replaced on every bind, so it captures this bind's innerData;
                // the position is read only when the tap happens.
                view.setOnClickListener {
                    onItemClickHelper(onItemClick, innerData, this@GridItemHolder,it)
                }

                itemBinding.apply {
                    // In Triple, first is the enum name, second is the localized title and
                    // third is the icon resource.
                    label.text = innerData.second
                    // Both icons get the same drawable. The left one is the selected look and is
                    // tinted white below; the right one is the unselected look and is tinted with
                    // the category color.
                    iconRight.setImageResource(innerData.third)
                    iconLeft.setImageResource(innerData.third)

                    // With an opaque white filter, SRC_IN turns every opaque pixel white and gives
                    // a flat silhouette. DST_IN keeps the drawable's own pixels and only scales
                    // them by the filter's alpha, which is full, so BREAST icons keep their
                    // original colors.
                    if (mainItem.mainLog == BREAST) {
                        iconLeft.setColorFilter(Color.parseColor("#ffffff"), android.graphics.PorterDuff.Mode.DST_IN)

                    } else {
                        iconLeft.setColorFilter(Color.parseColor("#ffffff"), android.graphics.PorterDuff.Mode.SRC_IN)
                    }

                    // This assumes the layout gives dividerTop a GradientDrawable background,
                    // otherwise the cast throws. mutate() gives the view its own drawable state,
                    // so recoloring does not change other views that share the same background
                    // resource.
                    val dividerTopBackground = dividerTop.background as GradientDrawable
                    dividerTopBackground.mutate()
                    // Color.parseColor throws IllegalArgumentException if bgColorCode is not a
                    // parsable color string such as "#RRGGBB".
                    dividerTopBackground.setColor(Color.parseColor(mainItem.mainLog.bgColorCode))

                    iconRight.setImageResource(innerData.third)
                    // As with the left icon, BREAST keeps its drawable colors, while the other
                    // categories get a solid silhouette in the category color.
                    if (mainItem.mainLog == BREAST) {
                        iconRight.setColorFilter(Color.parseColor(mainItem.mainLog.bgColorCode), android.graphics.PorterDuff.Mode.DST_IN)
                    } else {
                        iconRight.setColorFilter(Color.parseColor(mainItem.mainLog.bgColorCode), android.graphics.PorterDuff.Mode.SRC_IN)
                    }

                    val dividerBottomBackground = dividerBottom.background as GradientDrawable
                    dividerBottomBackground.mutate()
                    // The unselected background is a 2-pixel outline in the category color over a
                    // white fill; the selected background above is filled solid with the category
                    // color.
                    dividerBottomBackground.setStroke(2, Color.parseColor(mainItem.mainLog.bgColorCode))
                    dividerBottomBackground.setColor(Color.parseColor("#ffffff"))

                    // Selected shows the white icon on the filled background, and unselected shows
                    // the tinted icon on the outlined one. Both branches set all four views, so a
                    // recycled cell never keeps a stale mix of states.
                    if (logInnerItem.selected) {
                        iconLeft.show()
                        dividerTop.show()
                        iconRight.hide()
                        dividerBottom.hide()
                    } else {
                        iconLeft.hide()
                        dividerTop.hide()
                        iconRight.show()
                        dividerBottom.show()
                    }

                }
            }
        }


        /**
         * Sends the enum name (first in the triple) and absoluteAdapterPosition read at tap time.
         * That position is RecyclerView.NO_POSITION (-1) if the holder is no longer attached to an
         * adapter position.
         */
        companion object {
            private fun onItemClickHelper(
                onItemClick: (String, Int) -> Unit,
                innerData: Triple<String, String, Int>,
                holder: GridItemHolder,
                view : View
            ) {
                onItemClick.invoke(innerData.first, holder.absoluteAdapterPosition)
            }
        }
    }

    /**
     * List row built on StatusBinding, using the same triple mapping and coloring scheme as the
     * grid cell.
     */
    class ListItemHolder(val view: View) : InnerLogHolder(view) {

        fun bindListItem(
            context: Context,
            logInnerItem: InnerLogItem,
            mainItem: MainLogItem,
            onItemClick: (String, Int) -> Unit,
        ) {
            // If no binding can be made for the view, nothing is drawn and no click listener is
            // attached.
            val binding = DataBindingUtil.bind<StatusBinding>(view)
            binding?.let { itemBinding ->
                val innerData = when (mainItem.mainLog) {
                    MENSTRUATION_FLOW -> FlowLevel.valueOf(logInnerItem.itemName).let {
                        Triple(it.name, context.getString(it.titleRes), it.iconRes)
                    }

                    MOODS -> Mood.valueOf(logInnerItem.itemName).let {
                        Triple(it.name, context.getString(it.titleRes), it.iconRes)
                    }
                    SYMPTOMS -> Symptom.valueOf(logInnerItem.itemName).let {
                        Triple(it.name, context.getString(it.titleRes), it.iconRes)
                    }
                    SEX_DRIVE -> SexDrive.valueOf(logInnerItem.itemName).let {
                        Triple(it.name, context.getString(it.titleRes), it.iconRes)
                    }
                    VAGINAL_DISCHARGE -> VaginalDischarge.valueOf(logInnerItem.itemName).let {
                        Triple(it.name, context.getString(it.titleRes), it.iconRes)
                    }
                    AD_LOG -> BasicLog.valueOf(logInnerItem.itemName).let {
                        Triple(it.name, context.getString(it.titleRes), it.iconRes)
                    }
                    // OVULATION resolves names through BasicLog, the same enum used by AD_LOG.
                    OVULATION -> BasicLog.valueOf(logInnerItem.itemName).let {
                        Triple(it.name, context.getString(it.titleRes), it.iconRes)
                    }
                    PREGNANCY_TEST -> PregnancyTest.valueOf(logInnerItem.itemName).let {
                        Triple(it.name, context.getString(it.titleRes), it.iconRes)
                    }
                    LIFE_STYLE -> LifeStyle.valueOf(logInnerItem.itemName).let {
                        Triple(it.name, context.getString(it.titleRes), it.iconRes)
                    }
                    MEDICAL_BIRTH_CONTROL -> BirthControl.valueOf(logInnerItem.itemName).let {
                        Triple(it.name, context.getString(it.titleRes), it.iconRes)
                    }
                    PHYSICAL_ACTIVITY -> ActivityLevel.valueOf(logInnerItem.itemName).let {
                        Triple(it.name, context.getString(it.titleRes), it.iconRes)
                    }
                    BREAST -> BreastLog.valueOf(logInnerItem.itemName).let {
                        Triple(it.name, context.getString(it.titleRes), it.iconRes)
                    }
                    SYMPTOMS_PREGNANCY -> PregnancySymptom.valueOf(logInnerItem.itemName).let {
                        Triple(it.name, context.getString(it.titleRes), it.iconRes)
                    }
                    VAGINAL_BLEEDING -> VaginalBleeding.valueOf(logInnerItem.itemName).let {
                        Triple(it.name, context.getString(it.titleRes), it.iconRes)
                    }
                    VAGINAL_DISCHARGE_PREGNANCY -> PregnancyDischarge.valueOf(logInnerItem.itemName).let {
                        Triple(it.name, context.getString(it.titleRes), it.iconRes)
                    }
                    VITALITY -> Vitality.valueOf(logInnerItem.itemName).let {
                        Triple(it.name, context.getString(it.titleRes), it.iconRes)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }

                // The listener is replaced on each bind, and the position is read when the tap
                // happens, as in the grid cell.
                view.setOnClickListener {
                    onItemClickHelper(onItemClick, innerData, this@ListItemHolder,it)
                }
                itemBinding.apply {

                    tvTitle.text = innerData.second
                    ivInnerLogUnSelected.setImageResource(innerData.third)
                    ivInnerLogSelected.setImageResource(innerData.third)

                    // In the list, the selected icon keeps its own drawable colors (DST_IN) for
                    // three categories: BREAST, VAGINAL_BLEEDING and MENSTRUATION_FLOW. The grid
                    // cell does this only for BREAST.
                    if (mainItem.mainLog == BREAST || mainItem.mainLog == VAGINAL_BLEEDING || mainItem.mainLog==MENSTRUATION_FLOW) {
                        ivInnerLogSelected.setColorFilter(Color.parseColor("#ffffff"), android.graphics.PorterDuff.Mode.DST_IN)

                    } else {
                        ivInnerLogSelected.setColorFilter(Color.parseColor("#ffffff"), android.graphics.PorterDuff.Mode.SRC_IN)
                    }
                    // This assumes a GradientDrawable background; mutate() keeps the solid
                    // category fill from spreading to other rows that share the same drawable
                    // resource.
                    val dividerTopBackground = ivInnerLogBgSelected.background as GradientDrawable
                    dividerTopBackground.mutate()
                    dividerTopBackground.setColor(Color.parseColor(mainItem.mainLog.bgColorCode))


                    ivInnerLogUnSelected.setImageResource(innerData.third)
                    // The unselected icon keeps its drawable colors only for BREAST; every other
                    // category, including bleeding and flow, gets a silhouette in the category
                    // color.
                    if (mainItem.mainLog == BREAST) {
                        ivInnerLogUnSelected.setColorFilter(Color.parseColor(mainItem.mainLog.bgColorCode), android.graphics.PorterDuff.Mode.DST_IN)
                    } else {
                        ivInnerLogUnSelected.setColorFilter(Color.parseColor(mainItem.mainLog.bgColorCode), android.graphics.PorterDuff.Mode.SRC_IN)
                    }
                    // Like the selected background, this must be a GradientDrawable. It gets a
                    // 2-pixel category-color outline with a white fill.
                    val dividerBottomBackground = ivInnerLogBgUnselected.background as GradientDrawable


                    dividerBottomBackground.mutate()
                    dividerBottomBackground.setStroke(2, Color.parseColor(mainItem.mainLog.bgColorCode))
                    dividerBottomBackground.setColor(Color.parseColor("#ffffff"))



                    // Exactly one icon and background pair is visible at a time. Both branches set
                    // all four views, so recycled rows never keep a stale mix of states.
                    if (logInnerItem.selected) {
                        ivInnerLogSelected.show()
                        ivInnerLogBgSelected.show()
                        ivInnerLogUnSelected.hide()
                        ivInnerLogBgUnselected.hide()

                    } else {
                        ivInnerLogSelected.hide()
                        ivInnerLogBgSelected.hide()
                        ivInnerLogUnSelected.show()
                        ivInnerLogBgUnselected.show()
                    }
                }
            }
        }


        /**
         * Reports the enum name and the tap-time absoluteAdapterPosition, which may be
         * RecyclerView.NO_POSITION (-1) if the row is no longer attached.
         */
        companion object {
            private fun onItemClickHelper(
                onItemClick: (String, Int) -> Unit,
                innerData: Triple<String, String, Int>,
                holder: ListItemHolder,
                view : View
            ) {
                onItemClick.invoke(innerData.first, holder.absoluteAdapterPosition)
            }
        }
    }

    /**
     * Shared base type, so bindItem can cast any holder and bindInnerItem can branch on the
     * concrete subtype.
     */
    abstract class InnerLogHolder(view: View) : BaseViewHolder(view)
}
