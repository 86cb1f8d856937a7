/*
 * Binds a fixed list of Jogo matches into RecyclerView rows. onCreateViewHolder inflates a row,
 * and ViewHolder looks up its views once. onBindViewHolder then fills them per position with team
 * names, start time, team images fetched by id, and a score/status block chosen by statusCode.
 * Rows are recycled, so each status branch sets the visibility of the score, status and versus
 * views itself rather than relying on layout defaults.
 */
package com.minenia.fasttvfree.esportes.badminton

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
     * Finds each row view once when the holder is created, so binding only assigns values.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtTimeCasa: TextView = view.findViewById(R.id.mTvTeam1)
        val txtTimeVisitante: TextView = view.findViewById(R.id.mTvTeam2)
        val txtHorario: TextView = view.findViewById(R.id.mTvMatchTime)
        val imgTimeCasa : ImageView = view.findViewById(R.id.mIvTeam1)
        val imgTimeVisitante: ImageView =view.findViewById(R.id.mIvTeam2)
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

        // A new formatter is built on every bind with the device locale and time zone, and the
        // pattern gives two lines: hour:minute above day/month. timestamp is in seconds, so it is
        // multiplied to milliseconds for Date.
        val sdf = SimpleDateFormat("HH:mm\ndd/MM", Locale.getDefault())
        holder.txtHorario.text = sdf.format(Date(jogo.timestamp * 1000))

        // Images are addressed by team id, not by name, so casaId and visitanteId must be set for
        // the images to load.
        val urlCasa = "https://api.sofascore.app/api/v1/team/${jogo.casaId}/image"
        val urlVisitante = "https://api.sofascore.app/api/v1/team/${jogo.visitanteId}/image"

        Picasso.get().load(urlCasa).into(holder.imgTimeCasa)
        Picasso.get().load(urlVisitante).into(holder.imgTimeVisitante)

        when (jogo.statusCode) {
            100 -> {
                // Partida terminou
                holder.txtPlacar.text = "${jogo.placarCasa} - ${jogo.placarVisitante}"
                holder.txtPlacar.visibility = View.VISIBLE
                holder.txtFinalizado.visibility = View.VISIBLE
                holder.txtFinalizado.text = holder.itemView.context.getString(R.string.match_finished)
                holder.ivVs.visibility = View.GONE
            }

            0 -> {
                // Partida ainda não começou
                holder.txtPlacar.visibility = View.GONE
                holder.txtFinalizado.visibility = View.GONE
                holder.ivVs.visibility = View.VISIBLE
            }

            else -> {
                // Em andamento
                holder.txtPlacar.text = "${jogo.placarCasa} - ${jogo.placarVisitante}"
                // A postponed or cancelled game may have no scores; then none is shown.
                holder.txtPlacar.visibility = if (jogo.placarCasa != null && jogo.placarVisitante != null) View.VISIBLE else View.GONE
                holder.ivVs.visibility = View.GONE

                if (jogo.statusDescricao != null && jogo.currentPeriodStartTimestamp != null) {
                    // Minutos desde o início do período atual
                    val agora = System.currentTimeMillis() / 1000
                    // Elapsed whole minutes, truncated. With agora 4000 and a period start of
                    // 3100, 900 s / 60 gives 15, shown as 15' do 1º Tempo. A start later than now
                    // would give a negative count, which is clamped to 0.
                    val minutos = ((agora - jogo.currentPeriodStartTimestamp) / 60).toInt().coerceAtLeast(0)

                    // The match is on the lowercased description, so any casing of the two half
                    // labels is translated; every other description is shown as received.
                    val periodo = when (jogo.statusDescricao?.lowercase()) {
                        "1st half" -> "1º Tempo"
                        "2nd half" -> "2º Tempo"
                        else -> jogo.statusDescricao ?: ""
                    }

                    holder.txtFinalizado.text = "$minutos' do $periodo"
                    holder.txtFinalizado.visibility = View.VISIBLE
                } else {
                    holder.txtFinalizado.visibility = View.GONE
                }
            }
        }
    }


    override fun getItemCount() = jogos.size
}
