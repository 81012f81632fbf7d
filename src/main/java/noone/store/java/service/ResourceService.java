/*
 * Declares lookups for book names, a book's chapter list, and a chapter's content path.
 */
package noone.store.java.service;

import java.util.List;

public interface ResourceService {

    /**
     * 获取书本的名称
     */
    public List getBookNames();

    /**
     * 获取书本的章节
     */
    public List getChapterByName(String bookName);

    /**
     * 获取章节内容的路径
     */
    public String getContentPath(String bookName, int pos);
}
