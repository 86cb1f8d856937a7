/*
 * Turns a list of football matches into RecyclerView rows. Each row shows both team names, the
 * kickoff time and date, and two team logos fetched by team id. A status area depends on
 * statusCode: 0 shows only the vs icon, 100 shows the final score with a finished label, and any
 * other code shows the score plus the minutes played in the current period when both its
 * description and start time are present. Tapping a row passes the match at that row's current
 * position to the caller's onClick callback.
 */
package com.minenia.fasttvfree.esportes.futebol

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.minenia.fasttvfree.R
import com.squareup.picasso.Picasso

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class JogoAdapter(
    private val jogos: List<Jogo>,
    private val onClick: (Jogo) -> Unit
) : RecyclerView.Adapter<JogoAdapter.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtTimeCasa: TextView = view.findViewById(R.id.mTvTeam1)
        val txtTimeVisitante: TextView = view.findViewById(R.id.mTvTeam2)
        val txtHorario: TextView = view.findViewById(R.id.mTvMatchTime)
        val imgTimeCasa: ImageView = view.findViewById(R.id.mIvTeam1)
        val imgTimeVisitante: ImageView = view.findViewById(R.id.mIvTeam2)
        val txtPlacar: TextView = view.findViewById(R.id.mTvTimeOrScore)
        val txtFinalizado: TextView = view.findViewById(R.id.mTvFinished)
        val ivVs: ImageView = view.findViewById(R.id.ivVs)

        init {
            view.setOnClickListener {
                // The match is looked up when the click happens rather than captured at bind time,
                // so a recycled holder reports the match it now displays.
                onClick(jogos[adapterPosition])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_jogo_new, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val jogo = jogos[position]

        holder.txtTimeCasa.text = jogo.casa
        holder.txtTimeVisitante.text = jogo.visitante

        // Puts the time and the date on two lines, for example 21:30 above 15/08, using the
        // device's locale and time zone.
        val formatoHora = SimpleDateFormat("HH:mm\ndd/MM", Locale.getDefault())
        // The timestamp is in seconds, and multiplying by 1000 gives the milliseconds that Date
        // expects.
        val horario = formatoHora.format(Date(jogo.timestamp * 1000))
        holder.txtHorario.text = horario

        // Logos via Sofascore
        val logoCasaUrl = "https://api.sofascore.app/api/v1/team/${jogo.casaId}/image"
        val logoVisitanteUrl = "https://api.sofascore.app/api/v1/team/${jogo.visitanteId}/image"

        Picasso.get().load(logoCasaUrl).into(holder.imgTimeCasa)
        Picasso.get().load(logoVisitanteUrl).into(holder.imgTimeVisitante)

        when (jogo.statusCode) {
            // partida iminente
            0 -> {
                // Each branch sets every status view's visibility because holders are recycled and
                // may still carry the previous match's state.
                holder.txtPlacar.visibility = View.GONE
                holder.txtFinalizado.visibility = View.GONE
                holder.ivVs.visibility = View.VISIBLE
            }
            // partida finalizada
            100 -> {
                // placar final
                holder.txtPlacar.text = "${jogo.placarCasa} - ${jogo.placarVisitante}"
                holder.txtPlacar.visibility = View.VISIBLE
                holder.txtFinalizado.visibility = View.VISIBLE
                holder.txtFinalizado.text = holder.itemView.context.getString(R.string.match_finished)
                // esconde o ivVs
                holder.ivVs.visibility = View.GONE
            }
            // partida em andamento
            else -> {
                // placar atualizado
                holder.txtPlacar.text = "${jogo.placarCasa} - ${jogo.placarVisitante}"
                // A postponed or cancelled game may have no scores; then none is shown.
                holder.txtPlacar.visibility = if (jogo.placarCasa != null && jogo.placarVisitante != null) View.VISIBLE else View.GONE
                holder.ivVs.visibility = View.GONE

                val statusDesc = jogo.statusDescricao
                val startTimestamp = jogo.currentPeriodStartTimestamp

                if (statusDesc != null && startTimestamp != null) {
                    val agoraSeg = System.currentTimeMillis() / 1000
                    // Counts whole minutes since the current period began: 3,000 seconds gives 50,
                    // which displays as "50' do 2º Tempo". A start time in the future gives 0
                    // instead of a negative count.
                    val minutos = ((agoraSeg - startTimestamp) / 60).toInt().coerceAtLeast(0)
                    // Matching ignores case, so "2nd Half" becomes "2º Tempo". Any other
                    // description is shown exactly as received.
                    val periodoPt = when (statusDesc.lowercase()) {
                        "1st half" -> "1º Tempo"
                        "2nd half" -> "2º Tempo"
                        else -> jogo.statusDescricao ?: ""
                    }
                    holder.txtFinalizado.text = "$minutos' do $periodoPt"
                    holder.txtFinalizado.visibility = View.VISIBLE
                } else {
                    holder.txtFinalizado.visibility = View.GONE
                }
            }
        }
    }

    override fun getItemCount() = jogos.size
}
