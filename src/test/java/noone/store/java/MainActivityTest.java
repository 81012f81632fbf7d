/*
 * Checks the home screen: ten book entries in a fixed order, each opening IndexActivity with its
 * book name, an ad banner below the last entry, and a back key that must be pressed twice within
 * two seconds to leave. ENTRIES and BOOKS are parallel arrays matched by index, and start() is
 * shared with BookTest so both begin from the launcher intent.
 */
package noone.store.java;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import noone.store.java.view.IndexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * ENTRIES[i] must be the entry whose first child shows BOOKS[i] and whose click sends
     * BOOKS[i], so both arrays keep the same length and order.
     */
    static final int[] ENTRIES = {R.id.lv_step01, R.id.lv_step02, R.id.lv_step03, R.id.lv_step04, R.id.lv_step05,
            R.id.lv_step06, R.id.lv_step07, R.id.lv_step08, R.id.lv_step09, R.id.lv_step010};
    static final String[] BOOKS = {"Java入门", "Java进阶", "JavaWeb", "Log4j教程", "Maven教程", "JSP教程", "Servlet教程",
            "Spring教程", "Hibernate教程", "MyBatis文档"};

    /** Starts the manifest's launcher activity, as Android's launcher would. */
    static MainActivity start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("noone.store.java");
        // Fails early if the manifest's launcher points to another activity, instead of testing a
        // screen users never see first.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    @Test
    public void startShowsTenBooksAboveTheBanner() {
        MainActivity activity = start();
        for (int i = 0; i < ENTRIES.length; i++) {
            LinearLayout entry = activity.findViewById(ENTRIES[i]);
            assertEquals(BOOKS[i], ((TextView) entry.getChildAt(0)).getText().toString());
        }
        View adView = activity.findViewById(R.id.adView);
        assertTrue(adView instanceof AdView);
        // The banner's top must be at or below the tenth entry's bottom, so it sits after all the
        // books.
        assertTrue(adView.getTop() >= activity.findViewById(R.id.lv_step010).getBottom());
    }

    @Test
    public void tappingAnEntryOpensItsBook() {
        MainActivity activity = start();
        for (int i = 0; i < ENTRIES.length; i++) {
            activity.findViewById(ENTRIES[i]).performClick();
            // Idles the main looper so any click work posted to it runs before the started intent
            // is read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(IndexActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(BOOKS[i], next.getStringExtra("bookName"));
        }
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() throws InterruptedException {
        MainActivity activity = start();
        pressBack(activity);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Waiting past two seconds lets the first press expire, so the next press shows the toast
        // again instead of leaving.
        Thread.sleep(2100);
        // Clears the recorded toast so the next assertion sees a new one rather than the first.
        ShadowToast.reset();
        pressBack(activity);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        pressBack(activity);
        assertTrue(activity.isFinishing());
    }

    private static void pressBack(MainActivity activity) {
        // Sends key down then up, as a real press does, so a handler on either event sees it.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
