/*
 * Shows a league standings table in a RecyclerView, with one fixed header row followed by one row
 * per StandingRow. Position 0 is always the header, so the item count is the list size plus one,
 * and data rows read the list at position minus one. Both row kinds inflate the same layout and
 * look up the same eight TextViews. Only onBindViewHolder decides whether those views get column
 * labels or a team's values.
 */
package com.minenia.fasttvfree.esportes.futebol

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.minenia.fasttvfree.R

class ClassificacaoAdapter(private val lista: List<StandingRow>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Tipos de visualização
    private val TYPE_HEADER = 0
    private val TYPE_ITEM = 1

    override fun getItemViewType(position: Int): Int {
        // Se for a posição 0 devolvemos um cabeçalho, se não um item
        return if (position == 0) TYPE_HEADER else TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_classificacao, parent, false)

        // HeaderViewHolder and ItemViewHolder hold identical views, so the class picked here is
        // the only thing onBindViewHolder checks to choose between header text and data.
        return if (viewType == TYPE_HEADER) {
            HeaderViewHolder(layout)
        } else {
            ItemViewHolder(layout)
        }
    }

    /**
     * The extra one is the header, so an empty list still shows a single row: the header alone,
     * with a count of 1.
     */
    override fun getItemCount(): Int = lista.size + 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            // The header labels are fixed text and fill the same eight views, in the same order,
            // that a data row fills below.
            holder.txtPos.text = "   P   "
            holder.txtTime.text = "Time"
            holder.txtPts.text = "Pts"
            holder.txtPJ.text = "J"
            holder.txtV.text = "V"
            holder.txtE.text = "E"
            holder.txtD.text = "D"
            holder.txtSG.text = "SG"
        } else if (holder is ItemViewHolder) {
            // For example, adapter position 3 reads lista[2], the third team in the list.
            val dado = lista[position - 1] // Subtraímos 1 por causa do cabeçalho na posição 0

            holder.txtPos.text = dado.position.toString()
            holder.txtTime.text = dado.teamName
            holder.txtPts.text = dado.points.toString()
            holder.txtPJ.text = dado.matches.toString()
            holder.txtV.text = dado.wins.toString()
            holder.txtE.text = dado.draws.toString()
            holder.txtD.text = dado.losses.toString()
            // goalDiff goes into the view as it is, with no conversion, while the other counts are
            // turned into text first.
            holder.txtSG.text = dado.goalDiff
        }
    }

    // ViewHolder para a Linha do Cabeçalho
    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtPos: TextView = view.findViewById(R.id.txtPos)
        val txtTime: TextView = view.findViewById(R.id.txtTime)
        val txtPts: TextView = view.findViewById(R.id.txtPts)
        val txtPJ: TextView = view.findViewById(R.id.txtPJ)
        val txtV: TextView = view.findViewById(R.id.txtV)
        val txtE: TextView = view.findViewById(R.id.txtE)
        val txtD: TextView = view.findViewById(R.id.txtD)
        val txtSG: TextView = view.findViewById(R.id.txtSG)
    }

    // ViewHolder para os Dados
    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtPos: TextView = view.findViewById(R.id.txtPos)
        val txtTime: TextView = view.findViewById(R.id.txtTime)
        val txtPts: TextView = view.findViewById(R.id.txtPts)
        val txtPJ: TextView = view.findViewById(R.id.txtPJ)
        val txtV: TextView = view.findViewById(R.id.txtV)
        val txtE: TextView = view.findViewById(R.id.txtE)
        val txtD: TextView = view.findViewById(R.id.txtD)
        val txtSG: TextView = view.findViewById(R.id.txtSG)
    }
}
