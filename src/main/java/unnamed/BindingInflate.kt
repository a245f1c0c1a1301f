package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** A row's view binding, inflated for this list (not yet attached to it). */
fun <B : ViewBinding> ViewGroup.inflateBinding(inflate: (LayoutInflater, ViewGroup, Boolean) -> B): B =
    inflate(LayoutInflater.from(context), this, false)
