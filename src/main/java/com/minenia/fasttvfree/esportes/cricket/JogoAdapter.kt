/*
 * Binds a fixed list of Jogo matches to RecyclerView rows. onCreateViewHolder inflates
 * item_jogo_new and ViewHolder finds its views once. onBindViewHolder fills in the team names, the
 * kickoff time and both team logos. It then uses statusCode to choose whether the row shows the vs
 * icon, a final score with a finished label, or a score with elapsed minutes.
 */
package com.minenia.fasttvfree.esportes.cricket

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
     * Keeps the view references found once per inflated row, so each bind only assigns values and
     * does not search the layout again.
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
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_jogo_new, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val jogo = jogos[position]

        holder.txtTimeCasa.text = jogo.casa
        holder.txtTimeVisitante.text = jogo.visitante

        // Data e horário
        val formato = SimpleDateFormat("HH:mm\ndd/MM", Locale.getDefault())
        // timestamp is in seconds and Date takes milliseconds, hence the multiply. The pattern
        // puts the time above day/month, using the device's time zone and locale.
        holder.txtHorario.text = formato.format(Date(jogo.timestamp * 1000))

        // Logos dos times
        val urlCasa = "https://api.sofascore.app/api/v1/team/${jogo.casaId}/image"
        val urlVisitante = "https://api.sofascore.app/api/v1/team/${jogo.visitanteId}/image"
        // Picasso loads each logo asynchronously from a URL built from that team's id.
        Picasso.get().load(urlCasa).into(holder.imgTimeCasa)
        Picasso.get().load(urlVisitante).into(holder.imgTimeVisitante)

        // Mostrar status do jogo
        when (jogo.statusCode) {
            0 -> {
                // Não começou
                holder.txtPlacar.visibility = View.GONE
                holder.txtFinalizado.visibility = View.GONE
                holder.ivVs.visibility = View.VISIBLE
            }
            100 -> {
                // Finalizado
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
                val status = jogo.statusDescricao
                val start = jogo.currentPeriodStartTimestamp
                if (status != null && start != null) {
                    val agora = System.currentTimeMillis() / 1000
                    // Whole minutes since the current period began, truncated by integer division,
                    // so 125 seconds gives 2.
                    var minuto = ((agora - start) / 60).toInt()
                    // A period start later than the device clock would give a negative minute, so
                    // it is clamped to 0.
                    minuto = minuto.coerceAtLeast(0)
                    // The match ignores case, so "1st Half" also becomes "1º Tempo". Any other
                    // status is shown as received.
                    val statusFormatado = when (status.lowercase()) {
                        "1st half" -> "1º Tempo"
                        "2nd half" -> "2º Tempo"
                        else -> status
                    }
                    // For example, 2 minutes into "1st half" reads "2' do 1º Tempo".
                    holder.txtFinalizado.text = "$minuto' do $statusFormatado"
                    holder.txtFinalizado.visibility = View.VISIBLE
                } else {
                    // Without both a status and a period start there is no minute to compute, so
                    // the line is hidden.
                    holder.txtFinalizado.visibility = View.GONE
                }
            }
        }
    }

    override fun getItemCount(): Int = jogos.size
}
