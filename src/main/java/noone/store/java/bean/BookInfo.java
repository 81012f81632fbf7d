/*
 * Has getters but no setters or constructor arguments, so its fields stay null unless something
 * fills them directly.
 */
package noone.store.java.bean;

import java.util.List;

/**
 * One book of config.json: its name and its chapter names, in order.
 */
public class BookInfo {

    private String bookName;
    private List<String> indexList;

    public String getBookName() {
        return bookName;
    }

    public List<String> getIndexList() {
        return indexList;
    }
}
