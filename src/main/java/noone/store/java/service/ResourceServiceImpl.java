/*
 * Holds the book configuration as an eagerly created singleton. Init parses a JSON object from
 * /assets/config.json into a map from book key to BookInfo, and the lookups read that map. Chapter
 * lists, chapter titles and asset URLs are all found by that map key.
 */
package noone.store.java.service;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import noone.store.java.Utils.IOUtils;
import noone.store.java.bean.BookInfo;

public class ResourceServiceImpl implements ResourceService {

    /**
     * Static and filled lazily; Init does not clear it, so it keeps the names from the first
     * non-empty map it was built from.
     */
    private static List<String> bookNames = new ArrayList<>();
    // 存放书籍信息
    private Map<String, BookInfo> bookInfoHashMap = new HashMap<>();

    private static final String ASSEST_FOLDER = "file:///android_asset/book/";

    private static final ResourceServiceImpl resourceService = new ResourceServiceImpl();

    private ResourceServiceImpl(){
    }

    public static ResourceServiceImpl getInstance(){
        return resourceService;
    }

    public void Init(){
        InputStream in = this.getClass().getResourceAsStream("/assets/config.json" );
        try {
            String json = IOUtils.toString(in);
            Gson gson = new Gson();
            bookInfoHashMap = gson.fromJson(json, new TypeToken<Map<String, BookInfo>>(){}.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public List<String> getBookNames() {
        if (bookNames.isEmpty()){
            for (Map.Entry<String, BookInfo> entry : bookInfoHashMap.entrySet()) {
                bookNames.add(entry.getValue().getBookName());
            }
        }
        return bookNames;
    }

    @Override
    public List<String> getChapterByName(String bookName) {
        return bookInfoHashMap.get(bookName).getIndexList();
    }

    public String getChapterName(String bookName , int index){
        return bookInfoHashMap.get(bookName).getIndexList().get(index);
    }

    @Override
    public String getContentPath(String bookName, int index) {
        return ASSEST_FOLDER + bookName +"/"+ bookInfoHashMap.get(bookName).getIndexList().get(index)+".html";
    }
}
