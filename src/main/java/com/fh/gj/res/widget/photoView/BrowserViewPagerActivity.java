/*
 * Reads picture paths and a start position from the intent and pages through them with one
 * full-screen ImageView per page, loaded by Glide, keeping "n/total" in the toolbar title. When
 * any path contains "private" but not "Expires=", it sends the whole list to the presenter for
 * signed read URLs. A reply with the same count replaces the list and notifyDataSetChanged
 * rebuilds every page from the new URLs. Tapping a picture closes the activity.
 */
package com.fh.gj.res.widget.photoView;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.fh.gj.res.BaseCommonActivity;
import com.fh.gj.res.R;
import com.fh.gj.res.di.component.DaggerPictureComponent;
import com.fh.gj.res.mvp.contract.PictureContract;
import com.fh.gj.res.mvp.presenter.PicturePresenter;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Full-screen picture browser: pages through the pictures of the "pathList" extra, starting at
 * "position", with "n/total" as the title. Private storage URLs without a signature are first
 * exchanged for signed read URLs.
 */
public class BrowserViewPagerActivity extends BaseCommonActivity<PicturePresenter> implements PictureContract.View {
    private final List<String> pathList = new ArrayList<>();
    private ViewPager viewPager;
    private PicturePagerAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger fills mPresenter here; initData needs it to request signed URLs.
        DaggerPictureComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_browser_view_pager;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ArrayList<String> paths = getIntent().getStringArrayListExtra("pathList");
        if (paths != null) pathList.addAll(paths);
        int position = getIntent().getIntExtra("position", 0);
        // An out-of-range position falls back to the first page, e.g. 5 with three paths opens
        // page 0.
        if (position < 0 || position >= pathList.size()) position = 0;

        viewPager = findViewById(R.id.vp_browser);
        adapter = new PicturePagerAdapter();
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        viewPager.setCurrentItem(position, false);
        // Called directly as well, since onPageSelected need not fire for the page that is already
        // current, such as position 0.
        showIndex(position);

        boolean needSign = false;
        for (String path : pathList) {
            // One matching path is enough to request signing for the whole list.
            if (path != null && path.contains("private") && !path.contains("Expires=")) {
                needSign = true;
                break;
            }
        }
        if (needSign && mPresenter != null) {
            Map<String, Object> params = new HashMap<>();
            // Every path is sent, already signed or not, because the reply is matched to pathList
            // only by its count.
            params.put("fileNameList", pathList.toArray());
            params.put("zipFlag", false);
            params.put("fileType", 2);
            mPresenter.getReadSignUrl(params);
        }
    }

    private void showIndex(int position) {
        // Positions are 0-based, so the first of three pages shows "1/3"; an empty list shows no
        // title.
        toolbarTitle.setText(pathList.isEmpty() ? "" : (position + 1) + "/" + pathList.size());
    }

    @Override
    public void getReadSignUrlSuccess(List<String> urlList) {
        // A reply of another length is ignored, e.g. 2 URLs for 3 paths keeps the originals.
        if (urlList != null && urlList.size() == pathList.size()) {
            pathList.clear();
            pathList.addAll(urlList);
            adapter.notifyDataSetChanged();
        }
    }

    private class PicturePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pathList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes notifyDataSetChanged destroy and recreate every page, so each
            // image reloads from its new URL.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setBackgroundColor(0xFF000000);
            imageView.setOnClickListener(v -> finish());
            Glide.with(BrowserViewPagerActivity.this).load(pathList.get(position)).into(imageView);
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The ImageView itself is the page key, which isViewFromObject and destroyItem both
            // depend on.
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
