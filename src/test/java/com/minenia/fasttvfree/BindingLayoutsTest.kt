/*
 * Finds every generated ViewBinding class in the compiled output by reflection and inflates it
 * under Robolectric with an AppCompat-themed context. A layout that fails to inflate fails the
 * test under its class file's name.
 */
package com.minenia.fasttvfree

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.InvocationTargetException

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {
    /** Every binding class inflates its layout and finds each view it binds. */
    @Test
    fun everyBindingInflatesItsLayout() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat)
        val inflater = LayoutInflater.from(context)
        // The path is relative to the test run's working directory; if the folder is absent, list
        // returns null and the double bang throws.
        val bindings = File("target/classes/com/minenia/fasttvfree/databinding").list()!!
            .filter { it.endsWith("Binding.class") }
        // The fixed count fails when a binding stops being generated or a new one appears, so it
        // must change with every layout added or removed.
        assertEquals(91, bindings.size)
        for (file in bindings) {
            val type = Class.forName("com.minenia.fasttvfree.databinding." + file.removeSuffix(".class"))
            try {
                val binding = if (type.methods.any { it.name == "inflate" && it.parameterCount == 1 }) {
                    type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                } else {
                    // A <merge> layout inflates into the parent it is given.
                    type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, FrameLayout(context))
                }
                (binding as ViewBinding).root
            } catch (e: InvocationTargetException) {
                // Reflection wraps the inflate failure, so its cause is rethrown with the file
                // name.
                throw AssertionError(file, e.targetException)
            }
        }
    }
}
