/*
 * Binds a list of table tennis games to RecyclerView rows. Each row shows team names, the start
 * time, team images fetched by team ID, and a score area whose layout is picked by status code.
 * Each bind sets the visibility of the score, status and "vs" views in every branch, so a recycled
 * row never keeps the previous game's layout.
 */
package com.minenia.fasttvfree.esportes.tenisdemesa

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
     * Looks up each row view once when the holder is created, so binding only assigns values.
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
        // The timestamp is in seconds, so it is multiplied by 1000 for Date; the pattern puts the
        // time above day/month in the device's default time zone.
        val sdf = SimpleDateFormat("HH:mm\ndd/MM", Locale.getDefault())
        holder.txtHorario.text = sdf.format(Date(jogo.timestamp * 1000))

        val urlCasa = "https://api.sofascore.app/api/v1/team/${jogo.casaId}/image"
        val urlVisitante = "https://api.sofascore.app/api/v1/team/${jogo.visitanteId}/image"
        // Picasso loads the images asynchronously; a new load into a recycled ImageView replaces
        // the earlier request for that view.
        Picasso.get().load(urlCasa).into(holder.imgTimeCasa)
        Picasso.get().load(urlVisitante).into(holder.imgTimeVisitante)

        // Codes 0 and 100 have fixed layouts; any other code shows scores only when both are
        // present, plus a period label when the data allows.
        when (jogo.statusCode) {
            // 0: sem placar, exibe apenas o "vs"
            0 -> {
                holder.txtPlacar.visibility = View.GONE
                holder.txtFinalizado.visibility = View.GONE
                holder.ivVs.visibility = View.VISIBLE
            }
            // 100: jogo finalizado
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
                    // Both values are epoch seconds, and integer division truncates: a start of
                    // 1000 with now at 1150 gives 2 minutes. If the start is later than the device
                    // clock, the result is clamped to 0.
                    val minutosDecorridos = ((agora - jogo.currentPeriodStartTimestamp) / 60)
                        .toInt()
                        .coerceAtLeast(0)
                    // Only the two half names are replaced, case-insensitively, so "1ST HALF"
                    // becomes "1º Tempo"; any other text is shown unchanged.
                    val descricao = when (jogo.statusDescricao?.lowercase()) {
                        "1st half" -> "1º Tempo"
                        "2nd half" -> "2º Tempo"
                        else -> jogo.statusDescricao
                    }
                    // Produces text such as "2' do 1º Tempo".
                    holder.txtFinalizado.text = "$minutosDecorridos' do $descricao"
                    holder.txtFinalizado.visibility = View.VISIBLE
                } else {
                    holder.txtFinalizado.visibility = View.GONE
                }
            }
        }
    }

    override fun getItemCount(): Int = jogos.size
}
