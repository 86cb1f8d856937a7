/*
 * Pairs a drawable resource id with the title shown for it.
 */
package com.minenia.fasttvfree.splash

data class MenuItem(val iconResId: Int, val title: String)
