/*
 * Extension helpers for Android views: inflating a layout without attaching it, hiding the soft
 * keyboard from an activity, fragment or context, and caching lazily built values in view tags.
 * Enabled, activated and visibility state are written only when they differ from the current
 * value. setLoadingAndEmptyState keeps its loading and empty flags in two view tags, so a later
 * call that carries only one flag can still decide visibility. bindWhileAttached stores one
 * listener per view in a tag and closes its subscriptions when the view leaves the window.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.dradenix.billtobox.R

/**
 * Passing false for attachToRoot uses the parent only for layout params, so the caller must add
 * the returned view to a parent itself.
 */
public fun ViewGroup.inflateView(@LayoutRes layout : Int): View =
    LayoutInflater.from(context).inflate(layout, this, false)

public fun Activity.hideKeyboard() =
    hideKeyboard(this.currentFocus ?: View(this))

public fun Context.hideKeyboard(view : View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    imm.hideSoftInputFromWindow(view.getWindowToken(), 0)
}

public fun Fragment.hideKeyboard() { activity?.hideKeyboard() }

/**
 * Builds the value with the view's context only when the tag under id is null, then stores it, so
 * later calls return the same object.
 */
public fun <T> View.getOrPutTag(id : Int, def: Context.() -> T) = (getTag(id) as? T)
    ?: context.def().also {
        setTag(id, it)
    }

/**
 * Rechecks the tag while holding the lock on the view, so two threads that both miss the first
 * read build the value only once.
 */
public inline fun <T> View.getOrPutTagSynchronized(id : Int, def: Context.() -> T) = requireNotNull((getTag(id) as? T)
    ?: synchronized(this) {
        getTag(id) as? T
            ?: context.def().also {
                setTag(id, it)
            }
    })

public fun View.setEnabledState(state: Boolean){
    if (isEnabled != state) isEnabled = state
}

public fun View.setActivatedState(state: Boolean){
    if (isActivated != state) isActivated = state
}

public fun View.setGone(){
    if (visibility != View.GONE) visibility = View.GONE
}

public fun View.setInvisible(){
    if (visibility != View.INVISIBLE){
        visibility = View.INVISIBLE
    }
}

public fun <T: View> T.setVisibleOrGone(state: Boolean = true, function : T.() -> Unit = {}){
    if (state){
        if (visibility != View.VISIBLE) visibility = View.VISIBLE
        function()
    }else if (visibility != View.GONE) visibility = View.GONE
}

public fun <T: View> T.setVisibleOrInvisible(state: Boolean, function : T.() -> Unit = {}){
    if (state){
        if (visibility != View.VISIBLE) visibility = View.VISIBLE
        function()
    }else if (visibility != View.INVISIBLE) visibility = View.INVISIBLE
}

// Hides as INVISIBLE, but leaves a view that is already GONE untouched.
public fun <T: View> T.setVisibleOrGoneAlt(state: Boolean = true, function : T.() -> Unit = {}){
    if (state){
        if (visibility != View.VISIBLE) visibility = View.VISIBLE
        function()
    }else if (visibility != View.GONE) visibility = View.INVISIBLE
}

/**
 * @param isEmpty shows view if empty state, hides it if not (if LoadingState is false, otherwise does nothing)
 */
public fun View.setLoadingAndEmptyState(isEmpty: Boolean? = null, isLoading : Boolean? = null){
    // The flags are kept in tags so a call that updates only one of them still sees the other's
    // last value, e.g. after isLoading=true, a call with isEmpty=true keeps the view hidden.
    if (isLoading != null) setTag(R.id.tag_show_loading, isLoading)

    if (isEmpty != null) {
        setTag(R.id.tag_show_empty, isEmpty)
        if (isEmpty) {
            if (getTag(R.id.tag_show_loading) != true) setVisibleOrGone()
        } else setGone()
    }else if (isLoading != null){
        if (isLoading) setGone()
        else if (getTag(R.id.tag_show_empty) == true) setVisibleOrGone()
        else setGone()
    }
}

/**
 * Forwards subscription calls to one SubscriptionHolder, and on detach unregisters itself and
 * closes the holder, so subscriptions last only while the view is attached.
 */
private class AttachedScopeListener(private val view: View) : View.OnAttachStateChangeListener, Subscribable.CheckBoxListener{
    private val holder = Subscribable.SubscriptionHolder()

    override fun Subscribable.addSubscription(subscription: () -> Unit) =
        with(holder) { this@addSubscription.addSubscription(subscription) }

    override fun subscribeTo(subscribable: Subscribable?, subscription: () -> Unit) =
        holder.subscribeTo(subscribable, subscription)

    override fun close() = holder.close()

    override fun onViewAttachedToWindow(v: View) = Unit

    override fun onViewDetachedFromWindow(v: View) {
        view.removeOnAttachStateChangeListener(this)
        close()
    }
}

public fun View.bindWhileAttached(function: Subscribable.CheckBoxListener.() -> Unit){
    val holder = getOrPutTag(R.id.tag_closable) { AttachedScopeListener(this@bindWhileAttached) }

    holder.close() //Make sure if someone bindWhileAttached more than once without detaching, we remove other listener

    // Removing before adding keeps the listener registered once, even if an earlier call already
    // added it.
    removeOnAttachStateChangeListener(holder)
    addOnAttachStateChangeListener(holder)

    holder.function()
}
