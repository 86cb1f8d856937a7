/*
 * Shows a fixed list of games in a RecyclerView, one row per game. onCreateViewHolder inflates a
 * row, ViewHolder caches its views, and onBindViewHolder fills them from the game at that
 * position: team names, start time, two crests loaded by Picasso, and a score/status area chosen
 * by statusCode. Rows are recycled, so each status branch sets the visibility of every view it
 * uses.
 */
package com.minenia.fasttvfree.esportes.basquete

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
     * Looks up each row view once per inflated layout, so binding does not repeat findViewById.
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

        // Formatar horário
        val horario = SimpleDateFormat("HH:mm\ndd/MM", Locale.getDefault())
            .format(Date(jogo.timestamp * 1000))
        // The timestamp is read as seconds and multiplied by 1000 into milliseconds; the newline
        // in the pattern puts hours:minutes on the first line and day/month on the second, in the
        // device's default time zone.
        holder.txtHorario.text = horario

        // Crest URLs are built from the team ids; Picasso loads them asynchronously and sets each
        // image when it arrives.
        val urlCasa = "https://api.sofascore.app/api/v1/team/${jogo.casaId}/image"
        val urlFora = "https://api.sofascore.app/api/v1/team/${jogo.visitanteId}/image"

        Picasso.get().load(urlCasa).into(holder.imgTimeCasa)
        Picasso.get().load(urlFora).into(holder.imgTimeVisitante)

        // Mostrar/ocultar conforme status
        when (jogo.statusCode) {
            // Code 0 means not started: the score and status label are hidden and the versus icon
            // is shown instead.
            0 -> { // não iniciado
                holder.txtPlacar.visibility = View.GONE
                holder.txtFinalizado.visibility = View.GONE
                holder.ivVs.visibility = View.VISIBLE
            }
            // Code 100 shows the final score and the finished label taken from string resources.
            100 -> { // finalizado
                holder.txtPlacar.text = "${jogo.placarCasa} - ${jogo.placarVisitante}"
                holder.txtPlacar.visibility = View.VISIBLE
                holder.txtFinalizado.visibility = View.VISIBLE
                // Usar string externa
                holder.txtFinalizado.text = holder.itemView.context.getString(R.string.match_finished)
                holder.ivVs.visibility = View.GONE
            }
            else -> { // partida em andamento
                // Any other code lands here; the text is built even if a score is null, but the
                // check below hides it then.
                holder.txtPlacar.text = "${jogo.placarCasa} - ${jogo.placarVisitante}"
                // A postponed or cancelled game may have no scores; then none is shown.
                holder.txtPlacar.visibility = if (jogo.placarCasa != null && jogo.placarVisitante != null) View.VISIBLE else View.GONE
                holder.ivVs.visibility = View.GONE
                // Both fields are needed for the elapsed-minutes label; otherwise it is hidden so
                // a recycled row keeps no earlier label.
                if (jogo.statusDescricao != null && jogo.currentPeriodStartTimestamp != null) {
                    val nowSec = System.currentTimeMillis() / 1000
                    // Whole minutes since the period began, e.g. now 1000 s and start 700 s give
                    // 300 / 60 = 5; a start ahead of the clock gives 0 rather than a negative.
                    val minutos = ((nowSec - jogo.currentPeriodStartTimestamp) / 60).toInt().coerceAtLeast(0)
                    // Only the two half names are translated, matched case-insensitively; any
                    // other description is shown unchanged, giving e.g. "5' do 1º Tempo".
                    val periodo = when(jogo.statusDescricao.lowercase()) {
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

    override fun getItemCount(): Int = jogos.size
}
