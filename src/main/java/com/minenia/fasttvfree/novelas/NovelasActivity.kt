/*
 * Shows the Novelas entry of the cached home menu in a five-column grid inflated from
 * ActivityNovelasBinding. menuCineItems supplies the JSON items, BindingAdapter fills an
 * ItemNovelaBinding row with each item's name and banner, and a click opens SeriesDetailActivity
 * with the item's id as ITEM_ID.
 */
package com.minenia.fasttvfree.novelas

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.minenia.fasttvfree.BindingAdapter
import com.minenia.fasttvfree.SeriesDetails.SeriesDetailActivity
import com.minenia.fasttvfree.databinding.ActivityNovelasBinding
import com.minenia.fasttvfree.databinding.ItemNovelaBinding
import com.minenia.fasttvfree.splash.menuCineItems
import com.zhy.autolayout.AutoLayoutActivity

/**
 * The novelas of the cached home menu (entry "Novelas"), as posters; a novela opens its series
 * detail, where its chapters play.
 */
class NovelasActivity : AutoLayoutActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityNovelasBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.recyclerNovelas.layoutManager = GridLayoutManager(this, 5)
        binding.recyclerNovelas.adapter = BindingAdapter(menuCineItems(this, "Novelas"), ItemNovelaBinding::inflate, { row, novela ->
            row.nameText.text = novela.optString("name")
            // Glide is tied to this activity, so loads still pending when it is destroyed are
            // dropped.
            Glide.with(this).load(novela.optString("banner")).into(row.posterImage)
        }) { novela ->
            startActivity(Intent(this, SeriesDetailActivity::class.java).putExtra("ITEM_ID", novela.optString("id")))
        }
    }
}
