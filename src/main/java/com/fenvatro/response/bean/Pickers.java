/*
 * Pairs a display string with an id for one picker row, and only the display text has a getter.
 */
package com.fenvatro.response.bean;

/**
 * 选择器的一项：显示的文字和它的 id
 */
public class Pickers {
    private String showContent;
    private String showId;

    public Pickers(String showContent, String showId) {
        this.showContent = showContent;
        this.showId = showId;
    }

    public String getShowContent() {
        return showContent;
    }
}
