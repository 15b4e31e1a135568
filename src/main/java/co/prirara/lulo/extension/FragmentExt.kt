package co.prirara.lulo.extension

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * A new fragment of this one's class with a copy of its arguments. A pager's createFragment hands
 * these out, since one fragment instance can be attached only once.
 */
fun Fragment.freshCopy(): Fragment {
    // Throws unless the class has a no-argument constructor, which fragments need anyway.
    val fragment = javaClass.getDeclaredConstructor().newInstance()
    // The Bundle is copied so the two fragments don't share one; missing arguments stay null.
    fragment.arguments = arguments?.let { Bundle(it) }
    return fragment
}
