package com.minenia.fasttvfree.details

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.minenia.fasttvfree.SeriesDetails.Movie
import com.minenia.fasttvfree.SeriesDetails.Source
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
        binding.recyclerViewHorizontal.adapter = SourcesAdapter(movie.sources) { source ->
            startActivity(Intent(this, PlayerActivity::class.java).putExtra("streamUrl", source.address))
        }
    }

    private class SourcesAdapter(private val sources: List<Source>, private val onClick: (Source) -> Unit) :
        RecyclerView.Adapter<SourcesAdapter.Holder>() {
        class Holder(val binding: ItemEpisodioBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemEpisodioBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val source = sources[position]
            holder.binding.episodio.text = source.subTitle
            holder.itemView.setOnClickListener { onClick(source) }
        }

        override fun getItemCount() = sources.size
    }

    companion object {
        init {
            System.loadLibrary("minenia")
        }
    }

    external fun getmovie(url: String?): String
}
