/*
 * Shows a fixed list of Jogo entries in a RecyclerView, one row each. onCreateViewHolder inflates
 * a row and ViewHolder finds its views once. onBindViewHolder fills them on every bind and loads
 * both team crests from URLs built from team ids. By statusCode it then shows a vs icon, a final
 * score or a live score with elapsed minutes.
 */
package com.minenia.fasttvfree.esportes.esports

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
     * Holds the row's views so findViewById runs once per inflated row, not on each bind.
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

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_jogo_new, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val jogo = jogos[position]

        holder.txtTimeCasa.text = jogo.casa
        holder.txtTimeVisitante.text = jogo.visitante

        // Formatação do horário
        val formatoDataHora = SimpleDateFormat("HH:mm\ndd/MM", Locale.getDefault())
        // timestamp is in seconds and Date takes milliseconds, hence the factor 1000; the pattern
        // gives two lines, time over day/month, in the device's default time zone.
        val dataHora = formatoDataHora.format(Date(jogo.timestamp * 1000))
        holder.txtHorario.text = dataHora

        // URL da imagem do time
        val urlCasa = "https://api.sofascore.app/api/v1/team/${jogo.casaId}/image"
        val urlVisitante = "https://api.sofascore.app/api/v1/team/${jogo.visitanteId}/image"

        // Both crests are requested on every bind, keyed only by the team id of the match now at
        // this position.
        Picasso.get()
            .load(urlCasa)
            .into(holder.imgTimeCasa)

        Picasso.get()
            .load(urlVisitante)
            .into(holder.imgTimeVisitante)

        // Lógica para placar ou vs
        when (jogo.statusCode) {
            // Every branch below sets the visibility of txtPlacar, txtFinalizado and ivVs, since a
            // recycled row keeps whatever the last bound match left.
            0 -> { // Jogo não começou
                holder.txtPlacar.visibility = View.GONE
                holder.txtFinalizado.visibility = View.GONE
                holder.ivVs.visibility = View.VISIBLE
            }
            100 -> { // Jogo terminado
                holder.txtPlacar.text = "${jogo.placarCasa} - ${jogo.placarVisitante}"
                holder.txtPlacar.visibility = View.VISIBLE
                holder.txtFinalizado.visibility = View.VISIBLE
                holder.txtFinalizado.text = holder.itemView.context.getString(R.string.match_finished)
                holder.ivVs.visibility = View.GONE
            }
            else -> { // Jogo em andamento
                // The text is set even when a score is null; the visibility test below hides it in
                // that case.
                holder.txtPlacar.text = "${jogo.placarCasa} - ${jogo.placarVisitante}"
                // A postponed or cancelled game may have no scores; then none is shown.
                holder.txtPlacar.visibility = if (jogo.placarCasa != null && jogo.placarVisitante != null) View.VISIBLE else View.GONE
                holder.ivVs.visibility = View.GONE

                // Mostra os minutos decorridos do período atual
                if (jogo.statusDescricao != null && jogo.currentPeriodStartTimestamp != null) {
                    val agora = System.currentTimeMillis() / 1000
                    // Seconds since the current period began, by the device clock; 150 seconds
                    // gives 150 / 60 = 2 minutes after integer division.
                    val segundosJogo = agora - jogo.currentPeriodStartTimestamp
                    var minutosDecorridos = (segundosJogo / 60).toInt()

                    // Garante que os minutos não sejam negativos
                    minutosDecorridos = minutosDecorridos.coerceAtLeast(0)

                    // Only the two half descriptions are translated, matched case-insensitively;
                    // any other description is shown exactly as received.
                    val periodo = when(jogo.statusDescricao?.lowercase()) {
                        "1st half" -> "1º Tempo"
                        "2nd half" -> "2º Tempo"
                        else -> jogo.statusDescricao ?: ""
                    }

                    // For example, 2 minutes into "2nd half" reads 2' do 2º Tempo.
                    holder.txtFinalizado.text = "${minutosDecorridos}' do $periodo"
                    holder.txtFinalizado.visibility = View.VISIBLE
                } else {
                    holder.txtFinalizado.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Row count is the size of the list passed in.
     */
    override fun getItemCount(): Int = jogos.size
}
