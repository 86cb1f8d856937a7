/*
 * Shows MovieItem entries as image-and-title cards in a RecyclerView and sends taps to other
 * screens. Each holder finds its views once, and every bind fills them from items and sets a new
 * click handler. Three reserved ids open KidsActivity, FilmesActivity or SeriesActivity. Any other
 * id opens MovieDetailActivity with that id attached. updateItems swaps in a new list and redraws
 * every row.
 */
package com.minenia.fasttvfree.splash

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.minenia.fasttvfree.R
import com.minenia.fasttvfree.details.MovieDetailActivity
import com.minenia.fasttvfree.filmes.FilmesActivity
import com.minenia.fasttvfree.filmes.SeriesActivity
import com.minenia.fasttvfree.kids.KidsActivity
import com.bumptech.glide.Glide

/**
 * items is a var so that updateItems can replace it. context is the one used to start every
 * activity.
 */
class MenuAdapter(
    private var items: List<MovieItem>,
    private val context: Context
) : RecyclerView.Adapter<MenuAdapter.MovieViewHolder>() {

    class MovieViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val movieImage: ImageView = view.findViewById(R.id.movieImage)
        val movieTitle: TextView = view.findViewById(R.id.movieTitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MovieViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_movie_main, parent, false)
        return MovieViewHolder(view)
    }

    override fun onBindViewHolder(holder: MovieViewHolder, position: Int) {
        // position stays below items.size because getItemCount reports that size.
        val item = items[position]
        holder.movieTitle.text = item.name

        // Glide shows the placeholder until the logo URL finishes loading asynchronously.
        Glide.with(holder.itemView.context)
            .load(item.logo)
            .placeholder(R.drawable.bg_asset_vertical_more)
            .into(holder.movieImage)

        holder.itemView.setOnClickListener {
            // Matching uses exact string equality. For example, "0000_FILMES" opens
            // FilmesActivity, while "0000_filmes" falls through to the detail branch.
            when (item.id) {
                "0000_KIDS" -> {
                    val intent = Intent(context, KidsActivity::class.java)
                    context.startActivity(intent)
                    return@setOnClickListener
                }
                "0000_FILMES" -> {
                    val intent = Intent(context, FilmesActivity::class.java)
                    context.startActivity(intent)
                    return@setOnClickListener
                }
                "0000_SERIES" -> {
                    val intent = Intent(context, SeriesActivity::class.java)
                    context.startActivity(intent)
                    return@setOnClickListener
                }
                else -> {
                    val intent = Intent(context, MovieDetailActivity::class.java)
                    // The id travels under the literal key "ITEM_ID".
                    intent.putExtra("ITEM_ID", item.id)
                    context.startActivity(intent)
                }
            }
        }

    }

    private fun showMovieDetails(movie: MovieItem) {
    }

    override fun getItemCount(): Int = items.size

    /**
     * No diff is computed, so every visible row rebinds.
     */
    fun updateItems(newItems: List<MovieItem>) {
        items = newItems
        notifyDataSetChanged()
    }
}
