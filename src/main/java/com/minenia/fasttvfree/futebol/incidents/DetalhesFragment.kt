package com.minenia.fasttvfree.futebol.incidents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.minenia.fasttvfree.databinding.FragmentDetalhesBinding
import com.minenia.fasttvfree.futebol.events.LinhaAdapter
import com.minenia.fasttvfree.futebol.events.mostrarParteDoEvento
import org.json.JSONObject

/**
 * The match incidents (event/<id>/incidents), latest first: goals, cards and substitutions on
 * their team's side, periods in the middle.
 */
class DetalhesFragment : Fragment() {

    fun newInstance(eventId: Int): DetalhesFragment {
        arguments = Bundle().apply { putInt("eventId", eventId) }
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDetalhesBinding.inflate(inflater, container, false)
        mostrarParteDoEvento("incidents", binding.incidentsList) { json ->
            val incidentes = json.optJSONArray("incidents") ?: return@mostrarParteDoEvento null
            LinhaAdapter((0 until incidentes.length()).map { linha(incidentes.getJSONObject(it)) })
        }
        return binding.root
    }

    private fun linha(incidente: JSONObject): Triple<String, String, String> {
        val jogador = incidente.optJSONObject("player")?.optString("name") ?: ""
        val placar = "${incidente.optInt("homeScore")} - ${incidente.optInt("awayScore")}"
        val texto = when (incidente.optString("incidentType")) {
            "period" -> return Triple("", "${periodo(incidente.optString("text"))} $placar", "")
            "goal" -> "Gol: $jogador ($placar)"
            "card" -> if (incidente.optString("incidentClass") == "yellow") "Cartão amarelo: $jogador" else "Cartão vermelho: $jogador"
            "substitution" -> "Entra ${incidente.optJSONObject("playerIn")?.optString("name")}, sai ${incidente.optJSONObject("playerOut")?.optString("name")}"
            else -> incidente.optString("incidentType")
        }
        val minuto = "${incidente.optInt("time")}'"
        return if (incidente.optBoolean("isHome")) Triple(texto, minuto, "") else Triple("", minuto, texto)
    }

    private fun periodo(texto: String) = when (texto) {
        "HT" -> "Intervalo"
        "FT" -> "Fim de jogo"
        else -> texto
    }
}
