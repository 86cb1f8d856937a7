package com.minenia.fasttvfree.futebol.streaks

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.minenia.fasttvfree.databinding.FragmentStreaksBinding
import com.minenia.fasttvfree.databinding.StreaksItemBinding
import com.minenia.fasttvfree.futebol.events.buscarParteDoEvento
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The teams' streaks before the match (event/<id>/team-streaks: general, then head to head), each
 * with the logo of the team it belongs to ("home", "away" or "both").
 */
class StreaksFragment : Fragment() {

    companion object {
        fun newInstance(eventId: Int, homeTeamId: Int, awayTeamId: Int) = StreaksFragment().apply {
            arguments = Bundle().apply {
                putInt("eventId", eventId)
                putInt("homeTeamId", homeTeamId)
                putInt("awayTeamId", awayTeamId)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentStreaksBinding.inflate(inflater, container, false)
        val eventId = requireArguments().getInt("eventId")
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val json = buscarParteDoEvento(eventId, "team-streaks") ?: return@launch
                val sequencias = listOf("general", "head2head").flatMap { grupo ->
                    val lista = json.optJSONArray(grupo)
                    (0 until (lista?.length() ?: 0)).map { lista!!.getJSONObject(it) }
                }
                withContext(Dispatchers.Main) {
                    binding.recyclerViewStreaks.layoutManager = LinearLayoutManager(requireContext())
                    binding.recyclerViewStreaks.adapter = StreakAdapter(sequencias)
                }
            } catch (e: Exception) {
                Log.e("STREAKS", "❌ Erro: ${e.localizedMessage}")
            }
        }
        return binding.root
    }

    private inner class StreakAdapter(private val sequencias: List<JSONObject>) :
        RecyclerView.Adapter<StreakAdapter.ViewHolder>() {

        inner class ViewHolder(val binding: StreaksItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(StreaksItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = sequencias.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val sequencia = sequencias[position]
            val time = sequencia.optString("team")
            holder.binding.streakDescription.text = sequencia.getString("name")
            holder.binding.streakValue.text = sequencia.getString("value")
            holder.binding.continuedIcon.visibility = if (sequencia.optBoolean("continued")) View.VISIBLE else View.GONE
            logo(holder.binding.teamIcon, if (time == "away") "awayTeamId" else "homeTeamId")
            holder.binding.teamIcon2.visibility = if (time == "both") View.VISIBLE else View.GONE
            logo(holder.binding.teamIcon2, "awayTeamId")
        }

        private fun logo(view: ImageView, time: String) {
            Glide.with(view).load("https://api.sofascore.app/api/v1/team/${requireArguments().getInt(time)}/image").into(view)
        }
    }
}
