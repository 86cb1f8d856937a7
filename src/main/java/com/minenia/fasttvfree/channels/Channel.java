package com.minenia.fasttvfree.channels;

/**
 * One IPTV channel as getIptv() lists it; start and end times are epoch seconds.
 */
public class Channel {
    private String id;
    private String channel;
    private String description;
    private String mondrianLogo;
    private String type;
    private long endTime;
    private int episodeNumber;
    private String formattedTime;
    private String image;
    private String logo;
    private int progress;
    private int seasonNumber;
    private long startTime;
    private String title;

    public Channel(String id, String channel, String description, String mondrianLogo, String type, long endTime,
                   int episodeNumber, String formattedTime, String image, String logo, int progress,
                   int seasonNumber, long startTime, String title) {
        this.id = id;
        this.channel = channel;
        this.description = description;
        this.mondrianLogo = mondrianLogo;
        this.type = type;
        this.endTime = endTime;
        this.episodeNumber = episodeNumber;
        this.formattedTime = formattedTime;
        this.image = image;
        this.logo = logo;
        this.progress = progress;
        this.seasonNumber = seasonNumber;
        this.startTime = startTime;
        this.title = title;
    }

    public String getId() { return id; }
    public String getChannel() { return channel; }
    public String getDescription() { return description; }
    public String getMondrianLogo() { return mondrianLogo; }
    public String getType() { return type; }
    public long getEndTime() { return endTime; }
    public String getImage() { return image; }
    public int getProgress() { return progress; }
    public long getStartTime() { return startTime; }
    public String getTitle() { return title; }
}
