/*
 * Feeds a RecyclerView with article sections, choosing one of three layouts per section from its
 * type string and binding every row through a single view holder. State held by the adapter is
 * read by each row during bind: the logs list, the last log time, a tap callback and the day
 * details. updateLogs and setItems change that state, and each calls notifyDataSetChanged so every
 * row rebinds. The view type is a layout resource ID that onCreateViewHolder inflates directly,
 * and bind then branches on the same type string to pick the matching generated binding. Tips rows
 * report taps through clickCallback, while the symptoms row reports taps through the callback
 * passed to updateLogs.
 */
package app.adapters

import android.content.Context
import org.threeten.bp.format.TextStyle
import org.threeten.bp.LocalDate
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.ArticleSection
import app.cycle2.bindLogIcon
import app.cycle2.getLogName
import app.databinding.ImageTextBinding2
import app.databinding.InnerLogsBinding
import app.databinding.TodaysDetailCardBinding
import app.entities.LogInnerEntity
import app.logs.doNothing
import app.logs.formatTimeAmPm
import app.logs.hide
import app.logs.show
import app.model.TitleDescriptionModel
import com.base.architecture.io.R
import java.util.Locale

/**
 * context is used to resolve strings and is passed to the log-icon helpers. clickCallback receives
 * the tapped tips section together with its adapter position.
 */
