/*
 * Shows one chapter by reading bookName and pos from the intent, setting the chapter name as the
 * action bar title and loading the chapter's HTML asset into a WebView.
 */
package noone.store.java.view;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import noone.store.java.R;
import noone.store.java.service.ResourceServiceImpl;

public class ContentActivity extends AppCompatActivity {

    @BindView(R.id.webView)
    WebView webView;
    private ResourceServiceImpl resourceService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        ButterKnife.bind(this);

        resourceService = ResourceServiceImpl.getInstance();

        String bookName = getIntent().getStringExtra("bookName");
        // pos defaults to 0, the first chapter, when the extra is absent; IndexActivity sets it to
        // the clicked row position.
        int pos = getIntent().getIntExtra("pos",0);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(resourceService.getChapterName(bookName,pos));
        webView.loadUrl(resourceService.getContentPath(bookName,pos));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return true;
    }
}
