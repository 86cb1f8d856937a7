/*
 * Binds each Jogo in a fixed list to an item_jogo_new row. Each row shows the team names, the
 * start time, and team crests that Picasso loads from URLs built from the team ids; statusCode
 * then picks what the status area shows. The list is only read by index and never changed here, so
 * getItemCount and onBindViewHolder stay in step. Every status branch sets the visibility of the
 * score, the status text and the "vs" image, so a recycled row never keeps the layout of the game
 * it showed before.
 */
package com.minenia.fasttvfree.esportes.futamericano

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

    /**
     * Finds the row's views once per inflated row, so binding only assigns values.
     */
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
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_jogo_new, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val jogo = jogos[position]
        holder.txtTimeCasa.text = jogo.casa
        holder.txtTimeVisitante.text = jogo.visitante
        // The pattern puts the time and the day/month on two lines, using the device's default
        // locale and time zone.
        val sdf = SimpleDateFormat("HH:mm\ndd/MM", Locale.getDefault())
        // The timestamp is in seconds; multiplying by the 1000L literal gives Long milliseconds
        // for Date.
        val dataFormatada = sdf.format(Date(jogo.timestamp * 1000L))
        holder.txtHorario.text = dataFormatada
        val urlCasa = "https://api.sofascore.app/api/v1/team/${jogo.casaId}/image"
        val urlVisitante = "https://api.sofascore.app/api/v1/team/${jogo.visitanteId}/image"
        // Each load targets the holder's ImageView, so a newer request replaces one still pending
        // when the row is recycled.
        Picasso.get().load(urlCasa).into(holder.imgTimeCasa)
        Picasso.get().load(urlVisitante).into(holder.imgTimeVisitante)
        // Only 0 and 100 get their own layouts; any other code falls through to the last branch.
        when (jogo.statusCode) {
            0 -> {
                // Jogo agendado
                holder.txtPlacar.visibility = View.GONE
                holder.txtFinalizado.visibility = View.GONE
                holder.ivVs.visibility = View.VISIBLE
            }
            100 -> {
                // Jogo finalizado
                holder.txtPlacar.text = "${jogo.placarCasa} - ${jogo.placarVisitante}"
                holder.txtPlacar.visibility = View.VISIBLE
                holder.txtFinalizado.visibility = View.VISIBLE
                holder.txtFinalizado.text = holder.itemView.context.getString(
                    R.string.match_finished
                )
                holder.ivVs.visibility = View.GONE
            }
            else -> {
                // Jogo em andamento ou outros status
                holder.txtPlacar.text = "${jogo.placarCasa} - ${jogo.placarVisitante}"
                // A postponed or cancelled game may have no scores; then none is shown.
                holder.txtPlacar.visibility = if (jogo.placarCasa != null && jogo.placarVisitante != null) View.VISIBLE else View.GONE
                holder.ivVs.visibility = View.GONE

                // The running time is shown only when both a description and a period start exist;
                // otherwise the status text is hidden.
                if (jogo.statusDescricao != null && jogo.currentPeriodStartTimestamp != null) {
                    val agora = System.currentTimeMillis() / 1000
                    val minutos =
                        ((agora - jogo.currentPeriodStartTimestamp) / 60).toInt().coerceAtLeast(0)
                    // The description is matched in lower case, so "1st Half" maps too; any other
                    // description is shown as given.
                    val periodo = when (jogo.statusDescricao.lowercase()) {
                        "1st half" -> "1º Tempo"
                        "2nd half" -> "2º Tempo"
                        else -> jogo.statusDescricao
                    }
                    holder.txtFinalizado.text = "${minutos}' do $periodo"
                    holder.txtFinalizado.visibility = View.VISIBLE
                } else {
                    holder.txtFinalizado.visibility = View.GONE
                }
            }
        }
    }

    override fun getItemCount() = jogos.size
}
