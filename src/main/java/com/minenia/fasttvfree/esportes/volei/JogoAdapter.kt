/*
 * Binds a fixed list of Jogo values to match rows. onCreateViewHolder inflates a row and
 * ViewHolder looks up its views once, then onBindViewHolder fills them for one position. Each bind
 * sets the names, a local start time and both team logos, then picks the score, label and vs-icon
 * visibility from statusCode. Logos load asynchronously through Picasso from URLs built from the
 * team ids.
 */
package com.minenia.fasttvfree.esportes.volei

import android.annotation.SuppressLint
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
     * Caches the row's views so that binding does no lookups. Each id must exist in item_jogo_new,
     * or construction throws when it assigns null to a non-null property.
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

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val jogo = jogos[position]

        // Nomes dos times
        holder.txtTimeCasa.text = jogo.casa
        holder.txtTimeVisitante.text = jogo.visitante

        // Horário formatado
        val formato = SimpleDateFormat("HH:mm\ndd/MM", Locale.getDefault())
        // timestamp is in seconds, so it is scaled to milliseconds. The pattern puts the time
        // above the day and month, for example 20:30 over 15/03, in the device's time zone.
        val horario = formato.format(Date(jogo.timestamp * 1000))
        holder.txtHorario.text = horario

        // Logos
        val logoCasa = "https://api.sofascore.app/api/v1/team/${jogo.casaId}/image"
        val logoVisitante = "https://api.sofascore.app/api/v1/team/${jogo.visitanteId}/image"
        Picasso.get().load(logoCasa).into(holder.imgTimeCasa)
        Picasso.get().load(logoVisitante).into(holder.imgTimeVisitante)

        // Holders are reused, so every branch sets the visibility of the score, the label and the
        // vs icon itself. A branch that left one out would show the previous row's state.
        when (jogo.statusCode) {
            0 -> {
                // Não iniciado: só horário e logos
                holder.txtPlacar.visibility = View.GONE
                holder.txtFinalizado.visibility = View.GONE
                holder.ivVs.visibility = View.VISIBLE
            }
            100 -> {
                // Finalizado
                holder.txtPlacar.text = "${jogo.placarCasa} - ${jogo.placarVisitante}"
                holder.txtPlacar.visibility = View.VISIBLE
                holder.txtFinalizado.text = holder.itemView.context.getString(R.string.match_finished)
                holder.txtFinalizado.visibility = View.VISIBLE
                holder.ivVs.visibility = View.GONE
            }
            else -> {
                // Ao vivo
                holder.txtPlacar.text = "${jogo.placarCasa} - ${jogo.placarVisitante}"
                // A postponed or cancelled game may have no scores; then none is shown.
                holder.txtPlacar.visibility = if (jogo.placarCasa != null && jogo.placarVisitante != null) View.VISIBLE else View.GONE
                holder.ivVs.visibility = View.GONE

                // Exibir tempo/set atual se disponíveis
                if (jogo.statusDescricao != null && jogo.currentPeriodStartTimestamp != null) {
                    // Counts whole minutes since the period began, so a start 150 s ago gives 2. A
                    // start in the future clamps to 0. The value is fixed at bind time and changes
                    // only when the row is bound again.
                    val minutosDecorridos = ((System.currentTimeMillis() / 1000 - jogo.currentPeriodStartTimestamp) / 60).toInt()
                        .coerceAtLeast(0)

                    // Matches ignoring case, so "1st Half" becomes 1º Tempo. Any other description
                    // is shown as received.
                    val descricao = when (jogo.statusDescricao?.lowercase()) {
                        "1st half" -> "1º Tempo"
                        "2nd half" -> "2º Tempo"
                        else -> jogo.statusDescricao ?: ""
                    }

                    // Reuses the finished-label view, for example 2' do 1º Tempo.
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
