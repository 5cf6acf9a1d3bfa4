/*
 * Shows a list of TipsModel rows in three looks, picked by special values of tipsText: a card of
 * recent logs, a today's-details card, and a plain tip card. getItemViewType returns a layout
 * resource id as the view type, and onCreateViewHolder inflates that id directly.
 * ItemViewHolder.bind then branches on the same strings to choose the matching view binding, so
 * all three mappings must stay in step. Adapter-level state (logs, timeText, detailsItem, locked)
 * is shared by every holder and read at bind time. updateLogs and setItems redraw the list, while
 * setDetails only stores its value.
 */
package app.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.cycle2.bindLogIcon
import app.cycle2.getLogName
import app.databinding.InnerLogsBinding
import app.databinding.LockViewBinding
import app.databinding.TodaysDetailCardBinding
import app.entities.LogInnerEntity
import app.logs.doNothing
import app.logs.formatTimeAmPm
import app.logs.hide
import app.logs.logMessage
import app.logs.show
import app.model.TipsModel
import app.model.TitleDescriptionModel
import com.base.architecture.io.R
import org.threeten.bp.LocalDate
import org.threeten.bp.format.TextStyle
import java.util.Locale

class HomeAdapter(context: Context, val clickCallback: (TipsModel, Int) -> Unit) :
    RecyclerView.Adapter<HomeAdapter.ItemViewHolder>() {
    val context: Context = context
    /**
     * Time of the latest log as passed to updateLogs; bind turns the value "noTimeFound" into
     * null.
     */
    private var timeText:String? = null
    /**
     * Read only as the second fallback of the "last logged" label, where it gives a weekday name.
     */
    private var lastDate:LocalDate? = null
    /**
     * Data for the today's-details card; when null, that card keeps its inflated views and a
     * message is logged.
     */
    private var detailsItem: TitleDescriptionModel? = null
    /**
     * When true, tip cards hide their iconView.
     */
    private var locked = false
    /**
     * Held by reference: setItems stores the caller's list, not a copy.
     */
    var items = ArrayList<TipsModel>()
    /**
     * The adapter's own copy of the logs; bind reads it from the end, so the last element fills
     * the first icon slot and the tv1 name.
     */
    private val logs = arrayListOf<LogInnerEntity>()


    private fun loadString(id:Int) = context.resources.getString(id)
    /**
     * Copies the given logs into the adapter's own list, so later changes to logsList do not reach
     * it, then redraws every row.
     */
    fun updateLogs(logsList: ArrayList<LogInnerEntity>, time: String?) {
        this.logs.clear()
        this.logs.addAll(logsList)
        this.timeText = time
        notifyDataSetChanged()

    }
    /**
     * Stores the details without notifying, so the card shows the new value only after a later
     * redraw such as setItems or updateLogs.
     */
    fun setDetails(details: TitleDescriptionModel?) {
        this.detailsItem = details
    }

    /**
     * Swaps in the caller's list and the locked flag, then redraws all rows.
     */
    fun setItems(newItems: ArrayList<TipsModel>, locked: Boolean) {
        this.items = newItems
        this.locked = locked
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns a layout id as the view type. For example, tipsText "uniqueTodaysDetailsText" gives
     * R.layout.todays_details_item, which onCreateViewHolder inflates as is; any other text gets
     * the tip layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].tipsText) {
            "uniqueSymptomsText" ->  R.layout.symtoms_item_layout_v35
            "uniqueTodaysDetailsText" ->  R.layout.todays_details_item
            else -> R.layout.tips_item_v38
        }


    }
    @SuppressLint("SetTextI18n")
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Only the binding of the row's branch is set, and it is recreated from itemView on every
         * bind.
         */
        var tipBinding: LockViewBinding? = null
        var symptomBinding: InnerLogsBinding? = null
        var detailsBinding:TodaysDetailCardBinding? = null
      /**
       * Branches on the same tipsText values as getItemViewType, so the binding class used here
       * matches the inflated layout; every branch ends with the click listener below.
       */
      fun bind(item: TipsModel) {
          when(item.tipsText){
              "uniqueSymptomsText" ->{
                  symptomBinding = InnerLogsBinding.bind(itemView)
                  symptomBinding?.apply {

                      // Handle timeText if "noTimeFound"
                      if (timeText == "noTimeFound") {
                          // Clearing this shared state makes this bind and later ones fall back to
                          // the weekday or "--:--" until updateLogs sets a new time.
                          timeText = null
                      }

                      // The if expression yields tv2's "last logged" label and, along the way,
                      // toggles the plus icon and log holder and sets tv1.
                      tv2.text = if (logs.size > 0) {
                          ivPlus.hide()
                          logsHolder.show()
                          // Names the last log; if getLogName throws, the entity's own itemName is
                          // shown.
                          tv1.text = try {
                              context.getLogName(logs[logs.size - 1])
                          } catch (ex: Exception) {
                              logs[logs.size - 1].itemName
                          }

                          "${loadString(R.string.last_logged)} : ${
                              timeText?.formatTimeAmPm() ?: lastDate?.dayOfWeek?.getDisplayName(
                                  TextStyle.FULL,
                                  Locale.getDefault()
                              ) ?: "--:--"
                          }"
                      } else {
                          // No logs: shows the add prompt and a placeholder time.
                          ivPlus.show()
                          logsHolder.hide()
                          tv1.text = loadString(R.string.add_new)
                          "${loadString(R.string.last_logged)} : --:--"
                      }

                      // Handle icon visibility and binding for log items
                      when (logs.size) {
                          // Nothing changes here, so icon views keep whatever state a recycled
                          // holder had; logsHolder was already hidden above.
                          0 -> {
                              // No logs to show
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
                              // Each shown slot gets its views made visible before the icon is
                              // bound; unused slots and the count badge are hidden.
                              context.bindLogIcon(ivInnerLog1, ivInnerLogBg1, logs[0])
                          }

                          2 -> {
                              ivInnerLog1.show()
                              ivInnerLogBg1.show()
                              ivInnerLog2.show()
                              ivInnerLogBg2.show()
                              ivInnerLog3.hide()
                              ivInnerLogBg3.hide()
                              ivInnerLogBg5.hide()

                              // Slot 1 always takes the last list element and slot 2 the one
                              // before it.
                              context.bindLogIcon(ivInnerLog1, ivInnerLogBg1, logs[1])
                              context.bindLogIcon(ivInnerLog2, ivInnerLogBg2, logs[0])
                          }

                          3 -> {
                              ivInnerLog1.show()
                              ivInnerLogBg1.show()
                              ivInnerLog2.show()
                              ivInnerLogBg2.show()
                              ivInnerLog3.show()
                              ivInnerLogBg3.show()
                              ivInnerLogBg5.hide()

                              context.bindLogIcon(ivInnerLog1, ivInnerLogBg1, logs[2])
                              context.bindLogIcon(ivInnerLog2, ivInnerLogBg2, logs[1])
                              context.bindLogIcon(ivInnerLog3, ivInnerLogBg3, logs[0])
                          }

                          else -> {
                              // More than three logs: the last three fill slots 1 to 3, and
                              // ivInnerLogBg5 shows how many remain.
                              ivInnerLog1.show()
                              ivInnerLogBg1.show()
                              ivInnerLog2.show()
                              ivInnerLogBg2.show()
                              ivInnerLog3.show()
                              ivInnerLogBg3.show()
                              ivInnerLogBg5.show()



                              context.bindLogIcon(
                                  ivInnerLog1,
                                  ivInnerLogBg1,
                                  logs[logs.size - 1]
                              )
                              context.bindLogIcon(
                                  ivInnerLog2,
                                  ivInnerLogBg2,
                                  logs[logs.size - 2]
                              )
                              context.bindLogIcon(
                                  ivInnerLog3,
                                  ivInnerLogBg3,
                                  logs[logs.size - 3]
                              )
                              // Needs a GradientDrawable background; see setWhiteBackground.
                              ivInnerLogBg5.setWhiteBackground()
                              // For example, with 5 logs the slots show logs[4], logs[3] and
                              // logs[2], and this reads "2+".
                              ivInnerLogBg5.text = "${(logs.size - 3)}+"
                          }
                      }
                  }
              }
              "uniqueTodaysDetailsText" ->{
                  item.toString().logMessage()
                  detailsBinding = TodaysDetailCardBinding.bind(itemView)
                  detailsBinding?.apply {
                      "m6".logMessage()
                      // If detailsItem is null, apply is skipped and the elvis logs "m8 null";
                      // otherwise apply returns its non-null receiver, so the log is never
                      // reached.
                      detailsItem?.apply {
                          todaysDetailsDayTv.text = title
                          todaysDetailsDescripTv.text = description
                          // secondaryValue and primaryValue are used as color resource ids; a null
                          // secondaryValue clears the background tint.
                          contentLayout.backgroundTintList = secondaryValue?.let {
                              ColorStateList.valueOf(
                              ContextCompat.getColor(context, it)
                          )
                          }
                          // A null primaryValue leaves the text color unchanged, but it clears
                          // readMoreImg's tint below.
                          primaryValue?.let {
                              readMoreTv.setTextColor(
                                  ContextCompat.getColor(context, it)
                              )
                          }
                          readMoreImg.imageTintList =
                              primaryValue?.let {
                                  ColorStateList.valueOf(
                                      ContextCompat.getColor(context, it)
                                  )
                              }



                      }?:"m8 null".logMessage()
                  }




              }
              else ->{
                  tipBinding = LockViewBinding.bind(itemView)
                  tipBinding?.apply {
                      // imageRes is applied as a background resource, not as an image source.
                      iv1.setBackgroundResource(item.imageRes)
                      titleText.text = item.tipsText

                      if (locked) {
                          iconView.hide()
                      } else {
                          iconView.show()
                      }

                      // Only the row at adapter position 4 shows ev1; every other tip row hides
                      // it, which also resets recycled holders.
                      if (absoluteAdapterPosition==4){
                          ev1.show()
                      }
                      else ev1.hide()

                  }
              }

          }

         // The position is read at click time rather than bind time, so it follows later moves; it
         // is RecyclerView.NO_POSITION (-1) while the row is being removed.
         itemView.setOnClickListener {
             "flow 1 right1".logMessage()
             clickCallback.invoke(item, absoluteAdapterPosition)
         }

          }

        /**
         * Casts the background to GradientDrawable and fills it white; a background of any other
         * type throws ClassCastException.
         */
        private fun TextView.setWhiteBackground() {
           val drawable = this.background
            (drawable as GradientDrawable).setColor(Color.parseColor("#ffffff"))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // viewType is the layout id chosen by getItemViewType.
        val view: View = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

}
