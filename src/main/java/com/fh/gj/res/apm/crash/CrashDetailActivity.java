/*
 * Shows a crash log file line by line. The File arrives as a Serializable extra under the key
 * "CRASH", set by CrashListActivity; initData sets up the RecyclerView and adapter before reading,
 * because readFile hands its collected lines to that adapter. Lines are gathered into the shared
 * fileLine list, which both readFile and the background FileReadTask append to.
 */
package com.fh.gj.res.apm.crash;

import android.os.AsyncTask;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fh.gj.res.BaseCommonActivity;
import com.fh.gj.res.R;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CrashDetailActivity extends BaseCommonActivity<IPresenter>
{

    /**
     * Holds every line read so far; the adapter is given this list as its data.
     */
    private List<String> fileLine = new ArrayList<>();
    private CrashDetailAdapter crashDetailAdapter;
    private File mFile;

    @Override
    public int initView(Bundle savedInstanceState)
    {
        return R.layout.activity_carsh_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState)
    {
        toolbarTitle.setText("崩溃详情");
        mFile = (File)getIntent().getSerializableExtra("CRASH");
        RecyclerView crashDetail = (RecyclerView)findViewById(R.id.crash_detail);
        crashDetailAdapter = new CrashDetailAdapter();
        crashDetail.setLayoutManager(new LinearLayoutManager(this));
        crashDetail.setAdapter(crashDetailAdapter);
        // Reads on the main thread, so a very large log delays the screen until every line is
        // loaded.
        readFile(mFile);
    }

    /**
     * 普通读取，文件太大耗时任务
     */
    private void readFile(File file) {

        // With no extra the list stays empty and the adapter is not given data.
        if(mFile == null) return;
        try
        {
            FileReader fileReader = new FileReader(file);
            BufferedReader bufferedReader = new BufferedReader(fileReader);
            String line;
            while ((line = bufferedReader.readLine()) != null)
            {
                fileLine.add(line);
            }
            bufferedReader.close();
            fileReader.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        // Reached even after an IOException, so whatever lines were read before the error are
        // still shown.
        crashDetailAdapter.setNewData(fileLine);
    }

    /**
     * 异步读取
     */
    private static class FileReadTask extends AsyncTask<File, String , Void> {

        /**
         * Weak so a running task does not keep a closed activity alive; each update checks it is
         * still there.
         */
        private WeakReference<CrashDetailActivity> mReference;

        public FileReadTask(CrashDetailActivity activity) {
            this.mReference = new WeakReference<CrashDetailActivity>(activity);
        }

        @Override
        protected Void doInBackground(File... voids) {

            try
            {
                FileReader fileReader = new FileReader(voids[0]);
                BufferedReader bufferedReader = new BufferedReader(fileReader);
                String line;
                while ((line = bufferedReader.readLine()) != null)
                {
                    // Each line is sent to the main thread, where onProgressUpdate appends it.
                    publishProgress(line);
                }
                bufferedReader.close();
                fileReader.close();
            }
            catch (IOException e)
            {
            }

            return null;
        }

        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
            if(mReference.get()!= null){
                mReference.get().fileLine.add(values[0]);
            }
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent)
    {

    }
}
