package com.minenia.fasttvfree.splash

import com.minenia.fasttvfree.canais.Category
import com.minenia.fasttvfree.canais.Channel

// Sealed class para representar os itens da lista (categoria ou canal)
sealed class ListItem {
    /**
     * isExpanded is a var so expansion can be toggled without copying the item.
     */
    data class CategoryItem(val category: Category, var isExpanded: Boolean = false) : ListItem()
    data class ChannelItem(val channel: Channel) : ListItem()
}
