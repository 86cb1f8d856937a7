/*
 * Reads the home menu JSON cached under AppData, or an empty array when nothing is cached. Each
 * array-valued key of a matching section counts as a poster row, and the items of all rows are
 * merged into one list keyed by id.
 */
package com.minenia.fasttvfree.splash

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

/**
 * Every item of every poster row of the cached home menu's entry with this name (AppData
 * menuCineResponse, which SplashActivity stores), without repeats.
 */
fun menuCineItems(context: Context, entry: String): List<JSONObject> {
    val items = LinkedHashMap<String, JSONObject>()
    val menu = JSONArray(context.getSharedPreferences("AppData", Context.MODE_PRIVATE).getString("menuCineResponse", null) ?: "[]")
    for (i in 0 until menu.length()) {
        val section = menu.getJSONObject(i)
        if (section.optString("name") != entry) continue
        for (row in section.keys()) {
            val posters = section.optJSONArray(row) ?: continue
            // putIfAbsent keeps the first item seen for each id, at its first position. Items
            // lacking an id all get the same default key from optString, so only the first of them
            // is kept.
            for (j in 0 until posters.length()) posters.getJSONObject(j).let { items.putIfAbsent(it.optString("id"), it) }
        }
    }
    return items.values.toList()
}
