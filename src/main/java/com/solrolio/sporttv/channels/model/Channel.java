/*
 * Serializable record of one channel as parsed from the server's JSON, passed between activities
 * as an intent extra. Every string field defaults to empty rather than null.
 */
package com.solrolio.sporttv.channels.model;

import java.io.Serializable;

public class Channel implements Serializable {

    private int channelId = 0;
    private String name = "";
    private String url = "";
    private String country = "";
    private String category = "";
    private String logoName = "";

    public String getName() {
        return name;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * ChannelRepository keeps only channels whose category equals "sport".
     */
    public String getCategory() {
        return category;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Serves as the logo image's file name; ChannelAdapter appends ".png".
     */
    public String getLogoName() {
        return logoName;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setLogoName(String logoName) {
        this.logoName = logoName;
    }
}
