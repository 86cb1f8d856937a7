package com.minenia.fasttvfree.canais;

/**
 * One guide entry of a channel, as the channel list's "epg" array holds it; time and endTime are
 * "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" texts.
 */
public class EPGProgram {
    private String name;
    private String time;
    private String endTime;

    public String getName() { return name; }
    public String getTime() { return time; }
    public String getEndTime() { return endTime; }
}
