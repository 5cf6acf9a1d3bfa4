/*
 * Shows ProfileImage choices through BaseBindingAdapter and marks the chosen one with a coloured
 * card stroke whose colour depends on the goal. The adapter holds the selected image.
 * setSelectedImage replaces it and redraws every card. A tap only passes the tapped image to the
 * callback, so the caller must call setSelectedImage for the stroke to move.
 */
package app.adapters

import android.view.View
import androidx.databinding.DataBindingUtil
import app.enums.Goal
import app.enums.ProfileImage
import app.ui.base.BaseBindingAdapter
import app.ui.base.BaseViewHolder
import app.util.colors.ThemeColors
import app.databinding.CardImageBinding
import com.base.architecture.io.R
import app.callbacks.Callback
import app.logging.Logger

class ProfileImagePickerAdapter(
    private val goal: Goal,
    private val itemList: List<ProfileImage>,
    private var selectedImage: ProfileImage,
    private val callback: Callback
) : BaseBindingAdapter<ProfileImage, ProfileImagePickerAdapter.ProfileImageViewHolder>(itemList) {

    override fun createHolder(view: View, viewType: Int): ProfileImageViewHolder =
        SelectableProfileImageViewHolder(view)

    override fun getLayoutId() = R.layout.profile_image_item

    /**
     * The list is fixed at construction; this adapter has no method that replaces it.
     */
    override fun getItemCount(): Int = itemList.size

    /**
     * Every row has the same view type, so createHolder always builds a
     * SelectableProfileImageViewHolder.
     */
    override fun getItemViewType(position: Int): Int = 0

    override fun bindItem(holder: ProfileImageViewHolder, position: Int, item: ProfileImage?) {
        Logger.log("$holder")

        // A holder of any other ProfileImageViewHolder subclass, or a null item, is left unbound.
        when (holder) {
            is SelectableProfileImageViewHolder -> item?.let {
                holder.bind(
                    item = item,
                    goal = goal,
                    selectedImage = selectedImage,
                    callback = callback
                )
            }
        }
    }

    fun getSelectedImage(): ProfileImage {
        return this.selectedImage
    }

    fun setSelectedImage(newSelected: ProfileImage) {
        this.selectedImage = newSelected
        notifyDataSetChanged()
    }

    class SelectableProfileImageViewHolder(view: View) : ProfileImageViewHolder(
        view
    ) {

        private val rootView: View = view

        fun bind(item: ProfileImage, goal: Goal, selectedImage: ProfileImage, callback: Callback) {
            // DataBindingUtil.bind returns the binding already attached to the view, or creates
            // one. When it returns null, nothing on the card is set.
            val binding = DataBindingUtil.bind<CardImageBinding>(rootView)

            binding?.let {
                it.imageView.setImageResource(item.icon)
                it.cardView.setStrokeColor(
                    if (selectedImage === item) {
                        // The selected stroke is orange for Goal.TRACK_PREGNANCY and pink for
                        // every other goal.
                        when (goal) {
                            Goal.TRACK_PREGNANCY -> ThemeColors.orangeSoft
                            else -> ThemeColors.pinkPrimary
                        }
                    } else {
                        ThemeColors.whiteCard
                    }
                )

                it.cardView.setOnClickListener { view ->
                    invokeCallback(callback, item, view)
                }
            }
        }

        private fun invokeCallback(callback: Callback, item: ProfileImage, view: View) {
            callback.invoke(item)
        }
    }

    abstract class ProfileImageViewHolder(view: View) : BaseViewHolder(view)
}
