/*
 * Shows the home screen of ten book entries and a banner ad, and starts IndexActivity with the
 * chosen book's name. onCreate loads the book configuration into the shared ResourceServiceImpl
 * singleton before the layout is set, so later screens can look books up. A click on any bound
 * entry puts a fixed bookName extra on the intent, and the back key needs two presses within two
 * seconds to finish the activity.
 */
package noone.store.java;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import noone.store.java.service.ResourceServiceImpl;
import noone.store.java.view.IndexActivity;

public class MainActivity extends AppCompatActivity {

    /**
     * Each of these fields is filled by ButterKnife.bind in onCreate from the matching layout id,
     * and the same ten ids are routed to onClick.
     */
    @BindView(R.id.lv_step01)
    LinearLayout lvStep01;
    @BindView(R.id.lv_step02)
    LinearLayout lvStep02;
    @BindView(R.id.lv_step03)
    LinearLayout lvStep03;
    @BindView(R.id.lv_step04)
    LinearLayout lvStep04;
    @BindView(R.id.lv_step05)
    LinearLayout lvStep05;
    @BindView(R.id.lv_step06)
    LinearLayout lvStep06;
    @BindView(R.id.lv_step07)
    LinearLayout lvStep07;
    @BindView(R.id.lv_step08)
    LinearLayout lvStep08;
    @BindView(R.id.lv_step09)
    LinearLayout lvStep09;
    @BindView(R.id.lv_step010)
    LinearLayout lvStep010;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Parses the config into the singleton on every creation; it has to run before any
        // IndexActivity or ContentActivity lookup.
        ResourceServiceImpl.getInstance().Init();
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        // 添加banner
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed without any action, while other items fall through to
            // the default handling.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Time of the last back press that showed the exit hint; starting at 0 makes the first press
     * always show the hint.
     */
    private long mExitTime;

    /**
     * 双击退出程序
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at t=10000 ms shows the hint; a second press at 11500 ms is within
            // 2000 ms and finishes, while one at 12500 ms shows the hint again and resets the
            // time.
            if (System.currentTimeMillis() - mExitTime > 2000) {
                Toast.makeText(MainActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                finish();

            }
            // Returning true stops the default back handling, so the activity only closes through
            // finish.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.lv_step01, R.id.lv_step02, R.id.lv_step03, R.id.lv_step04,R.id.lv_step05, R.id.lv_step06, R.id.lv_step07, R.id.lv_step08, R.id.lv_step09, R.id.lv_step010})
    public void onClick(View view) {
        Intent intent = new Intent(this, IndexActivity.class);
        // Each value put here must be a key of the parsed config map, since IndexActivity passes
        // it straight to getChapterByName.
        switch (view.getId()) {
            case R.id.lv_step01:
                intent.putExtra("bookName", "Java入门");
                break;
            case R.id.lv_step02:
                intent.putExtra("bookName", "Java进阶");
                break;
            case R.id.lv_step03:
                intent.putExtra("bookName", "JavaWeb");
                break;
            case R.id.lv_step04:
                intent.putExtra("bookName", "Log4j教程");
                break;
            case R.id.lv_step05:
                intent.putExtra("bookName", "Maven教程");
                break;
            case R.id.lv_step06:
                intent.putExtra("bookName", "JSP教程");
                break;
            case R.id.lv_step07:
                intent.putExtra("bookName", "Servlet教程");
                break;
            case R.id.lv_step08:
                intent.putExtra("bookName", "Spring教程");
                break;
            case R.id.lv_step09:
                intent.putExtra("bookName", "Hibernate教程");
                break;
            case R.id.lv_step010:
                intent.putExtra("bookName", "MyBatis文档");
                break;

        }
        startActivity(intent);
    }
}
