/*
 * A vertical RecyclerView that draws its rows as a rotating drum and tracks which adapter position
 * sits at the vertical center. Scroll callbacks find the centered row, tap haptics when it changes
 * and report it live to scrollPositionListener. When scrolling goes idle, that row is committed as
 * currentPosition and wheelListener is notified. Programmatic scrolls go through snapToPosition or
 * smoothSnapToPosition, which scroll, correct by WheelSnapHelper's remaining distance, then run an
 * optional completion. suppressHaptics is shared: the IgnoringHaptics entry points set it,
 * onScrolled reads it, and only their completion clears it.
 */
package com.base.architecture.io.ui.utilities_layouts.horizontal_wheel

import android.content.Context
import android.graphics.Camera
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import android.util.Log
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.logs.logMessage
import wheel.WheelItemDecoration
import wheel.WheelScrollPositionListener
import wheel.WheelSnapHelper
import wheel.WheelTimeStateListener
import kotlin.math.cos
import kotlin.math.sin

open class WheelPickerRecyclerViewReminder @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Receives committed center positions; applyCurrentPosition calls it only while the scroll
     * state is idle.
     */
    interface WheelPositionListener {
        fun onPositionChanged(position: Int)
    }

    /**
     * Reused by every drawChild call; camera state is saved and restored around each use so one
     * child's rotation does not carry into the next.
     */
    private val camera = Camera()
    private val matrix = Matrix()

    /**
     * Attached in init to drive fling snapping, and also asked by the snap methods for the
     * distance still left to its snap target.
     */
    private val snapHelper = WheelSnapHelper()

    /**
     * Kept so a new snapToPosition can remove the previous pending one-shot layout listener before
     * registering its own.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    private var wheelListener: WheelPositionListener? = null
    private var scrollPositionListener: WheelScrollPositionListener? = null
    private var scrollStateListener: WheelTimeStateListener? = null

    /**
     * Center position that last triggered haptics; it starts at 0, so a first center of 0 produces
     * no tap.
     */
    private var hapticPosition = 0
    private var scrolling = false
    private var suppressHaptics = false

    init {

        LinearLayoutManager(context, RecyclerView.VERTICAL, false).also { layoutManager ->
            layoutManager.stackFromEnd = true
        }
        layoutManager = LinearLayoutManager(context, VERTICAL, false)

        snapHelper.attachToRecyclerView(this)

        overScrollMode = OVER_SCROLL_NEVER
        setHasFixedSize(true)

        addItemDecoration(WheelItemDecoration())

        (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        // Keeps the scrolling flag in step with scroll state and forwards each change to
        // scrollStateListener; onScrolled also raises it when movement is reported while the flag
        // is still false.
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    SCROLL_STATE_IDLE -> {
                        scrolling = false
                        scrollStateListener?.onScrollingChanged(false)
                    }

                    SCROLL_STATE_DRAGGING, SCROLL_STATE_SETTLING -> {
                        scrolling = true
                        scrollStateListener?.onScrollingChanged(true)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dx != 0 || dy != 0) {
                    if (!scrolling) {
                        scrolling = true
                        scrollStateListener?.onScrollingChanged(true)
                    }
                }
            }
        })
    }

    /**
     * Returns the attached child whose vertical midpoint is nearest the padded center, keeping the
     * earlier child on ties and null with no children. Example: height 300 with no padding gives
     * center 150, and children centered at 100 and 175 give distances 50 and 25, so the second
     * wins.
     */
    private fun getCenterItem(): View? {
        val parentCenter = paddingTop + (height - paddingBottom - paddingTop) / 2
        val childCount = childCount
        var closestView: View? = null
        var closestDistance = Int.MAX_VALUE
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val childCenter = child.top + child.height / 2
            val distance = Math.abs(parentCenter - childCenter)
            if (distance < closestDistance) {
                closestDistance = distance
                closestView = child
            }
        }
        return closestView
    }

    /**
     * -1 means nothing has been committed yet; onScrolled uses that state to seed the first value.
     */
    private var currentPosition = -1

    fun getCurrentPosition(): Int = currentPosition

    fun updateCurrentPosition() {
        applyCurrentPosition(findCenterPosition())
    }

    /**
     * Jumps to the position, then waits for the next global layout, when the target view exists,
     * and scrolls by the snap helper's remaining distance before updating the position and running
     * completion.
     */
    private fun snapToPosition(position: Int, completion: (() -> Unit)? = null) {
        viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                layoutManager?.let { manager ->
                    val targetView = manager.findViewByPosition(position)
                    if (targetView != null) {
                        val snapDistance = snapHelper.calculateDistanceToFinalSnap(manager, targetView)
                        if (snapDistance != null && (snapDistance[0] != 0 || snapDistance[1] != 0)) {
                            scrollBy(snapDistance[0], snapDistance[1])
                        }
                    }
                }
                updateCurrentPosition()
                completion?.invoke()
            }
        }
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        // super is called because this class's scrollToPosition override routes back here and
        // would recurse.
        super.scrollToPosition(position)
    }

    /**
     * Starts a smooth scroll; the posted step either finishes the snap or registers the listener,
     * which removes itself at idle, updates the position and runs completion.
     */
    private fun smoothSnapToPosition(position: Int, completion: (() -> Unit)? = null) {
        val scrollStateListener = object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE) {
                    recyclerView.removeOnScrollListener(this)
                    updateCurrentPosition()
                    completion?.invoke()
                }
            }
        }
        // super avoids re-entering the overridden smoothScrollToPosition.
        super.smoothScrollToPosition(position)
        // Posted so the smooth scroll has laid out the target first. If the target view is still
        // not attached, completion runs when the smooth scroll stops.
        post { scrollToSnapPosition(position, scrollStateListener, completion) }
    }

    /**
     * Ignores repeats and reports to wheelListener only when the view is not scrolling.
     */
    private fun applyCurrentPosition(position: Int) {
        if (currentPosition == position) return
        currentPosition = position
        if (scrollState == SCROLL_STATE_IDLE) wheelListener?.onPositionChanged(position)
    }

    /**
     * Scans visible positions first to last and returns the first whose bounds contain height / 2,
     * without padding, unlike getCenterItem; -1 if none matches or the manager is not linear.
     * Example: rows 0–100 and 100–200 with centerY 100 both match, and the upper row is returned.
     */
    private fun findCenterPosition(): Int {
        val layoutManager = layoutManager as? LinearLayoutManager ?: return -1
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        val centerY = height / 2
        var foundPosition = -1
        var position = firstVisible
        while (position <= lastVisible) {
            val view = findViewHolderForAdapterPosition(position)?.itemView
            if (view != null && view.top <= centerY && view.bottom >= centerY) {
                foundPosition = position
                break
            }
            position++
        }
        return foundPosition
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Forces item decorations to be measured again for the new size.
        invalidateItemDecorations()
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        // Commits the centered row once motion stops; this is the normal path to wheelListener.
        if (state == SCROLL_STATE_IDLE) updateCurrentPosition()
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        val centerPosition = findCenterPosition()
        if (centerPosition != -1) {
            // Only seeds the very first value; later commits wait for idle.
            if (currentPosition == -1) {
                applyCurrentPosition(centerPosition)
            }
            if (hapticPosition != centerPosition) {
                hapticPosition = centerPosition
                // Fires once per change of centered row, even if the user has disabled haptics
                // globally, unless a caller asked to suppress it.
                if (isHapticFeedbackEnabled && !suppressHaptics) performHapticFeedback(
                    HapticFeedbackConstants.KEYBOARD_TAP,
                    HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                )
            }
            scrollPositionListener?.onScrollPositionChanged(centerPosition)
        }
    }

    override fun scrollToPosition(position: Int) {
        snapToPosition(position)
    }

    override fun smoothScrollToPosition(position: Int) {
        smoothSnapToPosition(position)
    }

    /**
     * When suppression is requested, haptics stay off until the snap's completion clears the flag,
     * then the caller's completion runs.
     */
    fun snapToPositionIgnoringHaptics(
        position: Int,
        ignoreHapticFeedback: Boolean,
        completion: (() -> Unit)?
    ) {
        if (ignoreHapticFeedback && isHapticFeedbackEnabled) {
            suppressHaptics = true
            snapToPosition(position) {
                suppressHaptics = false
                completion?.invoke()
            }
        } else snapToPosition(position, completion)
    }

    /**
     * Same as the jump version, but suppression lasts until the smooth scroll and its snap
     * correction finish.
     */
    fun smoothScrollToPositionIgnoringHaptics(
        position: Int,
        ignoreHapticFeedback: Boolean,
        completion: (() -> Unit)?
    ) {
        if (ignoreHapticFeedback && isHapticFeedbackEnabled) {
            suppressHaptics = true
            smoothSnapToPosition(position) {
                suppressHaptics = false
                completion?.invoke()
            }
        } else smoothSnapToPosition(position, completion)
    }

    /**
     * Registers a fresh observer on each adapter passed in, so a full data change recomputes the
     * centered position.
     */
    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter)
        adapter?.registerAdapterDataObserver(object : AdapterDataObserver() {
            override fun onChanged() {
                updateCurrentPosition()
            }
        })
    }

    fun setScrollPositionListener(listener: WheelScrollPositionListener) {
        scrollPositionListener = listener
    }

    fun setScrollStateListener(listener: WheelTimeStateListener) {
        scrollStateListener = listener
    }

    fun setWheelListener(listener: WheelPositionListener) {
        wheelListener = listener
    }


    /**
     * Measures the snap distance after the smooth scroll; a nonzero distance is smoothed out with
     * the listener attached, and zero means already aligned, so completion runs at once.
     */
    private fun scrollToSnapPosition(
        position: Int,
        scrollStateListener: OnScrollListener,
        completion: (() -> Unit)?,
    ) {
        val manager = layoutManager ?: return
        // The target is not attached yet, so completion is left to the listener when scrolling
        // stops.
        val targetView = manager.findViewByPosition(position) ?: return addOnScrollListener(scrollStateListener)
        val snapDistance = snapHelper.calculateDistanceToFinalSnap(manager, targetView) ?: return
        if (snapDistance[0] != 0 || snapDistance[1] != 0) {
            addOnScrollListener(scrollStateListener)
            smoothScrollBy(snapDistance[0], snapDistance[1])
        } else completion?.invoke()
    }

    public override fun drawChild(canvas: Canvas, child: View?, drawingTime: Long): Boolean {
        child ?: return super.drawChild(canvas, child, drawingTime)

        // recyclerCenterY is half the padded height, used both as the center offset and as the
        // normalizer; distance is positive for children above center. Example: height 400 with no
        // padding gives 200, and a child centered at 100 has distance 100 and fraction 0.5.
        val recyclerCenterY: Int = (this@WheelPickerRecyclerViewReminder.height - paddingBottom - paddingTop) / 2
        val childCenterY = child.top + child.height / 2f
        val distance = paddingTop + recyclerCenterY - childCenterY
        // Alpha is (1 − 0.7·|fraction|)³, so fraction 0.5 gives 0.65³ ≈ 0.27; scale is 1 −
        // 0.3·|fraction|, giving 0.85.
        val fraction = (distance / recyclerCenterY.toFloat())

        // Handle view alpha & scale while scrolling
        child.alpha = 0.7f.let { t ->
            1 - Math.abs(fraction) * t
        }.let { it * it * it }

        0.3f.let { t ->
            1 - Math.abs(fraction) * t
        }.let {
            child.scaleX = it
            child.scaleY = it
        }

        // A radius of 2/π times half the height makes half the height a quarter circle, so a child
        // at the edge turns 90°. Example: 200 gives radius ≈ 127.3, and distance 100 gives
        // arcLength ≈ 0.785 rad.
        val radius = (recyclerCenterY * 2f / Math.PI).toFloat() // Calculate radius
        val arcLength = distance / radius

        val enabled = child.isEnabled
        Log.e("CHECKING_CHILD","drawChild: $child $enabled")

        // The selected child is enabled if it is a TextView and shifted by distance −
        // 1.3·radius·sin(arc). Example: 100 − 1.3·127.3·0.707 ≈ −17 px.
        if(child.isSelected) {
            val enabled = child.isEnabled
            Log.e("CHECKING_CHILD","drawChild: $child $enabled")
            if(child is TextView) child.isEnabled = true
            child.translationY = run {
                val offsetFactor = 1.3f

                distance - sin(arcLength.toDouble()).toFloat() * radius * offsetFactor
            }
        } else {
            // The first and last attached children, which may be only partly visible, are nudged
            // 27 px outward; all others are reset to 0.
            if(child is TextView) child.isEnabled = false

            when {
                child == this.getChildAt(0) -> {
                    child.translationY = -27f
                }
                child == this.getChildAt(this.childCount - 1) -> {
                    child.translationY = 27f
                }
                else -> {
                    child.translationY = 0f // Reset translation for other items
                }
            }
        }

        // Save the current state
        canvas.save()

        camera.save() // Save Camera's state

        // Move the item backward
        1f.let { t ->
            1 - cos(arcLength.toDouble()).toFloat()
        }.let {
            // Pushes the row away by radius·(1 − cos(arc)); at 45° with radius 127.3 that is about
            // 37 units.
            camera.translate(0f, 0f, radius * it)
        }

        // Rotate the item around the X-axis
        arcLength.let {
            180 * it / Math.PI.toFloat()
        }.let {
            // Converts the arc from radians to degrees for rotateX, so 0.785 becomes 45°.
            camera.rotateX(it)
        }

        // Apply camera transformations to the canvas
        camera.getMatrix(matrix)
        camera.restore() // Restore Camera's state

        // Translate and transform the matrix
        matrix.preTranslate(-child.width / 2f, -childCenterY)
        matrix.postTranslate(child.width / 2f, childCenterY)

        // Concatenate the matrix to the canvas
        canvas.concat(matrix)

        // Draw the child with the transformations
        val result =  super.drawChild(canvas, child, drawingTime)

        // Restore the canvas to remove transformations
        canvas.restore()

        return result
    }


    /**
     * Only affects the row closest to the padded center at the moment of the call.
     */
    fun hideCenterItem() {
        getCenterItem()?.alpha = 0f
    }

    fun showCenterItem() {
        logMessage("showing")
        getCenterItem()?.alpha = 1f
    }
}
