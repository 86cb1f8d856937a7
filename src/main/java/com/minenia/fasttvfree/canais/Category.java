package com.minenia.fasttvfree.canais;

import java.util.List;

/**
 * Groups channels under one category id and name; the channel list is kept as the reference passed
 * in.
 */
public class Category {

    private int category_id;
    private String category_name;
    private List<Channel> channels;

    public Category(int category_id, String category_name, List<Channel> channels) {
        this.category_id = category_id;
        this.category_name = category_name;
        this.channels = channels;
    }

    public int getCategoryId() { return category_id; }
    public String getCategoryName() { return category_name; }
    public List<Channel> getChannels() { return channels; }
}
