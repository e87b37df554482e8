/*
 * Lists the files in the crash cache directory by name and opens CrashDetailActivity for the
 * tapped one. files and fileNames are filled in the same order, so a click position indexes
 * straight into files.
 */
package com.fh.gj.res.apm.crash;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fh.gj.res.BaseCommonActivity;
import com.fh.gj.res.R;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CrashListActivity extends BaseCommonActivity<IPresenter>
{

    private List<File> files = new ArrayList<>();
    private List<String> fileNames = new ArrayList<>();

    @Override
    public int initView(Bundle savedInstanceState)
    {
        return R.layout.activity_carsh_list;
    }

    @Override
    public void initData(Bundle savedInstanceState)
    {
        toolbarTitle.setText("崩溃列表");
        RecyclerView crashList = (RecyclerView)findViewById(R.id.crash_list);
        File crashCacheDir = CrashCaptureManager.getInstance().getCrashCacheDir();
        // When the directory is null or missing, files keeps its empty list and the screen shows
        // no rows.
        if(crashCacheDir != null)
        if (crashCacheDir.exists())
        {
            // listFiles gives no guaranteed order, so rows appear in whatever order the file
            // system returns.
            files = Arrays.asList(crashCacheDir.listFiles());
        }
        for (File file :
                files)
        {
            fileNames.add(file.getName());
        }
        crashList.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        CrashAdapter crashAdapter = new CrashAdapter();
        crashList.setAdapter(crashAdapter);
        crashAdapter.setNewData(fileNames);
        crashAdapter.setOnItemClickListener((baseQuickAdapter, view, i) ->
        {
            Intent intent = new Intent();
            intent.setClass(this, CrashDetailActivity.class);
            // File is Serializable, which lets CrashDetailActivity read it back with
            // getSerializableExtra under the same key.
            intent.putExtra("CRASH", files.get(i));
            startActivity(intent);
        });
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent)
    {

    }
}
