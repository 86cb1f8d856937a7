package com.minenia.fasttvfree.futebol.odds

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.minenia.fasttvfree.databinding.FragmentOddsBinding
import com.minenia.fasttvfree.futebol.events.LinhaAdapter
import com.minenia.fasttvfree.futebol.events.buscarParteDoEvento
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

/** The match odds (event/<id>/odds/1/all): each market with its choices as decimal odds. */
class OddsFragment : Fragment() {

    fun newInstance(eventId: Int): OddsFragment {
        arguments = Bundle().apply { putInt("eventId", eventId) }
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentOddsBinding.inflate(inflater, container, false)
        val eventId = requireArguments().getInt("eventId")
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val mercados = buscarParteDoEvento(eventId, "odds/1/all")?.optJSONArray("markets") ?: return@launch
                val linhas = (0 until mercados.length()).map { i ->
                    val mercado = mercados.getJSONObject(i)
                    val escolhas = mercado.getJSONArray("choices")
                    val cotacoes = (0 until escolhas.length()).joinToString("   ") { j ->
                        val escolha = escolhas.getJSONObject(j)
                        "${escolha.getString("name")}: ${decimal(escolha.getString("fractionalValue"))}"
                    }
                    Triple(mercado.getString("marketName"), cotacoes, "")
                }
                withContext(Dispatchers.Main) {
                    binding.recyclerViewOdds.layoutManager = LinearLayoutManager(requireContext())
                    binding.recyclerViewOdds.adapter = LinhaAdapter(linhas)
                }
            } catch (e: Exception) {
                Log.e("ODDS", "❌ Erro: ${e.localizedMessage}")
            }
        }
        return binding.root
    }

    // The API gives fractional odds ("6/5"); shown as decimal odds, the stake included ("2.20").
    private fun decimal(fracao: String): String {
        val (ganho, aposta) = fracao.split("/").map { it.toDouble() }
        return String.format(Locale.US, "%.2f", 1 + ganho / aposta)
    }
}
