/*
 * Turns a fixed list of Jogo values into RecyclerView rows, each showing both names, the start
 * time, two team images fetched by id, and a status area. onCreateViewHolder inflates a row and
 * ViewHolder looks up its views once, then onBindViewHolder fills them for a position. The status
 * code picks one of three layouts. For an in-progress match, the elapsed-minutes label is worked
 * out from the device clock at bind time, so it only changes when the row is bound again.
 */
package com.minenia.fasttvfree.esportes.mma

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

class JogoAdapter(private val jogos: List<Jogo>) :
    RecyclerView.Adapter<JogoAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_jogo_new, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val jogo = jogos[position]
        holder.txtTimeCasa.text = jogo.casa
        holder.txtTimeVisitante.text = jogo.visitante

        // The pattern puts the time above the day and month, formatted in the device's default
        // locale and time zone.
        val df = SimpleDateFormat("HH:mm\ndd/MM", java.util.Locale.getDefault())
        // The timestamp is in seconds and Date needs milliseconds, hence the factor of 1000.
        val data = df.format(Date(jogo.timestamp * 1000))
        holder.txtHorario.text = data

        val urlCasa = "https://api.sofascore.app/api/v1/team/${jogo.casaId}/image"
        val urlVisitante = "https://api.sofascore.app/api/v1/team/${jogo.visitanteId}/image"

        // Picasso loads asynchronously and replaces any pending load on the same ImageView, so a
        // recycled row does not end up with the previous item's image.
        Picasso.get().load(urlCasa).into(holder.imgTimeCasa)
        Picasso.get().load(urlVisitante).into(holder.imgTimeVisitante)


        // Every branch sets the visibility of the score, status text and VS icon, because a
        // recycled holder would otherwise keep the state of the item it showed before.
        when (jogo.statusCode) {
            100 -> { // Finalizado
                holder.txtPlacar.text = "${jogo.placarCasa} - ${jogo.placarVisitante}"
                holder.txtPlacar.visibility = View.VISIBLE
                holder.txtFinalizado.visibility = View.VISIBLE
                holder.txtFinalizado.text = holder.itemView.context.getString(R.string.match_finished)
                holder.ivVs.visibility = View.GONE
            }

            0 -> { // Agendado
                holder.txtPlacar.visibility = View.GONE
                holder.txtFinalizado.visibility = View.GONE
                holder.ivVs.visibility = View.VISIBLE // Mostra o ícone VS
            }

            else -> {
                holder.txtPlacar.text = "${jogo.placarCasa} - ${jogo.placarVisitante}"
                // A postponed or cancelled game may have no scores; then none is shown.
                holder.txtPlacar.visibility = if (jogo.placarCasa != null && jogo.placarVisitante != null) View.VISIBLE else View.GONE
                holder.ivVs.visibility = View.GONE

                // Lógica para o status
                if (jogo.statusDescricao != null && jogo.currentPeriodStartTimestamp != null) {
                    val currentSeconds = System.currentTimeMillis() / 1000
                    val startSeconds = jogo.currentPeriodStartTimestamp
                    // Example: a period start of 1000 s with the clock at 1750 s gives 750 / 60 =
                    // 12, giving "12' do 1º Tempo". A start time ahead of the clock is clamped to
                    // 0.
                    val elapsedMinutes = ((currentSeconds - startSeconds) / 60).toInt().coerceAtLeast(0)
                    // Matching is case-insensitive; only the two half labels are translated, and
                    // any other description is shown as received.
                    val periodoExibicao = when (jogo.statusDescricao.lowercase()) {
                        "1st half" -> "1º Tempo"
                        "2nd half" -> "2º Tempo"
                        else -> jogo.statusDescricao ?: ""
                    }
                    val textoStatus = "$elapsedMinutes' do $periodoExibicao"
                    holder.txtFinalizado.text = textoStatus
                    holder.txtFinalizado.visibility = View.VISIBLE
                } else {
                    holder.txtFinalizado.visibility = View.GONE
                }
            }
        }

    }

    /**
     * ViewHolder is an inner class and caches its view lookups, so binding does no findViewById
     * work.
     */
    override fun getItemCount() = jogos.size

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtTimeCasa: TextView = view.findViewById(R.id.mTvTeam1)
        val txtTimeVisitante: TextView = view.findViewById(R.id.mTvTeam2)
        val txtHorario: TextView = view.findViewById(R.id.mTvMatchTime)
        val imgTimeCasa: ImageView = view.findViewById(R.id.mIvTeam1)
        val imgTimeVisitante: ImageView = view.findViewById(R.id.mIvTeam2)
        val txtPlacar: TextView = view.findViewById(R.id.mTvTimeOrScore)
        val txtFinalizado: TextView = view.findViewById(R.id.mTvFinished)
        val ivVs: ImageView = view.findViewById(R.id.ivVs)
    }
}
