/*
 * Keeps a stack of fragments in one container: navigate adds a new fragment on top and hides the
 * current one, and pop removes the top fragment and shows the one below it. BackStack records each
 * pushed fragment as a class name plus a tag and finds live fragments in the FragmentManager by
 * that tag, keeping no fragment references. registerStateSaver connects BackStack's save and
 * restore to the owner's saved-state registry, so the tag list outlives recreation only after it
 * has been called.
 */
package com.dradenix.billtobox.v2.presentation.base


import androidx.annotation.Keep
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.savedstate.SavedStateRegistryOwner
import kotlin.reflect.KClass
import unnamed.FragmentNavigator
import unnamed.OwnerObserver
import unnamed.SavedStateHooks
internal class StackFragmentNavigator(private val fragmentManager: FragmentManager, private val containerId: Int) : FragmentNavigator, OwnerObserver {

    private val backStack = BackStack()

    override fun registerStateSaver(owner: SavedStateRegistryOwner) {
        SavedStateHooks.register(owner, "fragment:navigator:saved:state:stack",
            onSave = (backStack)::saveStack,
            onRestore = (backStack)::restoreStack
        )
    }

    override fun navigate(klass: KClass<out Fragment>, bundle: Bundle?) {
        // Must be read before createFragment, which pushes the new holder; a lookup afterwards
        // would search for the new tag, which has not been added yet.
        val current = backStack.currentFragment()
        val (fragment, tag) = backStack.createFragment(klass)
        fragment.setArguments(bundle)
        val transaction = fragmentManager.beginTransaction()
        transaction.add(containerId, fragment, tag)
        if (current != null) {
            // The previous fragment is hidden rather than removed, so it keeps its view and pop
            // can show it again.
            transaction.hide(current)
        }
        commitSafely(transaction)
    }

    // Uses the second commit variant once the manager has saved its state
    private fun commitSafely(transaction: FragmentTransaction) {
        if (fragmentManager.isStateSaved) {
            transaction.commitAllowingStateLoss()
        } else {
            transaction.commit()
        }
    }

    override fun pop(): Boolean {
        // With a single entry, popTop drops that entry and no previous fragment is found, so false
        // is returned and the activity handles back itself.
        val fragment = backStack.popTop() ?: return false
        val previous = backStack.currentFragment() ?: return false
        val transaction = fragmentManager.beginTransaction()
        transaction.show(previous)
        transaction.remove(fragment)
        commitSafely(transaction)
        return true
    }

    inner class BackStack {

        private val holders = arrayListOf<FragmentClassHolder>()

        fun createFragment(klass: KClass<out Fragment>): Pair<Fragment, String> {
            val tag = makeTag(klass)
            holders.add(FragmentClassHolder(klass.java.name, tag))
            // Reflection needs a public no-argument constructor on the fragment class.
            return klass.java.newInstance() to tag
        }

        private fun makeTag(klass: KClass<out Fragment>): String {
            // The millisecond suffix gives the same class distinct tags when it is pushed again in
            // a later millisecond.
            return klass.java.name + ":" + System.currentTimeMillis()
        }

        fun currentFragment(): Fragment? {
            val holder = holders.lastOrNull() ?: return null
            // Returns null while the add transaction is still pending, because commit runs
            // asynchronously.
            return fragmentManager.findFragmentByTag(holder.tag)
        }

        fun popTop(): Fragment? {
            val holder = holders.lastOrNull() ?: return null
            val fragment = fragmentManager.findFragmentByTag(holder.tag)
            holders.remove(holder)
            return fragment
        }

        fun saveStack(outState: Bundle) {
            // Needs an ArrayList, which holders is because it was built with arrayListOf.
            outState.putParcelableArrayList("stack", holders)
        }

        fun restoreStack(inState: Bundle) {
            val restored = inState.getParcelableArrayList<FragmentClassHolder>("stack")
            if (restored != null) {
                // The stack is replaced only when the bundle holds the key; otherwise the current
                // holders stay.
                holders.clear()
                holders.addAll(restored)
            }
        }
    }

    @Keep
    class FragmentClassHolder(val className: String, val tag: String) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(className)
            out.writeString(tag)
        }

        companion object {

            @JvmField val CREATOR: Parcelable.Creator<FragmentClassHolder> = FragmentClassHolderCreator()
        }

        class FragmentClassHolderCreator : Parcelable.Creator<FragmentClassHolder> {

            override fun newArray(size: Int): Array<FragmentClassHolder?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): FragmentClassHolder {
                // Reads the fields in the same order writeToParcel wrote them; a null string makes
                // !! throw.
                return FragmentClassHolder(parcel.readString()!!, parcel.readString()!!)
            }
        }
    }
}
