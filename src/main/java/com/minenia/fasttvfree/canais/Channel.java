package com.minenia.fasttvfree.canais;

import java.util.List;

public class Channel {
    private int chid;
    private String name;
    private String address;
    /**
     * Image URL for the channel logo; the list adapter falls back to the app icon when it is null
     * or empty.
     */
    private String big;
    /**
     * Zero means the channel uses its own epg; otherwise it holds the chid of the channel whose
     * epg is shown instead.
     */
    private int epgSameAs;
    private List<EPGProgram> epg;
    private boolean paid;

    public Channel(int chid, String name, String address, String big, int epgSameAs, List<EPGProgram> epg, boolean paid) {
        this.chid = chid;
        this.name = name;
        this.address = address;
        this.big = big;
        this.epgSameAs = epgSameAs;
        this.epg = epg;
        this.paid = paid;
    }

    public int getChid() {
        return chid;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getBig() {
        return big;
    }

    public int getEpgSameAs() {
        return epgSameAs;
    }

    public List<EPGProgram> getEpg() {
        return epg;
    }

    public boolean isPaid() {
        return paid;
    }
}
