package com.minenia.fasttvfree.futebol.statics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.minenia.fasttvfree.databinding.FragmentEstatisticasBinding
import com.minenia.fasttvfree.futebol.events.LinhaAdapter
import com.minenia.fasttvfree.futebol.events.mostrarParteDoEvento

/** The match statistics (event/<id>/statistics, whole match): home value, name, away value. */
class EstatisticasFragment : Fragment() {

    fun newInstance(eventId: Int): EstatisticasFragment {
        arguments = Bundle().apply { putInt("eventId", eventId) }
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentEstatisticasBinding.inflate(inflater, container, false)
        mostrarParteDoEvento("statistics", binding.recyclerViewEstatisticas) { json ->
            val periodos = json.optJSONArray("statistics") ?: return@mostrarParteDoEvento null
            // "ALL" is the whole match; the other periods are its halves.
            val periodo = (0 until periodos.length()).map { periodos.getJSONObject(it) }
                .firstOrNull { it.optString("period") == "ALL" } ?: return@mostrarParteDoEvento null
            val linhas = mutableListOf<Triple<String, String, String>>()
            val grupos = periodo.getJSONArray("groups")
            for (i in 0 until grupos.length()) {
                val itens = grupos.getJSONObject(i).getJSONArray("statisticsItems")
                for (j in 0 until itens.length()) {
                    val item = itens.getJSONObject(j)
                    linhas.add(Triple(item.getString("home"), item.getString("name"), item.getString("away")))
                }
            }
            LinhaAdapter(linhas)
        }
        return binding.root
    }
}
