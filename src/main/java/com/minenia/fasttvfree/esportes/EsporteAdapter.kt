/*
 * Shows a list of Esporte entries as rows with a display name and a live count, and passes the
 * tapped entry back to the caller through onItemClick. The list is fixed at construction, so a new
 * list needs a new adapter.
 */
package com.minenia.fasttvfree.esportes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.minenia.fasttvfree.R

/**
 * The caller decides what a tap does; the adapter only passes back the tapped item.
 */
class EsporteAdapter(
    private val lista: List<Esporte>,
    private val onItemClick: (Esporte) -> Unit
) : RecyclerView.Adapter<EsporteAdapter.EsporteViewHolder>() {

    inner class EsporteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nomeEsporte: TextView = itemView.findViewById(R.id.nomeEsporte)
        val aoVivoEsporte: TextView = itemView.findViewById(R.id.aoVivoEsporte)

        init {
            itemView.setOnClickListener {
                // The position is read at click time, not when the holder was created, because one
                // holder is reused for different rows as the list scrolls.
                onItemClick(lista[adapterPosition])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EsporteViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_esporte, parent, false)
        return EsporteViewHolder(view)
    }

    override fun onBindViewHolder(holder: EsporteViewHolder, position: Int) {
        val item = lista[position]
        // Turns API keys into Portuguese labels; a key with no entry is shown as it is, so "MMA -
        // UFC" appears unchanged.
        val nomeTraduzido =  when (item.nome) {
            "badminton" -> "Badminton"
            "ice-hockey" -> "Hockey"
            "baseball" -> "Beisebol"
            "esports" -> "eSports"
            "futsal" -> "Futsal"
            "volleyball" -> "Vôlei"
            "tennis" -> "Tênis"
            "american-football" -> "Futebol Americano"
            "handball" -> "Handeball"
            "rugby" -> "Rugby"
            "table-tennis" -> "Tenis de Mesa"
            "football" -> "Futebol"
            "basketball" -> "Basquete"
            "minifootball" -> "Fut 7"
            "cricket" -> "Cricket"
            else -> item.nome
        }
        holder.nomeEsporte.text = nomeTraduzido
        // Only the live count is shown; total is carried in the item but not displayed.
        holder.aoVivoEsporte.text = "Ao vivo: ${item.aoVivo}"
    }

    override fun getItemCount(): Int = lista.size
}