class HomeItemAdapter(
    val context: Context,
    val clickCallback: (ArticleSection, Int) -> Unit
) : RecyclerView.Adapter<HomeItemAdapter.ItemViewHolder>() {

    //save states
    private var showLogs: Boolean = false
    /**
     * Entries are kept in insertion order, and the last one is treated as the newest, so it fills
     * the first icon slot.
     */
    private val logs = ArrayList<LogInnerEntity>()
    /**
     * Raw time text is handed to formatTimeAmPm. The value "noTimeFound" is turned into null
     * during bind so that the fallback text is shown instead.
     */
    private var lastLogTime: String? = null
    /**
     * Invoked when any of the six tappable views in the symptoms row is clicked. While it is null,
     * those taps do nothing.
     */
    private var logsCallback: (() -> Unit)? = null
    private var calendarData: LocalDate? = null
    private var todayDetails: TitleDescriptionModel? = null

    // List of items to be displayed
    private var items = ArrayList<ArticleSection>()

    override fun getItemCount(): Int = items.size


    /**
     * Returns a layout resource ID rather than a small index, so onCreateViewHolder can inflate
     * the value as it is. Any type other than the two named strings gets the tips layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].type) {
            "uniqueSymptomsText" -> R.layout.symtoms_item_layout_v35
            "uniqueTodaysDetailsText" -> R.layout.todays_details_item
            else -> R.layout.tips_item_v30
        }
    }
    private fun getStringRes(resId: Int): String {
        return context.resources.getString(resId)
    }

    private fun bindItem(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    /**
     * One holder class serves all three layouts. bind must choose the binding that matches the
     * layout picked by getItemViewType, because a generated bind call fails when the views it
     * expects are not in itemView.
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tipsBinding:ImageTextBinding2? = null
        var symptomsBinding: InnerLogsBinding? = null
        var todayBinding:TodaysDetailCardBinding? = null
        fun bind(item: ArticleSection) {
            if (item.type == "uniqueSymptomsText") {

                symptomsBinding = InnerLogsBinding.bind(itemView)

                if (symptomsBinding != null){

                        symptomsBinding!!.apply {

                            ivPlus.setOnClickListener {
                                logsCallback?.invoke()
                            }
                            btnVLog.setOnClickListener {
                                logsCallback?.invoke()
                            }
                            ivInnerLogBg1.setOnClickListener {
                                logsCallback?.invoke()
                            }
                            ivInnerLogBg2.setOnClickListener {
                                logsCallback?.invoke()
                            }
                            ivInnerLogBg3.setOnClickListener {
                                logsCallback?.invoke()
                            }
                            ivInnerLogBg5.setOnClickListener {
                                logsCallback?.invoke()
                            }

                            // Clearing the sentinel lets the elvis chain below fall through to the
                            // day name or "--:--". The null is stored back into adapter state, so
                            // later binds see it too.
                            if (lastLogTime == "noTimeFound")
                                lastLogTime = null


                            // This if-expression both toggles views and yields the tv2 text. The
                            // time falls back to calendarData's full weekday name in the default
                            // locale, and then to "--:--". When showLogs is true, logs must hold
                            // at least one entry, because both the try and catch branches read its
                            // last element.
                            tv2.text = if (showLogs) {

                                ivPlus.hide()
                                logsHolder.show()

                                try {
                                    // If getLogName throws, the entry's raw itemName is shown
                                    // instead.
                                    tv1.text = getLogName(context, logs[logs.size - 1])
                                } catch (e: Exception) {
                                    tv1.text = logs[logs.size - 1].itemName
                                }

                                "${getStringRes(R.string.last_logged)} : ${lastLogTime?.let { it.formatTimeAmPm() } ?: calendarData?.dayOfWeek
                                    ?.getDisplayName(TextStyle.FULL, Locale.getDefault()) ?: "--:--"}"

                            } else {

                                ivPlus.show()
                                logsHolder.hide()

                                tv1.text = getStringRes(R.string.add_new)

                                "${getStringRes(R.string.last_logged)} : --:--"
                            }

                            // Slots fill newest first: with 2 logs, slot 1 shows logs[1] and slot
                            // 2 shows logs[0]. With 0 logs, slot visibility is left as it already
                            // is.
                            when (logs.size) {
                                0 -> {
                                    doNothing()
                                }

                                1 -> {
                                    ivInnerLog1.show()
                                    ivInnerLogBg1.show()
                                    ivInnerLog2.hide()
                                    ivInnerLog3.hide()
                                    ivInnerLogBg2.hide()
                                    ivInnerLogBg3.hide()
                                    ivInnerLogBg5.hide()
                                    bindLogIcon(context, ivInnerLog1, ivInnerLogBg1, logs[0])
                                }

                                2 -> {
                                    ivInnerLog1.show()
                                    ivInnerLogBg1.show()
                                    ivInnerLog2.show()
                                    ivInnerLogBg2.show()
                                    ivInnerLog3.hide()
                                    ivInnerLogBg3.hide()
                                    ivInnerLogBg5.hide()
                                    bindLogIcon(context, ivInnerLog1, ivInnerLogBg1, logs[1])
                                    bindLogIcon(context, ivInnerLog2, ivInnerLogBg2, logs[0])
                                }

                                3 -> {
                                    ivInnerLog1.show()
                                    ivInnerLogBg1.show()
                                    ivInnerLog2.show()
                                    ivInnerLogBg2.show()
                                    ivInnerLog3.show()
                                    ivInnerLogBg3.show()
                                    ivInnerLogBg5.hide()
                                    bindLogIcon(context, ivInnerLog1, ivInnerLogBg1, logs[2])
                                    bindLogIcon(context, ivInnerLog2, ivInnerLogBg2, logs[1])
                                    bindLogIcon(context, ivInnerLog3, ivInnerLogBg3, logs[0])
                                }

                                else -> {

                                    // With four or more logs, the three newest fill the icon slots
                                    // and the fifth background becomes a white counter. For
                                    // example, with 6 logs the slots show logs[5], logs[4] and
                                    // logs[3].
                                    ivInnerLog1.show()
                                    ivInnerLogBg1.show()
                                    ivInnerLog2.show()
                                    ivInnerLogBg2.show()
                                    ivInnerLog3.show()
                                    ivInnerLogBg3.show()
                                    ivInnerLogBg5.show()

                                    val totalLogs = logs.size

                                    bindLogIcon(context, ivInnerLog1, ivInnerLogBg1, logs[totalLogs - 1])
                                    bindLogIcon(context, ivInnerLog2, ivInnerLogBg2, logs[totalLogs - 2])
                                    bindLogIcon(context, ivInnerLog3, ivInnerLogBg3, logs[totalLogs - 3])
                                    // The counter's background must be a GradientDrawable for this
                                    // call to work.
                                    ivInnerLogBg5.tintBackgroundWhite()

                                    // The counter is size minus three, so 5 logs show "2+" and 7
                                    // logs show "4+".
                                    ivInnerLogBg5.text = "${totalLogs - 3}+"

                                }


                            }

                        }
                    }

            }else if (item.type == "uniqueTodaysDetailsText"){
                todayBinding = TodaysDetailCardBinding.bind(itemView)

                if (todayBinding != null){

                    todayDetails?.let {
                        todayBinding!!.apply {
                            todaysDetailsDayTv.text = it.title
                            todaysDetailsDescripTv.text = it.description
                            // A null secondaryValue clears the background tint instead of keeping
                            // the previous one.
                            root.backgroundTintList = it.secondaryValue?.let { it1 -> ColorStateList.valueOf(it1) }
                            // A null primaryValue leaves the text color unchanged, while the next
                            // line clears the arrow's tint.
                            it.primaryValue?.let { it1 -> readMoreTv.setTextColor(it1) }
                            readMoreImg.imageTintList = it.primaryValue?.let { it1 -> ColorStateList.valueOf(it1) }
                        }
                    }
                }
            }
            else {
                tipsBinding = ImageTextBinding2.bind(itemView)

                if (tipsBinding!=null) {
                    tipsBinding!!.apply {
                        imageView.setBackgroundResource(item.backgroundRes)
                        textView.text = context.getString(item.titleRes)

                        // Set a click listener here to handle item clicks
                        itemView.setOnClickListener {
                            // absoluteAdapterPosition is read at click time, so it gives the row's
                            // current position rather than the one it had when bound.
                            clickCallback.invoke(item, absoluteAdapterPosition)
                        }

                    }
                }
            }

        }



        /**
         * Casts the background to GradientDrawable, so a TextView with any other drawable type as
         * its background throws ClassCastException. setColor then replaces the drawable's fill
         * with white.
         */
        fun TextView.tintBackgroundWhite(){
            val drawable = background as GradientDrawable
            drawable.setColor(Color.parseColor("#ffffff"))
        }

    }

    /**
     * viewType is the layout ID returned by getItemViewType. It is inflated without attaching so
     * that RecyclerView can add the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        bindItem(holder, position)
    }

    /**
     * Replaces the show flag, the time text and the tap callback, and appends logsList's entries
     * to the stored logs. notifyDataSetChanged then rebinds every row.
     */
    fun updateLogs(showBtn: Boolean, logsList: ArrayList<LogInnerEntity>, loggedTime: String?, function: () -> Unit){
        showLogs = showBtn
       logs.addAll(logsList)
        lastLogTime = loggedTime
        logsCallback = function
        notifyDataSetChanged()
    }

    /**
     * Keeps the caller's list itself, not a copy. Later changes to that list reach the screen only
     * after a notify call runs.
     */
    fun setItems(newItems: ArrayList<ArticleSection>) {
        items = newItems
        notifyDataSetChanged()
    }
}
