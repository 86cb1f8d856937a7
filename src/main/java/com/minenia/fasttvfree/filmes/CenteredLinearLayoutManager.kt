/*
 * Centres a short vertical list by assuming each item is 100 pixels tall and taking half the
 * leftover height, clamped at zero, as extra end layout space and as added top padding.
 */
package com.minenia.fasttvfree.filmes

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CenteredLinearLayoutManager(context: Context) :
    LinearLayoutManager(context) {

    override fun calculateExtraLayoutSpace(
        state: RecyclerView.State,
        extraLayoutSpace: IntArray
    ) {
        // For example, a height of 1000 with 3 items gives (1000-300)/2 = 350, while 12 items goes
        // negative and clamps to 0. Only index 1 is set.
        val padding = Math.max(
            0,
            (height - (state.itemCount * 100)) / 2
        )

        extraLayoutSpace[1] = padding
    }

    override fun getPaddingTop(): Int =
        super.getPaddingTop() + calculateVerticalPadding()

    private fun calculateVerticalPadding(): Int {
        // This uses childCount, the views currently attached, not the adapter's item count.
        val padding =
            (height - (childCount * 100)) / 2

        return Math.max(0, padding)
    }
}
