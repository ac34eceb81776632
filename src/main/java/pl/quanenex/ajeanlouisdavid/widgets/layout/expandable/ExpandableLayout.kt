package pl.quanenex.ajeanlouisdavid.widgets.layout.expandable

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

/**
 * Reports a measured height scaled by an expansion fraction from 0 to 1, animated between
 * collapsed and expanded.
 */
open class ExpandableLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * The duration of the collapse animation in milliseconds.
     */
    var animCollapseDuration: Long = 300

    /**
     * The duration of the expand animation in milliseconds.
     */
    var animExpandDuration: Long = 300

    /**
     * The [TimeInterpolator] to be used for the size animations.
     * The default is [FastOutSlowInInterpolator].
     */
    var animInterpolator: TimeInterpolator = FastOutSlowInInterpolator()

    /**
     * Enum representing the expansion states.
     */
    enum class ExpandableState {
        // IDLE is the initial state and the cancel state. Both expand and collapse are allowed
        // from it.
        IDLE, EXPANDING, EXPANDED, COLLAPSING, COLLAPSED;

        companion object {
            /**
             * Expand requests while expanding or expanded are ignored, so repeated calls do not
             * restart the animation.
             */
            fun canNotSwitchToExpandingState(currentState: ExpandableState) =
                EXPANDING == currentState || EXPANDED == currentState

            fun canNotSwitchToCollapsingState(currentState: ExpandableState) =
                COLLAPSING == currentState || COLLAPSED == currentState
        }
    }

    /**
     * Two-state enum representing possible expanded layout actions. Used for triggering expansion and collapse.
     */
    enum class ExpandableAction(
        val targetExpansion: Float,
        val startState: ExpandableState,
        val endState: ExpandableState
    ) {
        EXPAND(1f, ExpandableState.EXPANDING, ExpandableState.EXPANDED), COLLAPSE(
            0f,
            ExpandableState.COLLAPSING,
            ExpandableState.COLLAPSED
        );

        /**
         * Both actions share IDLE as their cancel state.
         */
        val cancelState: ExpandableState = ExpandableState.IDLE
    }

    /**
     * The initial layout-expansion state.
     */
    private var expandedInDefault = false

    /**
     * The current expansion fraction.
     */
    private var expansion = 0f

    /**
     * A listener for receiving an expansion update callback
     */
    var expansionUpdateListener: OnExpansionUpdateListener? = null

    /**
     * A listener for receiving a notification after each size change
     */
    var sizeChangeListener: OnExpansionSizeChangeListener? = null

    /**
     * The current [ExpandableState] of the layout.
     */
    private var state = ExpandableState.IDLE

    /**
     * The [ValueAnimator] that changes the height of the layout when expanding/collapsing.
     */
    private var animator: ValueAnimator = ValueAnimator.ofFloat(0f)

    /**
     * expandedInDefault is false here, so the layout starts collapsed at expansion 0 with state
     * COLLAPSED.
     */
    init {
        initialize()
    }

    /**
     * Apply the initial expansion state without animation
     */
    private fun initialize() {
        if (expandedInDefault) {
            expand(false)
        } else {
            collapse(false)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var measuredWidth = measuredWidth
        val measuredHeight = measuredHeight

        // the expansionHeight depends on the current expansion
        val expansionHeight = measuredHeight - Math.round(measuredHeight * expansion)
        // The reported height never drops below a positive minimumHeight. With minimumHeight 0, a
        // collapsed layout reports 0.
        if (minimumHeight > 0 && measuredHeight - expansionHeight <= minimumHeight) {
            setMeasuredDimension(measuredWidth, minimumHeight)
        } else {
            setMeasuredDimension(measuredWidth, measuredHeight - expansionHeight)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Fires on every size change, so during an animation it fires on each frame that changes
        // the height.
        sizeChangeListener?.onExpandableSizeChanged()
    }

    /**
     * Check if the layout is currently expanded.
     * @return True if the layout is expanded or expanding, false otherwise
     */
    val isExpanded: Boolean
        get() = state == ExpandableState.EXPANDED || state == ExpandableState.EXPANDING

    /**
     * Set the expansion state of the layout without animating it.
     * @param expanded When true set the state to expanded, when false set the state to collapsed
     */
    fun setExpanded(expanded: Boolean) {
        if (expanded) {
            expand(false)
        } else {
            collapse(false)
        }
    }

    /**
     * Toggle the current expansion state of the expandable.
     */
    fun toggle() {
        // EXPANDING counts as expanded, so toggling mid-expansion collapses.
        if (!isExpanded) {
            expand()
        } else {
            collapse()
        }
    }

    /**
     * Expand or collapse the layout with animation.
     * @param shouldExpand true to expand the layout, false to collapse it
     */
    fun toggle(shouldExpand: Boolean) {
        if (shouldExpand) {
            expand()
        } else {
            collapse()
        }
    }

    /**
     * Expand this layout.
     */
    fun expand(animate: Boolean = true) {
        setExpanded(ExpandableAction.EXPAND, animate)
    }

    /**
     * Collapse this layout.
     */
    fun collapse(animate: Boolean = true) {
        setExpanded(ExpandableAction.COLLAPSE, animate)
    }

    /**
     * Collapse or expand this layout by triggering an [ExpandableAction].
     * @param action   The action to trigger
     * @param animate True if the transition should be animated
     */
    private fun setExpanded(action: ExpandableAction, animate: Boolean) {
        // A request in the current or in-progress direction is a no-op. The opposite direction may
        // interrupt a running animation.
        if (ExpandableAction.EXPAND == action &&
                ExpandableState.canNotSwitchToExpandingState(state)) {
            return
        }
        if (ExpandableAction.COLLAPSE == action &&
                ExpandableState.canNotSwitchToCollapsingState(state)) {
            return
        }
        if (animate) {
            animateSize(action)
        } else {
            // Without animation, the state jumps straight to the end state, skipping the start and
            // cancel states.
            animator.cancel()
            updateExpansion(action.targetExpansion)
            changeExpandableStateByAction(action)
        }
    }

    /**
     * Set the expansion of the layout.
     * @param expansion The expansion between 0.0f and 1.0f. 0.0f means collapse and 1.0f means fully expanded.
     */
    private fun updateExpansion(expansion: Float) {
        this.expansion = expansion
        expansionUpdateListener?.onExpansionUpdate(expansion)
        requestLayout()
    }

    /**
     * Animate the size change given a specific [ExpandableAction].
     */
    private fun animateSize(action: ExpandableAction) {
        // Cancelling a running animator fires its cancel listener. The new animator starts from
        // the current expansion, so a reversal continues from the current height.
        animator.cancel()
        animator = ValueAnimator.ofFloat(expansion, action.targetExpansion).apply {
            // Expand and collapse use separate durations.
            duration = if (action === ExpandableAction.EXPAND) animExpandDuration else animCollapseDuration
            interpolator = animInterpolator
            // Each frame stores the fraction and requests layout; onMeasure turns it into a
            // height.
            addUpdateListener { animation -> updateExpansion(animation.animatedValue as Float) }
            addListener(object : AnimationEndListener() {
                // Start, end and cancel map to the action's start state, end state and the shared
                // IDLE state.
                override fun onAnimationStart(animation: Animator) = changeExpandableState(action.startState)
                override fun onAnimationEnd(animation: Animator) = changeExpandableState(action.endState)
                override fun onAnimationCancel(animation: Animator) = changeExpandableState(action.cancelState)
            })
        }
        animator.start()
    }

    /**
     * Changes the expanded state after triggering no-animated transition with ExpandableAction
     */
    private fun changeExpandableStateByAction(action: ExpandableAction) {
        // Reached only for non-animated transitions.
        if (action === ExpandableAction.COLLAPSE) {
            changeExpandableState(ExpandableState.COLLAPSED)
        } else if (action === ExpandableAction.EXPAND) {
            changeExpandableState(ExpandableState.EXPANDED)
        }
    }

    /**
     * Change current expandable state to the new one
     * @param state State to set
     */
    private fun changeExpandableState(state: ExpandableState) {
        this.state = state
    }
}
