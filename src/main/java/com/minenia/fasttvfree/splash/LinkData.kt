/*
 * Plain value pair of a display name and a link string.
 */
package com.minenia.fasttvfree.splash

data class LinkData(val name: String, val link: String)
