/*
 * Renders a course article as a list of mixed rows, one per ArticleItem. Each item's numeric type
 * picks both the row layout and the binding used to fill its text. getItemViewType returns a
 * layout resource id, and onCreateViewHolder inflates that id directly, so the view type and the
 * layout are the same value. bind then switches on the same type again to choose the generated
 * binding class for that layout. Items arrive only through setItems, which replaces the whole list
 * and redraws every row.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import model.ArticleItem
import app.databinding.BulletItemBinding
import app.databinding.DescTitleBinding
import app.databinding.DescriptionItemBinding
import app.databinding.TitleBulletBinding
import app.databinding.TitleDescBinding
import app.databinding.TitleTextBinding
import app.databinding.ViewTitleBinding
import app.logs.hide
import app.logs.show
import com.base.architecture.io.R

class CourseDetailAdapter(
    val context: Context,
    private val clickCallback: (ArticleItem, Int) -> Unit
):
    RecyclerView.Adapter<CourseDetailAdapter.CourseDetailViewHolder>() {
    /**
     * Starts empty, so getItemCount returns 0 until the first setItems call.
     */
    private var items: ArrayList<ArticleItem> = ArrayList()
    /**
     * These binding fields are shared by every holder of this adapter and are overwritten on each
     * bind, so each holds only the last row of its kind; bind reads them only right after
     * assigning them.
     */
    private var headingBinding: ViewTitleBinding? = null
    private var starHeadingBinding: TitleTextBinding? = null
    private var textBinding: DescTitleBinding? = null
    private var bulletBinding: DescriptionItemBinding? = null
    private var questionBinding: BulletItemBinding? = null
    private var bulletHeadingBinding: TitleBulletBinding? = null
    private var sameLineBinding: TitleDescBinding? = null



    /**
     * Maps the item type to a layout id. For example, type 7 gives item_course_bullet_w_heading,
     * while 3, 4 or any unlisted value falls through to item_course_heading_text. This mapping
     * must stay in step with the branches in bind, because each binding class expects the ids of
     * its own layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when(items[position].type) {
            1 -> {
                R.layout.item_course_heading
            }
            2 -> {
                R.layout.item_course_star_heading
            }
            5 -> {
                R.layout.item_course_bullet
            }
            6 -> {
                R.layout.item_course_bullet_question
            }
            7 -> {
                R.layout.item_course_bullet_w_heading
            }
            8 -> {
                R.layout.item_course_heading_text_same_line
            }
            else -> {
                R.layout.item_course_heading_text
            }
        }
    }


    /**
     * viewType is already a layout id, so it is passed straight to inflate; attachToRoot is false
     * because RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseDetailViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(viewType, parent, false)
        return CourseDetailViewHolder(view)
    }

    override fun onBindViewHolder(holder: CourseDetailViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount() = items.size

    /**
     * Keeps the caller's list object rather than a copy, and notifyDataSetChanged rebinds every
     * row because no diff is computed.
     */
    fun setItems(newItems: ArrayList<ArticleItem>) {
        items = newItems
        notifyDataSetChanged()
    }


    inner class CourseDetailViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Each branch binds the class matching the layout chosen for the same type and sets text
         * from string resources; except in the last branch, a null resource id leaves that view's
         * text as it was.
         */
        fun bind(item: ArticleItem) {
            when(item.type) {
                5 -> {
                    bulletBinding = DescriptionItemBinding.bind(itemView)
                    item.descriptionRes?.let {
                        bulletBinding?.descText?.text = context.getString(it)
                    }
                }

                2 -> {
                    headingBinding = ViewTitleBinding.bind(itemView)
                    item.titleRes?.let {
                        headingBinding?.titleText?.text = context.getString(it)
                    }
                }

                7 ->{
                    bulletHeadingBinding = TitleBulletBinding.bind(itemView)
                    item.titleRes?.let {
                        bulletHeadingBinding?.title?.text = context.getString(it)
                    }
                    item.descriptionRes?.let {
                        bulletHeadingBinding?.description?.text = context.getString(it)
                    }
                }

                1 -> {
                    starHeadingBinding = TitleTextBinding.bind(itemView)
                    item.titleRes?.let {
                        starHeadingBinding?.tvTitle?.text = context.getString(it)
                    }
                }
                8 -> {
                    sameLineBinding = TitleDescBinding.bind(itemView)
                    item.titleRes?.let {
                        sameLineBinding?.titleTv?.text = context.getString(it)
                    }
                    item.descriptionRes?.let {
                        sameLineBinding?.descTv?.text = context.getString(it)
                    }
                }

                6 -> {
                    questionBinding = BulletItemBinding.bind(itemView)
                    item.descriptionRes?.let {
                        questionBinding?.description?.text = context.getString(it)
                    }
                }

                else -> {
                    textBinding = DescTitleBinding.bind(itemView)
                    textBinding?.apply {
                        item.titleRes?.let {
                            titleText.show()
                            titleText.text = context.getString(it)
                        } ?: run {
                            titleText.hide()
                        }
                        item.descriptionRes?.let {
                            tvDesc.show()
                            tvDesc.text = context.getString(it)
                        } ?: run {
                            tvDesc.hide()
                        }
                    }
                }
            }
        }
    }
}
