/*
 * Shows a grid of Movie items whose clicks go to the caller's callback, except that level 18 items
 * open only for users whose saved "paid" flag is true. The adapter keeps the list given to its
 * constructor and changes it in place: updateList swaps its whole contents and redraws every row,
 * while addMovies appends and reports only the new range. Each inflated item scales up and lifts
 * while it holds focus.
 */
package com.minenia.fasttvfree.filmes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.minenia.fasttvfree.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class MoviesAdapter(
    private val movies: MutableList<Movie>,
    private val onItemClick: (Movie) -> Unit
) : RecyclerView.Adapter<MoviesAdapter.MovieViewHolder>() {

    /**
     * Looks up the three child views once per inflated item, so binding does not search the layout
     * again.
     */
    class MovieViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivMovieLogo: ImageView = view.findViewById(R.id.ivMovieLogo)
        val tvMovieName: TextView = view.findViewById(R.id.tvMovieName)
        val imgFavorito: ImageView = view.findViewById(R.id.imgFavorito)
    }

    /**
     * Focus drives the look for key or remote navigation: a focused item grows to 110% over 200
     * ms, and an unfocused one returns to normal size.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MovieViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_filmes_activity, parent, false)

        // Configurar foco
        view.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // Item está em foco
                v.animate()
                    .scaleX(1.1f)
                    .scaleY(1.1f)
                    .setDuration(200)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .start()

                // Elevation changes at once while the scale animates, so the focused item draws
                // above its neighbours even mid-animation; losing focus sets it back to 0.
                v.elevation = 10f
            } else {
                // Item perdeu o foco
                v.animate()
                    .scaleX(1.0f)
                    .scaleY(1.0f)
                    .setDuration(200)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .start()

                v.elevation = 0f
            }
        }

        // Garantir que o item seja focável
        view.isFocusable = true
        // Being focusable in touch mode as well means the focus listener above also fires on touch
        // input.
        view.isFocusableInTouchMode = true
        return MovieViewHolder(view)
    }

    override fun onBindViewHolder(holder: MovieViewHolder, position: Int) {
        val context = holder.itemView.context
        // The paid flag is read again on every bind, and the click listener below keeps the value
        // seen here until the item is bound again.
        val prefs = context.getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE)
        val ehPago = prefs.getBoolean("paid", false)
        val movie = movies[position]

        // Carrega a imagem com Glide
        Glide.with(holder.itemView.context)
            .load(movie.logo)
            .apply(RequestOptions()
                .placeholder(R.drawable.bg_asset_vertical_more)
                .error(R.drawable.bg_asset_vertical_more))
            .into(holder.ivMovieLogo)

        holder.tvMovieName.text = movie.name

        // Conteúdos de level 18 exibem o marcador imgFavorito
        if (movie.level == 18) {
            holder.imgFavorito.visibility = View.VISIBLE
        } else {
            holder.imgFavorito.visibility = View.GONE
        }
        // Configurar clique do item
        holder.itemView.setOnClickListener {
            // A level 18 item calls the callback only when paid is true, and otherwise shows a
            // toast without calling it. Every other level calls the callback directly.
            if (movie.level == 18 && ehPago){
                onItemClick(movie)
            } else if (movie.level == 18 && !ehPago){
                Toast.makeText(holder.itemView.context, "Apenas usuários VIPS podem acessar este conteúdo.", Toast.LENGTH_SHORT).show()
            } else {
                onItemClick(movie)
            }
        }
    }

    override fun getItemCount(): Int = movies.size

    /**
     * Clears and refills the same list object passed to the constructor, so any other holder of
     * that list sees the change too.
     */
    fun updateList(newMovies: List<Movie>) {
        movies.clear()
        movies.addAll(newMovies)
        notifyDataSetChanged()
    }

    /**
     * The new range begins at the old size. With 12 items shown and 12 added, rows 12 to 23 are
     * reported as inserted.
     */
    fun addMovies(newMovies: List<Movie>) {
        val startPos = movies.size
        movies.addAll(newMovies)
        notifyItemRangeInserted(startPos, newMovies.size)
    }
}
