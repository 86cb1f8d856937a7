/*
 * Builds a four-column grid of the Hot entry in code, with no layout file. menuCineItems supplies
 * the cached JSON items, BindingAdapter inflates an ItemVideoHotBinding for each one and fills it
 * through the first lambda, and the trailing lambda starts TargetActivity with the item's
 * video_link.
 */
package com.minenia.fasttvfree.hot

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.minenia.fasttvfree.BindingAdapter
import com.minenia.fasttvfree.databinding.ItemVideoHotBinding
import com.minenia.fasttvfree.splash.menuCineItems
import com.zhy.autolayout.AutoLayoutActivity

/**
 * The adult videos of the cached home menu (entry "Hot"), reached behind the Explorar code; a
 * video plays in TargetActivity, which checks the account's sign-in and session.
 */
class HotActivity : AutoLayoutActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val grid = RecyclerView(this)
        grid.setBackgroundColor(0xFF101418.toInt())
        grid.layoutManager = GridLayoutManager(this, 4)
        setContentView(grid)

        // The items are read from the cache once, here, so a menu cached later shows only when the
        // screen is created again.
        grid.adapter = BindingAdapter(menuCineItems(this, "Hot"), ItemVideoHotBinding::inflate, { row, video ->
            row.tvTitle.text = video.optString("name")
            Glide.with(this).load(video.optString("banner")).into(row.ivThumbnail)
        }) { video ->
            startActivity(Intent(this, TargetActivity::class.java).putExtra("video_link", video.optString("video_link")))
        }
    }
}
