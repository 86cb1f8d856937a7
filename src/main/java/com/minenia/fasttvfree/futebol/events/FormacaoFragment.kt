package com.minenia.fasttvfree.futebol.events

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.minenia.fasttvfree.BindingAdapter
import com.minenia.fasttvfree.databinding.FragmentFormacaoBinding
import com.minenia.fasttvfree.databinding.PlayerItemLayoutBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Both line-ups (event/<id>/lineups) on the pitch: each team's starters cut into lines by its
 * formation ("4-2-3-1": goalkeeper, 4 defenders, 2 + 3 midfielders, 1 forward), home from the
 * left and away from the right.
 */
class FormacaoFragment : Fragment() {

    fun newInstance(eventId: Int): FormacaoFragment {
        arguments = Bundle().apply { putInt("eventId", eventId) }
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentFormacaoBinding.inflate(inflater, container, false)
        val eventId = requireArguments().getInt("eventId")
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val json = buscarParteDoEvento(eventId, "lineups") ?: return@launch
                val casa = linhas(json.getJSONObject("home"))
                val fora = linhas(json.getJSONObject("away"))
                withContext(Dispatchers.Main) {
                    with(binding) {
                        mostrar(listOf(gkList, defendersList, midfieldersList, midfieldersList2, forwardsList), casa)
                        mostrar(listOf(gkAwayList, defendersAwayList, midfieldersAwayList, midfieldersAwayList2, forwardsAwayList), fora)
                    }
                }
            } catch (e: Exception) {
                Log.e("FORMACAO", "❌ Erro: ${e.localizedMessage}")
            }
        }
        return binding.root
    }

    /** Goalkeeper, defenders, first midfield line, the other midfield lines, forwards. */
    private fun linhas(time: JSONObject): List<List<JSONObject>> {
        val jogadores = time.getJSONArray("players")
        val titulares = (0 until jogadores.length()).map { jogadores.getJSONObject(it) }
            .filter { !it.optBoolean("substitute") }
        var inicio = 1
        val fileiras = time.optString("formation").split("-").mapNotNull { it.toIntOrNull() }
            .map { tamanho -> titulares.drop(inicio).take(tamanho).also { inicio += tamanho } }
        return listOf(
            titulares.take(1),
            fileiras.firstOrNull().orEmpty(),
            if (fileiras.size > 2) fileiras[1] else emptyList(),
            fileiras.drop(2).dropLast(1).flatten(),
            if (fileiras.size > 1) fileiras.last() else emptyList()
        )
    }

    private fun mostrar(listas: List<RecyclerView>, linhas: List<List<JSONObject>>) {
        listas.zip(linhas).forEach { (lista, jogadores) ->
            lista.layoutManager = LinearLayoutManager(requireContext())
            lista.adapter = BindingAdapter(jogadores.map { it.getJSONObject("player") }, PlayerItemLayoutBinding::inflate, { row, jogador ->
                row.playerName.text = jogador.optString("shortName", jogador.optString("name"))
                Glide.with(row.playerImage)
                    .load("https://api.sofascore.app/api/v1/player/${jogador.getInt("id")}/image")
                    .into(row.playerImage)
            }) {}
        }
    }
}
