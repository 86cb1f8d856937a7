package com.minenia.fasttvfree.apifutebol

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.minenia.fasttvfree.databinding.ItemTournamentBinding

class TournamentAdapter(
    private val tournaments: List<TournamentDetails>,
    private val onClick: (TournamentDetails) -> Unit
) : RecyclerView.Adapter<TournamentAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemTournamentBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener { onClick(tournaments[adapterPosition]) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemTournamentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = tournaments.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tournament = tournaments[position].uniqueTournament
        holder.binding.tournamentName.text = tournament.name
        Glide.with(holder.binding.tournamentLogo)
            .load("https://img.sofascore.com/api/v1/unique-tournament/${tournament.id}/image")
            .into(holder.binding.tournamentLogo)
    }
}
