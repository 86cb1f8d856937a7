/*
 * Shows a fixed list of Jogo matches as RecyclerView rows with home and away names, kick-off time
 * and date, two team crests that Picasso fetches from a remote image endpoint keyed by team id,
 * and a status area. onCreateViewHolder inflates item_jogo_new, ViewHolder looks its views up
 * once, and onBindViewHolder fills them for each position. statusCode picks the status area: a vs
 * icon before the start, the score with a finished label at the end, or the score with elapsed
 * minutes while in play. Each branch sets the visibility of all three status views, since a
 * recycled holder keeps whatever the previous row left.
 */
package com.minenia.fasttvfree.esportes.futsal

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

class JogoAdapter(private val jogos: List<Jogo>)
    : RecyclerView.Adapter<JogoAdapter.ViewHolder>() {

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

        // Seconds are turned into milliseconds for Date, and the newline in the pattern puts the
        // time above the day and month, e.g. "20:30" then "15/03", in the device's default time
        // zone.
        val sdf = SimpleDateFormat("HH:mm\ndd/MM", Locale.getDefault())
        holder.txtHorario.text = sdf.format(Date(jogo.timestamp * 1000))

        val urlCasa = "https://api.sofascore.app/api/v1/team/${jogo.casaId}/image"
        val urlVisitante = "https://api.sofascore.app/api/v1/team/${jogo.visitanteId}/image"

        Picasso.get().load(urlCasa).into(holder.imgTimeCasa)
        Picasso.get().load(urlVisitante).into(holder.imgTimeVisitante)

        // 0: not started yet, 100: finished, anything else: in progress
        when (jogo.statusCode) {
            0 -> {
                holder.txtPlacar.visibility = View.GONE
                holder.txtFinalizado.visibility = View.GONE
                holder.ivVs.visibility = View.VISIBLE
            }
            100 -> {
                // Scores go into the template as they are, e.g. 3 and 1 give "3 - 1".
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
                val statusDesc = jogo.statusDescricao
                val periodStart = jogo.currentPeriodStartTimestamp
                // The live label needs both values, and if either is missing it is hidden rather
                // than left over from a recycled row.
                if (statusDesc != null && periodStart != null) {
                    val agora = System.currentTimeMillis() / 1000
                    // Whole minutes since the current period began, e.g. 605 seconds give 10, and
                    // a period start later than the device clock is clamped to 0.
                    val minutosPartida = ((agora - periodStart) / 60).toInt().coerceAtLeast(0)
                    // Known English period names get Portuguese labels and any other name is shown
                    // unchanged, so the text reads like "10' do 2º Tempo".
                    val nomeFase = when (statusDesc?.lowercase()) {
                        "1st half" -> "1º Tempo"
                        "2nd half" -> "2º Tempo"
                        else -> statusDesc ?: ""
                    }
                    holder.txtFinalizado.text = "$minutosPartida' do $nomeFase"
                    holder.txtFinalizado.visibility = View.VISIBLE
                } else {
                    holder.txtFinalizado.visibility = View.GONE
                }
            }
        }
    }

    override fun getItemCount(): Int = jogos.size
}
