/*
 * Fills RecyclerView rows from a fixed list of Jogo: the home and away team names, a local start
 * time, both team logos, and a score or status area chosen by statusCode. onCreateViewHolder
 * inflates item_jogo_new, and ViewHolder looks up each child view once. onBindViewHolder then
 * writes the game at each position into those cached views. The adapter never changes the list,
 * and getItemCount reports its size.
 */
package com.minenia.fasttvfree.esportes.baseball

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
     * Caches the row's views so that binding does not repeat the findViewById lookups each time a
     * row is reused.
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
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_jogo_new, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val jogo = jogos[position]

        holder.txtTimeCasa.text = jogo.casa
        holder.txtTimeVisitante.text = jogo.visitante

        // The pattern puts the time on the first line and day/month on the second, using the
        // device's locale.
        val formatador = SimpleDateFormat("HH:mm\ndd/MM", Locale.getDefault())
        // timestamp is in seconds and Date expects milliseconds, hence the factor of 1000.
        val dataHora = Date(jogo.timestamp * 1000)
        holder.txtHorario.text = formatador.format(dataHora)

        // Logo URLs are built from the team ids, and Picasso loads them into the image views
        // asynchronously.
        val logoCasa = "https://api.sofascore.app/api/v1/team/${jogo.casaId}/image"
        val logoVisitante = "https://api.sofascore.app/api/v1/team/${jogo.visitanteId}/image"
        Picasso.get().load(logoCasa).into(holder.imgTimeCasa)
        Picasso.get().load(logoVisitante).into(holder.imgTimeVisitante)

        // Every branch sets the visibility of the score, status and "vs" views, because a recycled
        // row still shows whatever the previous game left there.
        when (jogo.statusCode) {
            0 -> { // Não iniciado
                holder.txtPlacar.visibility = View.GONE
                holder.txtFinalizado.visibility = View.GONE
                holder.ivVs.visibility = View.VISIBLE
            }
            100 -> { // Finalizado
                holder.txtPlacar.text = "${jogo.placarCasa} - ${jogo.placarVisitante}"
                holder.txtPlacar.visibility = View.VISIBLE
                holder.txtFinalizado.visibility = View.VISIBLE
                holder.txtFinalizado.text = holder.itemView.context.getString(R.string.match_finished)
                holder.ivVs.visibility = View.GONE
            }
            else -> { // Em andamento
                holder.txtPlacar.text = "${jogo.placarCasa} - ${jogo.placarVisitante}"
                // A postponed or cancelled game may have no scores; then none is shown.
                holder.txtPlacar.visibility = if (jogo.placarCasa != null && jogo.placarVisitante != null) View.VISIBLE else View.GONE
                holder.ivVs.visibility = View.GONE

                // Exibir minuto + tempo (1st Half / 2nd Half)
                if (jogo.statusDescricao != null && jogo.currentPeriodStartTimestamp != null) {
                    // Converted to seconds to match currentPeriodStartTimestamp.
                    val agora = System.currentTimeMillis() / 1000
                    // Whole minutes since the period started, e.g. 1830 s elapsed gives 30. A
                    // start time ahead of the device clock is clamped to 0.
                    val minutoAtual = ((agora - jogo.currentPeriodStartTimestamp) / 60).toInt().coerceAtLeast(0)
                    // The match ignores case, and any other description is shown unchanged.
                    val periodo = when (jogo.statusDescricao?.lowercase()) {
                        "1st half" -> "1º Tempo"
                        "2nd half" -> "2º Tempo"
                        else -> jogo.statusDescricao ?: ""
                    }

                    // For example, "30' do 2º Tempo".
                    holder.txtFinalizado.text = "$minutoAtual' do $periodo"
                    holder.txtFinalizado.visibility = View.VISIBLE
                } else {
                    holder.txtFinalizado.visibility = View.GONE
                }
            }
        }


    }

    override fun getItemCount() = jogos.size
}
