/*
 * Binds a fixed list of rugby games to RecyclerView rows: onCreateViewHolder inflates
 * item_jogo_new and wraps it in a ViewHolder that looks up the row's views, and onBindViewHolder
 * fills them for the game at the given position. Each bind sets the team names, a local start time
 * and two crest images loaded by Picasso from team-id URLs. It then chooses by statusCode whether
 * to show the vs icon, a final score or a live score with elapsed minutes. Each branch sets the
 * visibility of the score, status and vs views itself, so a recycled row never keeps the previous
 * game's layout.
 */
package com.minenia.fasttvfree.esportes.rugbi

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

/**
 * Adapter do RecyclerView que exibe a lista de jogos de rugby
 */
class JogoAdapter(
    private val jogos: List<Jogo>
) : RecyclerView.Adapter<JogoAdapter.ViewHolder>() {

    /**
     * Looks up the row's views once per inflated row, so every later bind reuses these references.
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

        // Formata o horário do jogo
        val format = SimpleDateFormat("HH:mm\ndd/MM", Locale.getDefault())
        // The timestamp is in Unix seconds and Date takes milliseconds, so 1700000000 becomes
        // 1700000000000 ms, shown in the device's time zone as hour:minute, a line break, then
        // day/month.
        holder.txtHorario.text = format.format(Date(jogo.timestamp * 1000))
        
        // Carrega as imagens dos times usando IDs
        val imagemCasaUrl = "https://api.sofascore.app/api/v1/team/${jogo.casaId}/image"
        val imagemVisitanteUrl = "https://api.sofascore.app/api/v1/team/${jogo.visitanteId}/image"
        
        // Picasso fetches each crest asynchronously, so the image can appear after the row is
        // already on screen.
        Picasso.get()
            .load(imagemCasaUrl)
            .into(holder.imgTimeCasa)
            
        Picasso.get()
            .load(imagemVisitanteUrl)
            .into(holder.imgTimeVisitante)

        // Lógica de exibição do placar e status
        when (jogo.statusCode) {
            0 -> {
                // Jogo ainda não começou
                holder.txtPlacar.visibility = View.GONE
                holder.txtFinalizado.visibility = View.GONE
                holder.ivVs.visibility = View.VISIBLE
            }
            // Status 100 shows the score as home - away, for example 24 - 17, with the finished
            // label and no vs icon.
            100 -> {
                // Jogo finalizado
                holder.txtPlacar.text = "${jogo.placarCasa} - ${jogo.placarVisitante}"
                holder.txtPlacar.visibility = View.VISIBLE
                holder.txtFinalizado.visibility = View.VISIBLE
                holder.txtFinalizado.text = holder.itemView.context.getString(R.string.match_finished)
                holder.ivVs.visibility = View.GONE
            }
            else -> {
                // Jogo em andamento (qualquer outro statusCode)
                holder.txtPlacar.text = "${jogo.placarCasa} - ${jogo.placarVisitante}"
                // A postponed or cancelled game may have no scores; then none is shown.
                holder.txtPlacar.visibility = if (jogo.placarCasa != null && jogo.placarVisitante != null) View.VISIBLE else View.GONE
                holder.ivVs.visibility = View.GONE
                
                // Exibe status se disponível
                if (jogo.statusDescricao != null && jogo.currentPeriodStartTimestamp != null) {
                    // Calcula o tempo decorrido a partir do currentPeriodStartTimestamp
                    val currentTimestamp = System.currentTimeMillis() / 1000
                    // Both values are Unix seconds: a current time of 1700003000 and a period
                    // start of 1700000000 give 3000 s, which is 50 minutes. A period start later
                    // than the device clock gives a negative value, which coerceAtLeast raises to
                    // 0.
                    val elapsedSeconds = currentTimestamp - jogo.currentPeriodStartTimestamp
                    val elapsedMinutes = (elapsedSeconds / 60).toInt().coerceAtLeast(0)
                    
                    // Traduz o status para português
                    val statusTraduzido = when (jogo.statusDescricao?.lowercase()) {
                        "1st half" -> "1º Tempo"
                        "2nd half" -> "2º Tempo"
                        else -> jogo.statusDescricao ?: ""
                    }
                    
                    // Traced: for the status "2nd half" at 50 minutes this shows 50' do 2º Tempo.
                    // The match ignores case, and any other description is shown as it is.
                    holder.txtFinalizado.text = "$elapsedMinutes' do $statusTraduzido"
                    holder.txtFinalizado.visibility = View.VISIBLE
                } else {
                    holder.txtFinalizado.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The list is fixed at construction, and the adapter has no method to change it.
     */
    override fun getItemCount() = jogos.size
}
