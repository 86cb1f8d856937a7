package com.minenia.fasttvfree.premiere

/**
 * One channel of getPremiere(); its id is the video_id that the playback service is asked for.
 * Start and end times are epoch seconds.
 */
data class Channel(
    val id: String,
    val channel: String,
    val description: String,
    val mondrianLogo: String,
    val type: String,
    val endTime: Long,
    val episodeNumber: Int,
    val formattedTime: String,
    val image: String,
    val logo: String,
    val progress: Int,
    val seasonNumber: Int,
    val startTime: Long,
    val title: String
)
