/*
 * Lists logged InnerStatItem entries in a bottom sheet. Each row shows the category title, the
 * time, a value label and a colored icon. The adapter extends RecyclerView.Adapter directly:
 * onCreateViewHolder inflates logs_bs_item, and onBindViewHolder goes through bindItem to
 * LogsBottomSheetHolder.bindLog. setItems replaces the whole list, and each row reports clicks
 * with its item and bound position through clickCallback. To get the label and icon, each row
 * turns the stored itemValue string back into a constant of the enum that belongs to the entry's
 * mainLog category.
 */
package app.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LogItemBaseBinding
import app.logs.formatTimeAmPm
import app.model.InnerStatItem
import com.base.architecture.io.R
import com.base.architecture.io.anchors.enums.logs_enums.AllLogsEnum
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

class LogsBottomSheetAdapter (context: Context, private var clickCallback: (InnerStatItem,  Int) -> Unit
) :
    RecyclerView.Adapter<LogsBottomSheetAdapter.LogsBottomSheetHolder>() {

    private var context: Context = context
    /**
     * The list starts empty, so no rows appear until setItems is called.
     */
    private var items: java.util.ArrayList<InnerStatItem> = ArrayList()

    /**
     * The position comes from RecyclerView and must be below items.size.
     */
    fun bindItem(holder: LogsBottomSheetHolder, position: Int) {
        val item = items[position]
        holder.bindLog(
            item,
            context,
            clickCallback,
            position,
            itemCount
        )
    }

    /**
     * The caller's list is kept by reference, not copied. Later changes the caller makes to it
     * only reach the screen after another notify call.
     */
    fun setItems(newItems: java.util.ArrayList<InnerStatItem>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogsBottomSheetHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.logs_bs_item, parent, false)

        return LogsBottomSheetHolder(view)

    }

    override fun onBindViewHolder(holder: LogsBottomSheetHolder, position: Int) {
        bindItem(holder, position)
    }

    class LogsBottomSheetHolder(item: View) : RecyclerView.ViewHolder(item) {

        /**
         * The binding is created once per holder from the inflated logs_bs_item view and reused on
         * every rebind.
         */
        private val binding = LogItemBaseBinding.bind(item)


        fun bindLog(item: InnerStatItem, context: Context,
                    clickCallback: (InnerStatItem,
                                    Int) -> Unit, pos: Int, size: Int) {

            binding.categoryText.text = context.getString(item.mainLog.getTitleString())
            // The time text is filled only when parseLocalTime succeeds. Otherwise it is cleared,
            // so a recycled row does not keep an old time.
            if (item.parseLocalTime() != null) {
                binding.timeText.text = item.addedTime.formatTimeAmPm()
            } else {
                binding.timeText.text = ""
            }
            val stringValue = item.itemValue
            // name, label and icon of the logged value
            val display = when (item.mainLog) {
                AllLogsEnum.LIFE_STYLE -> {
                    // valueOf is case-sensitive and throws IllegalArgumentException for an unknown
                    // name, which the catch turns into REST. For example, a LIFE_STYLE entry whose
                    // itemValue names no LifeStyle constant shows the REST label and icon.
                    val activity = try {
                        LifeStyle.valueOf(stringValue)
                    } catch (e: Exception) {
                        LifeStyle.REST
                    }
                    Triple(activity.name, context.getString(activity.titleRes), activity.iconRes)
                }

                AllLogsEnum.MOODS -> {
                    val mood = try {
                        Mood.valueOf(stringValue)
                    } catch (e: Exception) {
                        Mood.NEUTRAL
                    }
                    Triple(mood.name, context.getString(mood.titleRes), mood.iconRes)

                }

                AllLogsEnum.SEX_DRIVE -> {
                    val drive = try {
                        SexDrive.valueOf(stringValue)
                    } catch (e: Exception) {
                        SexDrive.PROTECTED_SEX
                    }
                    Triple(drive.name, context.getString(drive.titleRes), drive.iconRes)
                }

                AllLogsEnum.SYMPTOMS -> {
                    val symptom = try {
                        Symptom.valueOf(stringValue)
                    } catch (e: Exception) {
                        Symptom.ALL_GOOD
                    }
                    Triple(symptom.name, context.getString(symptom.titleRes), symptom.iconRes)
                }

                AllLogsEnum.VAGINAL_DISCHARGE -> {
                    val activity = try {
                        VaginalDischarge.valueOf(stringValue)
                    } catch (e: Exception) {
                        VaginalDischarge.ALL_GOOD
                    }
                    Triple(activity.name, context.getString(activity.titleRes), activity.iconRes)

                }

                // OVULATION values are read as BasicLog and fall back to NO_TEST.
                AllLogsEnum.OVULATION -> {
                    val basicLog = try {
                        BasicLog.valueOf(stringValue)
                    } catch (e: Exception) {
                        BasicLog.NO_TEST
                    }

                    Triple(
                        basicLog.name,
                        context.getString(basicLog.titleRes),
                        basicLog.iconRes
                    )

                }

                AllLogsEnum.PREGNANCY_TEST -> {
                    val test = try {
                        PregnancyTest.valueOf(stringValue)
                    } catch (e: Exception) {
                        PregnancyTest.NO_TEST
                    }

                    Triple(test.name, context.getString(test.titleRes), test.iconRes)

                }


                // AD_LOG entries use the same BasicLog parsing as ovulation rows.
                AllLogsEnum.AD_LOG -> {
                    val dailyLog = try {
                        BasicLog.valueOf(stringValue)
                    } catch (e: Exception) {
                        BasicLog.NO_TEST
                    }
                    Triple(
                        dailyLog.name,
                        context.getString(dailyLog.titleRes)
                        , dailyLog.iconRes
                    )

                }

                AllLogsEnum.MEDICAL_BIRTH_CONTROL -> {
                    val birthControl = try {
                        BirthControl.valueOf(stringValue)
                    } catch (e: Exception) {
                        BirthControl.PATCH
                    }
                    Triple(
                        birthControl.name,
                        context.getString(birthControl.titleRes), birthControl.iconRes
                    )

                }

                AllLogsEnum.PHYSICAL_ACTIVITY -> {
                    val activity = try {
                        ActivityLevel.valueOf(stringValue)
                    } catch (e: Exception) {
                        ActivityLevel.NO_EXERCISE
                    }
                    Triple(activity.name, context.getString(activity.titleRes), activity.iconRes)
                }

                AllLogsEnum.MENSTRUATION_FLOW -> {
                    val flowLevel = try {
                        FlowLevel.valueOf(stringValue)
                    } catch (e: Exception) {
                        FlowLevel.MEDIUM
                    }
                    Triple(
                        flowLevel.name,
                        context.getString(flowLevel.titleRes), flowLevel.iconRes
                    )
                }
                
                AllLogsEnum.VITALITY -> {
                    val vitality = try {
                        Vitality.valueOf(stringValue)
                    } catch (e: Exception) {
                        Vitality.ENERGY
                    }
                    Triple(vitality.name, context.getString(vitality.titleRes), vitality.iconRes)
                }

                // Pregnancy

                AllLogsEnum.SYMPTOMS_PREGNANCY -> {
                    // The pregnancy categories parse into their own enums, separate from the
                    // symptom and discharge enums above.
                    val activity = try {
                        PregnancySymptom.valueOf(stringValue)
                    } catch (e: Exception) {
                        PregnancySymptom.ANOREXIA
                    }
                    Triple(activity.name, context.getString(activity.titleRes), activity.iconRes)
                }

                AllLogsEnum.BREAST -> {
                    val activity = try {
                        BreastLog.valueOf(stringValue)
                    } catch (e: Exception) {
                        BreastLog.NORMAL
                    }
                    Triple(activity.name, context.getString(activity.titleRes), activity.iconRes)
                }
                AllLogsEnum.VAGINAL_BLEEDING -> {
                    val activity = try {
                        VaginalBleeding.valueOf(stringValue)
                    } catch (e: Exception) {
                        VaginalBleeding.NONE
                    }
                    Triple(activity.name, context.getString(activity.titleRes), activity.iconRes)
                }

                AllLogsEnum.VAGINAL_DISCHARGE_PREGNANCY -> {
                    val activity = try {
                        PregnancyDischarge.valueOf(stringValue)
                    } catch (e: Exception) {
                        PregnancyDischarge.WHITE
                    }
                    Triple(activity.name, context.getString(activity.titleRes), activity.iconRes)

                }
            }

            // The third element of the Triple is the icon drawable, and the second is the
            // localized label.
            binding.ivInnerLogSelected.setImageResource(display.third)
            // The background must be a GradientDrawable, or the cast throws. mutate gives this
            // view its own drawable state, so setColor does not recolor other rows that share the
            // same drawable resource.
            val drawable = binding.ivInnerLogBgSelected.background as GradientDrawable
            drawable.mutate()
            // bgColorCode must be a color string that Color.parseColor accepts, such as #RRGGBB.
            // Anything else throws IllegalArgumentException.
            drawable.setColor(Color.parseColor(item.mainLog.bgColorCode))
            binding.nameText.text = display.second
            // pos is captured at bind time. It stays correct because setItems rebinds every row.
            itemView.setOnClickListener {
                clickCallback.invoke(item, pos)
            }

        }
    }
}
