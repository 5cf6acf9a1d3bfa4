package app.adapters

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.ImageTextBinding
import app.model.RecommendationsModel
import app.ui.base.BaseBindingAdapter
import app.ui.base.BaseViewHolder
import com.base.architecture.io.R
import app.callbacks.Callback

/**
 * Starts with an empty list.
 */
class SliderAdapter(
    private val callback: Callback
) : BaseBindingAdapter<RecommendationsModel, SliderAdapter.SliderViewHolder>(arrayListOf()) {

    override fun createHolder(view: View, viewType: Int): SliderViewHolder =
        SliderViewHolder(view)

    override fun getLayoutId() = R.layout.slider_image_item

    /**
     * A null item shows image resource 0 and empty texts. The click reports the index i from bind
     * time, not the item.
     */
    override fun bindItem(holder: SliderViewHolder, i: Int, e: RecommendationsModel?) {
        val binding = DataBindingUtil.bind<ImageTextBinding>(holder.itemView)
        (binding as ImageTextBinding).imageView.setImageResource(e?.bgImg ?: 0)
        (binding as ImageTextBinding).firstText.text = e?.title ?: ""
        (binding as ImageTextBinding).secondText.text = e?.desc ?: ""

        (binding as ImageTextBinding).rootLayout.setOnClickListener {
            dispatchClick(this, i, it)
        }
    }

    private fun dispatchClick(adapter: SliderAdapter, i: Int, view: View) {
        adapter.callback.invoke(i)
    }

    open class SliderViewHolder(view: View) : BaseViewHolder(view)
}
