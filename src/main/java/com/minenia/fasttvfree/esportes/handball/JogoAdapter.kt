/*
 * Binds a list of handball games to recycler rows, one item_jogo_new row each. onCreateViewHolder
 * inflates the row, and ViewHolder looks up its views once. onBindViewHolder then fills in team
 * names, start time, team logos and a status area chosen from statusCode. A code of 100 shows the
 * final score, 0 shows the vs image, and any other value shows the live score and period clock.
 * The list is only read here, never changed.
 */
package com.minenia.fasttvfree.esportes.handball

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

    /**
     * Caches the row's child views so that binding a recycled row does not search the layout
     * again.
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

    override fun getItemCount(): Int = jogos.size

    /**
     * Each branch below sets the visibility of the score, status and vs views, because a recycled
     * row still shows whatever the previous game left visible.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val jogo = jogos[position]

        // Nomes dos times
        holder.txtTimeCasa.text = jogo.casa
        holder.txtTimeVisitante.text = jogo.visitante

        // Data e horário
        val sdf = SimpleDateFormat("HH:mm\ndd/MM", Locale.getDefault())
        // timestamp is in seconds and Date expects milliseconds; the pattern puts the time on one
        // line and day/month on the next, in the device's default time zone.
        val horario = sdf.format(Date(jogo.timestamp * 1000))
        holder.txtHorario.text = horario

        // Logotipos
        val logoUrlCasa = "https://api.sofascore.app/api/v1/team/${jogo.casaId}/image"
        val logoUrlVis = "https://api.sofascore.app/api/v1/team/${jogo.visitanteId}/image"
        // Picasso loads each logo asynchronously from a URL built from the team id.
        Picasso.get().load(logoUrlCasa).into(holder.imgTimeCasa)
        Picasso.get().load(logoUrlVis).into(holder.imgTimeVisitante)

        val statusCode = jogo.statusCode
        when {
            statusCode == 100 -> { // Finalizado
                holder.txtPlacar.text = "${jogo.placarCasa} - ${jogo.placarVisitante}"
                holder.txtPlacar.visibility = View.VISIBLE
                holder.txtFinalizado.visibility = View.VISIBLE
                holder.txtFinalizado.text = holder.itemView.context.getString(R.string.match_finished)
                holder.ivVs.visibility = View.GONE
            }
            statusCode != 0 -> { // Em andamento
                holder.txtPlacar.text = "${jogo.placarCasa} - ${jogo.placarVisitante}"
                // A postponed or cancelled game may have no scores; then none is shown.
                holder.txtPlacar.visibility = if (jogo.placarCasa != null && jogo.placarVisitante != null) View.VISIBLE else View.GONE
                holder.ivVs.visibility = View.GONE

                // Mostra status atual (ex: 1st Half, Halftime, 2nd Half)
                if (jogo.statusDescricao != null && jogo.currentPeriodStartTimestamp != null) {
                    val startTimestamp = jogo.currentPeriodStartTimestamp
                    val nowTimestamp = System.currentTimeMillis() / 1000
                    // Minutes since the current period began: a start of 1000 and a now of 1900
                    // give 900 s, so 15. A start later than the device clock is clamped to 0
                    // instead of showing as negative.
                    val elapsedMinutes = ((nowTimestamp - startTimestamp) / 60).toInt().coerceAtLeast(0)
                    // Lowercasing lets "1st Half" or "1ST HALF" match; any other description, such
                    // as halftime, is shown as received.
                    val status = jogo.statusDescricao?.lowercase()
                    val tempo = when (status) {
                        "1st half" -> "1º Tempo"
                        "2nd half" -> "2º Tempo"
                        else -> jogo.statusDescricao ?: ""
                    }
                    holder.txtFinalizado.text = "${elapsedMinutes}' do $tempo"
                    holder.txtFinalizado.visibility = View.VISIBLE
                } else {
                    holder.txtFinalizado.visibility = View.GONE
                }
            }
            else -> { // Agendado (Vs)
                holder.txtPlacar.visibility = View.GONE
                holder.txtFinalizado.visibility = View.GONE
                holder.ivVs.visibility = View.VISIBLE
            }
        }
    }

}
