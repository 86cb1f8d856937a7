/*
 * Shows one row for each season, with its name and an episode count looked up by season number. A
 * tapped row passes that season number to the onSeasonClick callback.
 */
package com.minenia.fasttvfree.SeriesDetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.minenia.fasttvfree.R

class SeasonAdapter(
    private val seasons: List<Season>,
    private val episodeCounts: Map<Int, Int>,
    private val onSeasonClick: (Int) -> Unit
) : RecyclerView.Adapter<SeasonAdapter.SeasonViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeasonViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_season_series, parent, false)
        return SeasonViewHolder(view)
    }

    override fun onBindViewHolder(holder: SeasonViewHolder, position: Int) {
        val season = seasons[position]
        holder.seasonName.text = season.name
        // A season with no entry in the map shows 0 episodes.
        val count = episodeCounts[season.season_number] ?: 0
        holder.episodeCount.text = "$count episódios"

        // The callback receives the season number, not the row position, so it stays correct
        // however the list is ordered.
        holder.itemView.setOnClickListener {
            onSeasonClick(season.season_number)
        }
    }

    override fun getItemCount(): Int = seasons.size

    class SeasonViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val seasonName: TextView = view.findViewById(R.id.txtSeasonName)
        val episodeCount: TextView = view.findViewById(R.id.txtEpisodeCount)
    }
}
