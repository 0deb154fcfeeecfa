package com.soldalia.eman;

/**
 * One saved bookmark: the row id, the name shown in the list, the page and a comment.
 */
public class BookmarkandCommentClass {
    int id;
    String name;
    int pageNumber;
    String comment;

    public BookmarkandCommentClass(int id, String name, int pageNumber, String comment) {
        this.id = id;
        this.name = name;
        this.pageNumber = pageNumber;
        this.comment = comment;
    }

    public String getName() {
        return name;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public String getComment() {
        return comment;
    }
}
