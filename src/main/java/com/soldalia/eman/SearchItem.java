package com.soldalia.eman;

/**
 * One topic of the search screen: the text shown and matched, and the page the topic starts on.
 */
public class SearchItem {
    String text;
    int pageNumber;

    public SearchItem(String text, int pageNumber) {
        this.text = text;
        this.pageNumber = pageNumber;
    }
}
