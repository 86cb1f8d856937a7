/*
 * Shows a list of tennis Jogo records as RecyclerView rows inflated from item_jogo_new, with
 * ViewHolder caching each row's views. onBindViewHolder fills in the names and the start time, and
 * has Picasso load both team logos from URLs built from the team ids. It then picks a status
 * layout from statusCode. Code 100 shows the score and a finished label, 0 shows the vs image, and
 * any other code shows the score. That last case also shows the elapsed minutes of the current
 * period when the status text and period start are present.
 */
package com.minenia.fasttvfree.esportes.tenis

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
 * Holds the list as given; the row count and each binding read it only by index.
 */
class JogoAdapter(private val jogos: List<Jogo>) : RecyclerView.Adapter<JogoAdapter.ViewHolder>() {

    /**
     * Looks up each row view once, so binding does not search the layout again.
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
        val sdf = SimpleDateFormat("HH:mm\ndd/MM", Locale.getDefault())
        // timestamp is in seconds and Date takes milliseconds, hence the factor of 1000.
        val horario = sdf.format(Date(jogo.timestamp * 1000))
        holder.txtHorario.text = horario

        val imageUrlCasa = "https://api.sofascore.app/api/v1/team/${jogo.casaId}/image"
        val imageUrlVisitante = "https://api.sofascore.app/api/v1/team/${jogo.visitanteId}/image"
        // Picasso loads each logo asynchronously into the recycled ImageView.
        Picasso.get().load(imageUrlCasa).into(holder.imgTimeCasa)
        Picasso.get().load(imageUrlVisitante).into(holder.imgTimeVisitante)

        // Each branch sets the visibility of every status view it relies on, because a recycled
        // row keeps whatever state the match it showed before left behind.
        when (jogo.statusCode) {
            100 -> { // Finalizado
                holder.txtPlacar.text = "${jogo.placarCasa} - ${jogo.placarVisitante}"
                holder.txtPlacar.visibility = View.VISIBLE
                holder.txtFinalizado.visibility = View.VISIBLE
                holder.txtFinalizado.text = holder.itemView.context.getString(R.string.match_finished)
                holder.ivVs.visibility = View.GONE // Oculta a imagem "vs"
            }
            0 -> { // Não iniciado
                holder.txtPlacar.visibility = View.GONE
                holder.txtFinalizado.visibility = View.GONE
                holder.ivVs.visibility = View.VISIBLE // Mostra a imagem "vs"
            }
            else -> { // Em andamento
                holder.txtPlacar.text = "${jogo.placarCasa} - ${jogo.placarVisitante}"
                // A postponed or cancelled game may have no scores; then none is shown.
                holder.txtPlacar.visibility = if (jogo.placarCasa != null && jogo.placarVisitante != null) View.VISIBLE else View.GONE
                holder.ivVs.visibility = View.GONE // Oculta a imagem "vs"

                // Exibe o tempo decorrido apenas quando há descrição do status e início do período
                if (jogo.statusDescricao != null && jogo.currentPeriodStartTimestamp != null) {
                    val currentTimeInSeconds = System.currentTimeMillis() / 1000

                    // Calcula a diferença em minutos
                    val elapsedTimeInSeconds = currentTimeInSeconds - jogo.currentPeriodStartTimestamp
                    // Integer division truncates: 5430 s since the period began gives 90, shown as
                    // 90'. A period start ahead of the device clock gives a negative value, which
                    // is clamped to 0 below.
                    val elapsedTimeInMinutes = elapsedTimeInSeconds / 60

                    // Formata o status do tempo
                    val matchTime = "${elapsedTimeInMinutes.toInt().coerceAtLeast(0)}'" // Garante que não seja negativo
                    // Matching ignores case, so "1st Half" also maps; any other description is
                    // shown unchanged.
                    val statusText = when (jogo.statusDescricao.lowercase()) {
                        "1st half" -> "1º Tempo"
                        "2nd half" -> "2º Tempo"
                        else -> jogo.statusDescricao ?: ""
                    }

                    // Gives text such as 45' do 1º Tempo.
                    holder.txtFinalizado.text = "$matchTime do $statusText" // Atualiza o texto
                    holder.txtFinalizado.visibility = View.VISIBLE // Exibe o texto
                } else {
                    // Hides a label left over from an earlier finished or live binding.
                    holder.txtFinalizado.visibility = View.GONE
                }
            }
        }
    }

    override fun getItemCount() = jogos.size
}
