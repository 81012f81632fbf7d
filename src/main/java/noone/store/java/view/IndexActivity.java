/*
 * Lists the chapters of the book named in the bookName extra, using the chapter list from
 * ResourceServiceImpl as the ChapterAdapter's data. Tapping a row starts ContentActivity with the
 * same book name and the row position, which ContentActivity uses as an index into that list.
 */
package noone.store.java.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import noone.store.java.R;
import noone.store.java.adapter.ChapterAdapter;
import noone.store.java.service.ResourceServiceImpl;

public class IndexActivity extends AppCompatActivity {

    @BindView(R.id.lv_index_container)
    ListView lvIndexContainer;

    private ChapterAdapter chapterAdapter;
    private List<String> chapters;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index);
        ButterKnife.bind(this);

        String bookName = getIntent().getStringExtra("bookName");
        // bookName must be a config map key; MainActivity supplies one of ten fixed names.
        chapters = ResourceServiceImpl.getInstance().getChapterByName(bookName);
        chapterAdapter = new ChapterAdapter(this, chapters);
        lvIndexContainer.setAdapter(chapterAdapter);
        lvIndexContainer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(IndexActivity.this, ContentActivity.class);
                // The listener captures bookName from onCreate, so that local has to stay
                // effectively final.
                intent.putExtra("bookName",bookName);
                intent.putExtra("pos", position);
                startActivity(intent);
            }
        });
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(bookName);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item finishes the activity, so the Up arrow returns to the previous screen.
        finish();
        return true;
    }
}
