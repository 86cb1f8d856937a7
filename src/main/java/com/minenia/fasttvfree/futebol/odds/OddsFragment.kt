package com.minenia.fasttvfree.futebol.odds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.minenia.fasttvfree.databinding.FragmentOddsBinding
import com.minenia.fasttvfree.futebol.events.LinhaAdapter
import com.minenia.fasttvfree.futebol.events.mostrarParteDoEvento
import java.util.Locale

/** The match odds (event/<id>/odds/1/all): each market with its choices as decimal odds. */
class OddsFragment : Fragment() {

    fun newInstance(eventId: Int): OddsFragment {
        arguments = Bundle().apply { putInt("eventId", eventId) }
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentOddsBinding.inflate(inflater, container, false)
        mostrarParteDoEvento("odds/1/all", binding.recyclerViewOdds) { json ->
            val mercados = json.optJSONArray("markets") ?: return@mostrarParteDoEvento null
            LinhaAdapter((0 until mercados.length()).map { i ->
                val mercado = mercados.getJSONObject(i)
                val escolhas = mercado.getJSONArray("choices")
                val cotacoes = (0 until escolhas.length()).joinToString("   ") { j ->
                    val escolha = escolhas.getJSONObject(j)
                    "${escolha.getString("name")}: ${decimal(escolha.getString("fractionalValue"))}"
                }
                Triple(mercado.getString("marketName"), cotacoes, "")
            })
        }
        return binding.root
    }

    // The API gives fractional odds ("6/5"); shown as decimal odds, the stake included ("2.20").
    private fun decimal(fracao: String): String {
        val (ganho, aposta) = fracao.split("/").map { it.toDouble() }
        return String.format(Locale.US, "%.2f", 1 + ganho / aposta)
    }
}
