/*
 * Binds a list of sources to episode rows, each showing a title, description, formatted air date,
 * runtime and a still image loaded by Glide. Tapping a row starts PlayerActivityCar with the
 * source's address, the adapter's movieId and the source's subTitle as extras. Each holder also
 * scales its row up on focus or touch and back to normal size afterwards.
 */
package com.minenia.fasttvfree.SeriesDetails

import android.content.Intent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.minenia.fasttvfree.PlayerActivityCar
import com.minenia.fasttvfree.R
import com.bumptech.glide.Glide

import java.text.SimpleDateFormat
import java.util.Locale

class EpisodesAdapter(
    private val sources: List<Source>,
    private val movieId: String
) : RecyclerView.Adapter<EpisodesAdapter.EpisodeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_episode_series, parent, false)
        return EpisodeViewHolder(view)
    }

    override fun onBindViewHolder(holder: EpisodeViewHolder, position: Int) {
        val episode = sources[position]

        // An empty subTitle is replaced by "Episódio N", so for episode 3 with no subTitle the
        // text reads "Episódio 3 - Episódio: 3".
        holder.episodeName.text = "${episode.subTitle.ifEmpty { "Episódio ${episode.episode}" }} - Episódio: ${episode.episode}"
        holder.episodeDesc.text = episode.description ?: "Descrição não disponível."
        // A null air date shows the fallback text, and a non-null one goes through formatDate.
        holder.episodeDate.text = episode.air_date?.let { formatDate(it) } ?: "Data não disponível"
        // A null runtime sets an empty string, so a recycled row does not keep the previous row's
        // duration.
        holder.episodeDuration.text = episode.runtime?.let { "${it} min" } ?: ""

        val imageUrl = "https://image.tmdb.org/t/p/w500${episode.still_path}"
        // The noimage placeholder is shown while the image loads.
        Glide.with(holder.itemView.context)
            .load(imageUrl)
            .placeholder(R.drawable.noimage)
            .into(holder.episodeImage)

        // The listener is set again on every bind, so it always uses the source at this row's
        // current position.
        holder.itemView.setOnClickListener {
            val context = it.context
            val intent = Intent(context, PlayerActivityCar::class.java)
            intent.putExtra("streamUrl", episode.address)
            intent.putExtra("movieId", movieId)
            intent.putExtra("subTitle", episode.subTitle)
            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int = sources.size

    /**
     * Parses a yyyy-MM-dd string and writes it in Brazilian Portuguese with the full month name.
     * If parsing throws, the input string is returned unchanged.
     */
    private fun formatDate(isoDate: String): String {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val outputFormat = SimpleDateFormat("d 'de' MMMM 'de' yyyy", Locale("pt", "BR"))
            val date = inputFormat.parse(isoDate)
            outputFormat.format(date!!)
        } catch (e: Exception) {
            isoDate
        }
    }

    inner class EpisodeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val episodeImage: ImageView = itemView.findViewById(R.id.episodeImage)
        val episodeName: TextView = itemView.findViewById(R.id.episodeName)
        val episodeDesc: TextView = itemView.findViewById(R.id.episodeDesc)
        val episodeDate: TextView = itemView.findViewById(R.id.episodeDate)
        val episodeDuration: TextView = itemView.findViewById(R.id.episodeDuration)

        init {
            // Scales the row to 103% over 200 ms when it gains focus and back to 100% when it
            // loses focus.
            itemView.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    view.animate().scaleX(1.03f).scaleY(1.03f).setDuration(200).start()
                } else {
                    view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(200).start()
                }
            }

            itemView.setOnTouchListener { view, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        view.animate().scaleX(1.02f).scaleY(1.02f).setDuration(150).start()
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        view.animate().scaleX(1f).scaleY(1f).setDuration(150).start()
                    }
                }
                // Returning false leaves the touch event unhandled, so the click listener set in
                // onBindViewHolder still fires.
                false
            }
        }
    }
}
