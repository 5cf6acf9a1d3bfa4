/*
 * Binds RecommendationsModel slides through BaseBindingAdapter, each with an image, a title and a
 * description, and reports the position of a tapped slide to the callback. The adapter starts from
 * an empty list.
 */
package app.adapters

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.ImageTextBinding
import app.model.RecommendationsModel
import app.ui.base.BaseBindingAdapter
import app.ui.base.BaseViewHolder
import com.base.architecture.io.R
import app.callbacks.Callback

class SliderAdapter(
    private val callback: Callback
) : BaseBindingAdapter<RecommendationsModel, SliderAdapter.SliderViewHolder>(arrayListOf()) {

    override fun createHolder(view: View, viewType: Int): SliderViewHolder =
        SliderViewHolder(view)

    override fun getLayoutId() = R.layout.slider_image_item

    /**
     * A null item shows image resource 0 and empty texts. The click reports the position from bind
     * time, not the item.
     */
    override fun bindItem(holder: SliderViewHolder, position: Int, item: RecommendationsModel?) {
        // The cast throws if DataBindingUtil.bind returns null, so slider_image_item must be a
        // data-binding layout that yields ImageTextBinding.
        val binding = DataBindingUtil.bind<ImageTextBinding>(holder.itemView)
        (binding as ImageTextBinding).imageView.setImageResource(item?.bgImg ?: 0)
        binding.firstText.text = item?.title ?: ""
        binding.secondText.text = item?.desc ?: ""

        binding.rootLayout.setOnClickListener {
            dispatchClick(this, position, it)
        }
    }

    private fun dispatchClick(adapter: SliderAdapter, position: Int, view: View) {
        adapter.callback.invoke(position)
    }

    open class SliderViewHolder(view: View) : BaseViewHolder(view)
}
