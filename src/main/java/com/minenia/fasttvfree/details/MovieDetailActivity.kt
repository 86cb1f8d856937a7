package com.minenia.fasttvfree.details

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.minenia.fasttvfree.BindingAdapter
import com.minenia.fasttvfree.SeriesDetails.Movie
import com.minenia.fasttvfree.databinding.ActivityMovieDetailBinding
import com.minenia.fasttvfree.databinding.ItemEpisodioBinding
import com.zhy.autolayout.AutoLayoutActivity

/**
 * Detail of the catalogue item ITEM_ID (native getmovie): title, synopsis, poster and backdrop,
 * and a row with its sources; choosing one plays it in PlayerActivity.
 */
class MovieDetailActivity : AutoLayoutActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMovieDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // An empty answer parses to null and leaves the screen unfilled.
        val movie = Gson().fromJson(getmovie(intent.getStringExtra("ITEM_ID")), Movie::class.java) ?: return
        binding.movieDetailTitle.text = movie.name
        binding.movieDetailDescription.text = movie.description
        Glide.with(this).load(movie.logo).into(binding.movieDetailImage)
        Glide.with(this).load(movie.background).into(binding.movieBackdropImage)

        binding.recyclerViewHorizontal.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerViewHorizontal.adapter = BindingAdapter(movie.sources, ItemEpisodioBinding::inflate,
            { row, source -> row.episodio.text = source.subTitle }) { source ->
            startActivity(Intent(this, PlayerActivity::class.java).putExtra("streamUrl", source.address))
        }
    }

    companion object {
        init {
            System.loadLibrary("minenia")
        }
    }

    external fun getmovie(itemId: String?): String
}
