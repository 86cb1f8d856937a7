/*
 * Declares a single callback that implementers run to hide loading.
 */
package com.minenia.fasttvfree.splash

interface LoadingCallback {
    fun hideLoading()
}
