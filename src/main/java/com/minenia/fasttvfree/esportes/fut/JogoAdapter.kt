/*
 * Shows one row per game from a fixed list: team names, kickoff time, both team logos loaded by
 * team id, and a score area chosen by the game's status code. onCreateViewHolder inflates the row
 * and ViewHolder looks up its views once; onBindViewHolder then fills them for each position as
 * RecyclerView scrolls.
 */
package com.minenia.fasttvfree.esportes.fut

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
    private val jogos: List<Jogo>
) : RecyclerView.Adapter<JogoAdapter.ViewHolder>() {

    /**
     * Holds the row's views so each lookup by id happens once per inflated row, not on every bind.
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

        val sdf = SimpleDateFormat("HH:mm\ndd/MM", Locale.getDefault())
        // The timestamp is in seconds, so it is scaled to milliseconds: 3,600 becomes 3,600,000
        // ms, then printed as hour:minute above day/month in the device's default time zone.
        val horario = sdf.format(Date(jogo.timestamp * 1000L))
        holder.txtHorario.text = horario

        val urlLogoCasa = "https://api.sofascore.app/api/v1/team/${jogo.casaId}/image"
        val urlLogoVisitante = "https://api.sofascore.app/api/v1/team/${jogo.visitanteId}/image"

        Picasso.get().load(urlLogoCasa).into(holder.imgTimeCasa)
        Picasso.get().load(urlLogoVisitante).into(holder.imgTimeVisitante)

        // Every branch sets the visibility of the score, the status label and the versus icon,
        // because rows are recycled and would otherwise keep a previous game's state.
        when (jogo.statusCode) {
            100 -> {
                holder.txtPlacar.text = "${jogo.placarCasa} - ${jogo.placarVisitante}"
                holder.txtPlacar.visibility = View.VISIBLE
                holder.txtFinalizado.visibility = View.VISIBLE
                holder.txtFinalizado.text = holder.itemView.context.getString(R.string.match_finished)
                holder.ivVs.visibility = View.GONE
            }

            // The score text is left as it was but hidden, and the versus icon takes its place.
            0 -> {
                holder.txtPlacar.visibility = View.GONE
                holder.txtFinalizado.visibility = View.GONE
                holder.ivVs.visibility = View.VISIBLE
            }

            else -> {
                holder.txtPlacar.text = "${jogo.placarCasa} - ${jogo.placarVisitante}"
                // A postponed or cancelled game may have no scores; then none is shown.
                holder.txtPlacar.visibility = if (jogo.placarCasa != null && jogo.placarVisitante != null) View.VISIBLE else View.GONE
                holder.ivVs.visibility = View.GONE

                if (jogo.statusDescricao != null && jogo.currentPeriodStartTimestamp != null) {
                    val timestampAtual = System.currentTimeMillis() / 1000
                    // Whole minutes elapsed in the current period: a start of 600 and a current
                    // time of 3,000 seconds gives 2,400 / 60 = 40; a start in the future gives a
                    // negative value, clamped to 0.
                    val minutos = ((timestampAtual - jogo.currentPeriodStartTimestamp) / 60).toInt().coerceAtLeast(0)
                    // Only the two half descriptions are translated, compared case-insensitively;
                    // any other description is shown as given.
                    val periodo = when (jogo.statusDescricao?.lowercase()) {
                        "1st half" -> "1º Tempo"
                        "2nd half" -> "2º Tempo"
                        else -> jogo.statusDescricao ?: ""
                    }
                    // Produces text such as "40' do 2º Tempo".
                    holder.txtFinalizado.text = "${minutos}' do $periodo"
                    holder.txtFinalizado.visibility = View.VISIBLE
                } else {
                    holder.txtFinalizado.visibility = View.GONE
                }
            }
        }
    }

    override fun getItemCount(): Int = jogos.size
}
