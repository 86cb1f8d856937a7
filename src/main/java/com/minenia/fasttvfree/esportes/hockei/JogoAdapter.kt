/*
 * Fills each row of item_jogo_new with one game from a fixed list: team names, the start time
 * formatted from epoch seconds, team badges fetched by Picasso from URLs built from the team ids,
 * and a status area chosen by statusCode. RecyclerView calls onCreateViewHolder to inflate rows
 * and onBindViewHolder to fill them. Rows are reused, so every statusCode branch sets the
 * visibility of the score, status and vs views. That way a recycled row never keeps what its
 * previous game showed.
 */
package com.minenia.fasttvfree.esportes.hockei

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

class JogoAdapter(private val jogos: List<Jogo>) : RecyclerView.Adapter<JogoAdapter.ViewHolder>() {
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_jogo_new, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val jogo = jogos[position]

        holder.txtTimeCasa.text = jogo.casa
        holder.txtTimeVisitante.text = jogo.visitante
        // The pattern puts the time and the date on two lines, for example "19:30" over "14/03",
        // in the device's default time zone.
        val sdf = SimpleDateFormat("HH:mm\ndd/MM", Locale.getDefault())
        // The timestamp holds seconds, so it is multiplied by 1000 to give the milliseconds Date
        // expects, e.g. 1700000000 becomes 1700000000000.
        val horario = sdf.format(Date(jogo.timestamp * 1000))
        holder.txtHorario.text = horario



        val urlCasa = "https://api.sofascore.app/api/v1/team/${jogo.casaId}/image"
        val urlVisitante = "https://api.sofascore.app/api/v1/team/${jogo.visitanteId}/image"
        Picasso.get().load(urlCasa).into(holder.imgTimeCasa)
        Picasso.get().load(urlVisitante).into(holder.imgTimeVisitante)

        // A code of 0 shows only the vs icon, and 100 shows the score with the finished label. Any
        // other code is handled as a game with a possible score and period.
        when (jogo.statusCode) {
            0 -> {
                holder.txtPlacar.visibility = View.GONE
                holder.txtFinalizado.visibility = View.GONE
                holder.ivVs.visibility = View.VISIBLE
            }
            100 -> {
                holder.txtPlacar.text = "${jogo.placarCasa} - ${jogo.placarVisitante}"
                holder.txtPlacar.visibility = View.VISIBLE
                holder.txtFinalizado.visibility = View.VISIBLE
                holder.txtFinalizado.text = holder.itemView.context.getString(R.string.match_finished)
                holder.ivVs.visibility = View.GONE
            }
            else -> {

                holder.txtPlacar.text = "${jogo.placarCasa} - ${jogo.placarVisitante}"
                // A postponed or cancelled game may have no scores; then none is shown.
                holder.txtPlacar.visibility = if (jogo.placarCasa != null && jogo.placarVisitante != null) View.VISIBLE else View.GONE
                holder.ivVs.visibility = View.GONE

                    if (jogo.statusDescricao != null && jogo.currentPeriodStartTimestamp != null) {
                        val agora = System.currentTimeMillis() / 1000
                        // Minutes in the current period come from the current time minus the
                        // period start, both in seconds, with integer division dropping the
                        // remainder. A start 1000 s ago gives 16, and a start ahead of the device
                        // clock is clamped to 0.
                        val minutoAtual = ((agora - jogo.currentPeriodStartTimestamp)/60).toInt().coerceAtLeast(0)
                        // The description is matched in lowercase, so "2nd Half" still becomes "2º
                        // Tempo" and the row reads "16' do 2º Tempo". Any other description is
                        // shown unchanged.
                        val periodo = when(jogo.statusDescricao?.lowercase()) {
                            "1st half" -> "1º Tempo"
                            "2nd half" -> "2º Tempo"
                            else -> jogo.statusDescricao ?: ""
                        }
                        holder.txtFinalizado.text = "$minutoAtual' do $periodo"
                        holder.txtFinalizado.visibility = View.VISIBLE
                    } else {
                        holder.txtFinalizado.visibility = View.GONE
                    }

            }
        }
    }

    override fun getItemCount() = jogos.size
}
