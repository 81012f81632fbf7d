/*
 * Drives the app under Robolectric from the home screen into one book's chapter list and then into
 * a chapter page, checking list rows, titles, intent extras and the loaded asset URL. openBook
 * clicks a home entry and builds the started IndexActivity from the captured intent, so every test
 * passes through the real launch path. The last test checks that ResourceServiceImpl agrees with
 * the home screen's book names and that every chapter page exists on the test classpath.
 */
package noone.store.java;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import noone.store.java.service.ResourceServiceImpl;
import noone.store.java.view.ContentActivity;
import noone.store.java.view.IndexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BookTest {

    private static IndexActivity openBook(int entry) {
        MainActivity main = MainActivityTest.start();
        main.findViewById(entry).performClick();
        // Robolectric records a started activity without running it, so the captured intent is
        // replayed into a newly built IndexActivity.
        return Robolectric.buildActivity(IndexActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void indexListsTheBooksChaptersInOrder() {
        IndexActivity index = openBook(R.id.lv_step02);
        ListView list = index.findViewById(R.id.lv_index_container);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            rows.add(((TextView) list.getAdapter().getView(i, null, list)).getText().toString());
        }
        // lv_step02 is the second home entry, so the rows and title must be those of Java进阶, the
        // second name in MainActivityTest.BOOKS.
        assertEquals(Arrays.asList("集合", "多线程"), rows);
        assertEquals("Java进阶", index.getSupportActionBar().getTitle());
        shadowOf(index).clickMenuItem(android.R.id.home);
        assertTrue(index.isFinishing());
    }

    @Test
    public void tappingAChapterShowsItsPage() {
        IndexActivity index = openBook(R.id.lv_step02);
        // Clicking position 1 must send the book name and that index as pos, which ContentActivity
        // turns into the second chapter's title and page.
        shadowOf((ListView) index.findViewById(R.id.lv_index_container)).performItemClick(1);
        Intent intent = shadowOf(index).getNextStartedActivity();
        assertEquals("Java进阶", intent.getStringExtra("bookName"));
        assertEquals(1, intent.getIntExtra("pos", -1));
        ContentActivity content = Robolectric.buildActivity(ContentActivity.class, intent).setup().get();
        assertEquals("多线程", content.getSupportActionBar().getTitle());
        WebView webView = content.findViewById(R.id.webView);
        // The URL is built from the asset folder, the book name and the chapter name plus .html.
        assertEquals("file:///android_asset/book/Java进阶/多线程.html", shadowOf(webView).getLastLoadedUrl());
        shadowOf(content).clickMenuItem(android.R.id.home);
        assertTrue(content.isFinishing());

        // Without pos, the page falls back to the chapter at index 0.
        intent.removeExtra("pos");
        content = Robolectric.buildActivity(ContentActivity.class, intent).setup().get();
        assertEquals("集合", content.getSupportActionBar().getTitle());
    }

    @Test
    public void everyBookOnTheHomeScreenHasItsChaptersAndPages() {
        MainActivityTest.start();
        ResourceServiceImpl books = ResourceServiceImpl.getInstance();
        assertEquals(new HashSet<>(Arrays.asList(MainActivityTest.BOOKS)), new HashSet<>(books.getBookNames()));
        for (String book : MainActivityTest.BOOKS) {
            List<String> chapters = books.getChapterByName(book);
            assertFalse(chapters.isEmpty());
            for (int i = 0; i < chapters.size(); i++) {
                assertEquals(chapters.get(i), books.getChapterName(book, i));
                // Turns the WebView URL into a classpath path under /assets/ so getResource can
                // check that the page file exists.
                String page = books.getContentPath(book, i).replace("file:///android_asset/", "/assets/");
                // The page path is the failure message, so a failing run names the missing page.
                assertNotNull(page, getClass().getResource(page));
            }
        }
    }
}
