package com.minenia.fasttvfree.futebol.streaks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.minenia.fasttvfree.BindingAdapter
import com.minenia.fasttvfree.databinding.FragmentStreaksBinding
import com.minenia.fasttvfree.databinding.StreaksItemBinding
import com.minenia.fasttvfree.futebol.events.mostrarParteDoEvento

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
        mostrarParteDoEvento("team-streaks", binding.recyclerViewStreaks) { json ->
            val sequencias = listOf("general", "head2head").flatMap { grupo ->
                val lista = json.optJSONArray(grupo)
                (0 until (lista?.length() ?: 0)).map { lista!!.getJSONObject(it) }
            }
            BindingAdapter(sequencias, StreaksItemBinding::inflate, { row, sequencia ->
                val time = sequencia.optString("team")
                row.streakDescription.text = sequencia.getString("name")
                row.streakValue.text = sequencia.getString("value")
                row.continuedIcon.visibility = if (sequencia.optBoolean("continued")) View.VISIBLE else View.GONE
                logo(row.teamIcon, if (time == "away") "awayTeamId" else "homeTeamId")
                row.teamIcon2.visibility = if (time == "both") View.VISIBLE else View.GONE
                logo(row.teamIcon2, "awayTeamId")
            }) {}
        }
        return binding.root
    }

    private fun logo(view: ImageView, time: String) {
        Glide.with(view).load("https://api.sofascore.app/api/v1/team/${requireArguments().getInt(time)}/image").into(view)
    }
}
