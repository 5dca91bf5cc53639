/*
 * Sets up a multi-select photo grid: reads the selection limit from the intent, wires both title
 * bar buttons to one shared listener, shows a selection count, and loads the device images
 * asynchronously into a four-column adapter. The adapter receives the limit and an
 * AlbumCountUpdater built on this activity, and the loaded images reach it through
 * AlbumListConsumer.
 */
package com.app.baselib.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.R;
import com.app.baselib.mvp_base.ui.BaseActivity;
import com.app.baselib.view.TitleView;

import app.album.AlbumAdapter;
import app.album.gallery.activity.AlbumCountUpdater;
import app.album.gallery.activity.AlbumListConsumer;
import app.album.gallery.activity.AlbumToolbarListener;
import app.album.gallery.activity.MediaImageLoader;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 相册多选：最多选 maxSize 张，完成后以 "imageList"（文件路径）返回给请求 10011。
 */
public class AlbumActivity extends BaseActivity {
    public static int DEFAULT_FLAG = 0;

    public TitleView titleView;
    public AlbumAdapter adapter;
    /**
     * Upper limit on selected images, read once in onCreate and handed to the adapter as well.
     */
    public int maxSize;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.album_activity);
        // Without a maxSize extra the limit is 0, and the count then reads (0/0).
        maxSize = getIntent().getIntExtra("maxSize", 0);

        titleView = findViewById(R.id.titleView);
        // AlbumToolbarListener tells the two buttons apart by these ids.
        titleView.backButton.setId(R.id.title_back_btn);
        titleView.rightButton.setId(R.id.title_right_btn);
        AlbumToolbarListener toolbarListener = new AlbumToolbarListener(this);
        titleView.backButton.setOnClickListener(toolbarListener);
        titleView.rightButton.setOnClickListener(toolbarListener);
        // The count starts with nothing selected; e.g. maxSize 9 shows (0/9).
        titleView.countTv.setText("(0/" + maxSize + ")");

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Four images per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new AlbumAdapter(this, maxSize, new AlbumCountUpdater(this));
        recyclerView.setAdapter(adapter);

        // The gallery is read off the main thread and handed to the adapter as one list.
        Observable.create(new MediaImageLoader(this))
                .subscribeOn(Schedulers.io())
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new AlbumListConsumer(this));
    }
}
