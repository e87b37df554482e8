/*
 * Shows a grid of pictures and returns the edited list to the screen that opened it. In editable
 * mode the user can add gallery images (up to a maximum count), drag them into a new order and
 * delete them. Pressing save uploads each picture that has no URL yet, one at a time through the
 * presenter, then sends the list back. In read-only mode the save button is hidden, and an empty
 * layout is shown when there are no pictures. Callers open it with one of the start methods and
 * read the list back with getActivityForResult.
 */
package com.fh.gj.res.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fh.gj.res.BaseCommonActivity;
import com.fh.gj.res.R;
import com.fh.gj.res.R2;
import com.fh.gj.res.di.component.DaggerUploadComponent;
import com.fh.gj.res.entity.PictureEntity;
import com.fh.gj.res.mvp.contract.UploadContract;
import com.fh.gj.res.mvp.presenter.UploadPresenter;
import com.fh.gj.res.utils.ListUtils;
import com.fh.gj.res.utils.PictureSelectorUtils;
import com.fh.gj.res.utils.SettingUtils;
import com.fh.gj.res.widget.DraggableAdapter.CommonSelectPicAdapter;
import com.fh.gj.res.widget.DraggableAdapter.MyItemTouchHelper;
import com.fh.gj.res.widget.SpaceItemDecoration;
import com.fh.gj.res.widget.dialog.CustomDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonSelectPicActivity extends BaseCommonActivity<UploadPresenter> implements UploadContract.View {

    @BindView(R2.id.rcv_select_pic)
    RecyclerView mRecyclerView;
    @BindView(R2.id.btn_select_pic_save)
    Button mBtnSave;
    @BindView(R2.id.ll_empty)
    ViewGroup emptyLayout;

    private CommonSelectPicAdapter mAdapter;

    /**
     * When true, the grid shows delete badges and an add tile, supports dragging, and keeps the
     * save button; when false, the screen is read-only.
     */
    private boolean mEditable;
    /**
     * List passed in by the caller, which initContentView hands to the adapter; later code reads
     * mAdapter.getData(), not this field.
     */
    private List<PictureEntity> mEntities;

    /**
     * These keys are shared by the start methods, initData, setResult and getActivityForResult, so
     * a renamed key must change in all of them.
     */
    private static final String EXTRA_TITLE = "extra_title";
    private static final String EXTRA_EDITABLE = "extra_editable";
    private static final String EXTRA_LIST = "extra_list";
    private static final String EXTRA_MAX_NUM = "extra_max_num";
    private static final String EXTRA_RESULT = "extra_result";
    private static final String EXTRA_FILE_TYPE = "extra_file_type";

    /**
     * True while an upload chain is running; showLoading checks it.
     */
    private boolean isUploading = false;

    /**
     * Caps the total number of pictures; the start overloads without a maxNum argument and
     * initData both fall back to 15.
     */
    private int mMaxNum = 15;

    /**
     * Passed to every upload call; only the Fragment overload of start sets the extra, so the
     * other overloads leave the default of 1.
     */
    private int mFileType = 1;

    /**
     * Does nothing unless the context is an Activity, and uses request code -1, for which Android
     * delivers no result back to the caller.
     */
    public static void start(Context context, String title, ArrayList<PictureEntity> entities, boolean editable) {
        if (context instanceof Activity) {
            start((Activity) context, title, entities, 15, editable, -1);
        }
    }

    public static void start(Activity context, String title, ArrayList<PictureEntity> entities, boolean editable, int requestCode) {
        start(context, title, entities, 15, editable, requestCode);
    }

    /**
     * Does not put a file type extra, so initData uses 1.
     */
    public static void start(Activity context, String title, ArrayList<PictureEntity> entities, int maxNum, boolean editable, int requestCode) {
        Intent intent = new Intent(context, CommonSelectPicActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_MAX_NUM, maxNum);
        intent.putExtra(EXTRA_EDITABLE, editable);
        intent.putExtra(EXTRA_LIST, entities);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Always opens in editable mode; the result is delivered to the fragment's onActivityResult.
     */
    public static void start(Fragment context, String title, ArrayList<PictureEntity> entities,
                             int maxNum, int fileType, int requestCode) {
        Intent intent = new Intent(context.getContext(), CommonSelectPicActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_MAX_NUM, maxNum);
        intent.putExtra(EXTRA_EDITABLE, true);
        intent.putExtra(EXTRA_LIST, entities);
        intent.putExtra(EXTRA_FILE_TYPE, fileType);
        context.startActivityForResult(intent, requestCode);
    }


    /**
     * Returns an empty list when the result carries no list extra; data itself must not be null.
     */
    public static List<PictureEntity> getActivityForResult(Intent data) {
        if (!data.hasExtra(EXTRA_RESULT)){
            return new ArrayList<>();
        }
        return (List<PictureEntity>) data.getSerializableExtra(EXTRA_RESULT);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUploadComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_select_pic;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        String title = intent.getStringExtra(EXTRA_TITLE);
        mMaxNum = intent.getIntExtra(EXTRA_MAX_NUM, 15);
        mEditable = intent.getBooleanExtra(EXTRA_EDITABLE, true);
        mEntities = (List<PictureEntity>) intent.getSerializableExtra(EXTRA_LIST);
        mFileType = intent.getIntExtra(EXTRA_FILE_TYPE, 1);
        toolbarTitle.setText(title);

        // Editable mode always builds the grid, even for an empty list, so the add tile is
        // reachable. In read-only mode an empty list shows the empty layout instead, and the save
        // button is hidden in both cases.
        if (mEditable) {
            initContentView();
        } else {
            if (mEntities.isEmpty()) {
                initEmptyView();
            } else {
                initContentView();
            }
            mBtnSave.setVisibility(View.GONE);
        }
    }

    private void initContentView() {
        // Set when any URL contains "private" but not "Expires=". For example, ".../private/a.jpg"
        // sets it, while ".../private/a.jpg?Expires=..." does not.
        boolean isNetWork = false;
        List<String> imgUrlList = new ArrayList<>();
        if (!ListUtils.isEmpty(mEntities)) {
            for (PictureEntity pictureEntity : mEntities) {
                imgUrlList.add(pictureEntity.getPicUrl());
                if (pictureEntity.getPicUrl().contains("private") && !pictureEntity.getPicUrl().contains("Expires=")) {
                    isNetWork = true;
                }
            }
        }

        // Private URLs without a signature need signed read URLs first
        if (isNetWork) {
            Map<String, Object> params = new HashMap<>();
            // Every URL is sent, not just the private ones, so that getReadSignUrlSuccess can
            // match the signed URLs to entries by index.
            params.put("fileNameList", imgUrlList.toArray());
            params.put("zipFlag", false);
            params.put("fileType", 2);
            mPresenter.getReadSignUrl(params);
        }

        // Four columns with 5dp spacing; the adapter gets the screen width to size the tiles.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(4, DeviceUtils.dp2Px(this, 5), false));
        mAdapter = new CommonSelectPicAdapter.Builder()
                .setData(mEntities)
                .isCustomWidth(false)
                .isShowDelete(mEditable)
                .isShowType(false)
                .isAddPicture(mEditable)
                .setScreenWidth((int) DeviceUtils.getScreenWidth(mContext))
                .build();
        mRecyclerView.setAdapter(mAdapter);
        if (mEditable) {
            // Long press drags a picture to a new place; the add tile stays last.
            new ItemTouchHelper(new MyItemTouchHelper(mAdapter, mAdapter.getData())).attachToRecyclerView(mRecyclerView);
        }

        // Only clicks on iv_selected at a position equal to the data size react. That position is
        // the add tile after the last picture, so clicks on the pictures themselves do nothing
        // here.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.iv_selected) {
                if (position == mAdapter.getData().size()) {
                    RxPermissions rxPermissions = new RxPermissions(this);
                    // Storage permission is requested on each tap. When it is granted, the
                    // selector opens with the remaining slots, so a limit of 15 with 3 pictures
                    // already shown allows 12 more. When it is denied, a dialog offers to open the
                    // settings.
                    rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                if (granted) {
                                    PictureSelectorUtils.openDefaultImageByMaxNum(CommonSelectPicActivity.this,
                                            mMaxNum - mAdapter.getData().size());
                                } else {
                                    new CustomDialog.Builder(mContext)
                                            .setGravity(Gravity.LEFT)
                                            .setMessage("只有授予储存权限才能使用该功能哦")
                                            .setNegativeButton("取消")
                                            .setPositiveButton("确定", (dialog, which) -> SettingUtils.goSetting(this))
                                            .create()
                                            .show();
                                }
                            });
                }
            }
        });
        mRecyclerView.setVisibility(View.VISIBLE);
        mBtnSave.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
    }

    private void initEmptyView() {
        mRecyclerView.setVisibility(View.GONE);
        mBtnSave.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful CHOOSE_REQUEST results are handled. Each picked image becomes a new
        // entity with its compressed path and no URL, which makes nextToUpload select it for
        // upload.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia localMedia : result) {
                        PictureEntity entity = new PictureEntity();
                        entity.setPath(localMedia.getCompressPath());
                        mAdapter.getData().add(entity);
                    }
                    mAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick(R2.id.btn_select_pic_save)
    public void onClickSave() {
        // Starts the upload chain at the first entry without a URL. If every entry already has
        // one, the list is returned right away. For example, with [uploaded, local, uploaded] the
        // first upload is for index 1.
        isUploading = false;
        List<PictureEntity> pictureEntityList = mAdapter.getData();
        if (!pictureEntityList.isEmpty()) {
            int uploadPosition = nextToUpload(0);
            if (uploadPosition >= 0) {
                mPresenter.upload(mFileType, new File(pictureEntityList.get(uploadPosition).getPath()), uploadPosition);
                isUploading = true;
            } else {
                setResult();
            }
        } else {
            setResult();
        }
    }

    /**
     * The first entry at or after from whose URL is still empty, or -1 when there is none.
     */
    private int nextToUpload(int from) {
        // With URLs ["u", "", "u", ""], a search from 0 returns 1 and a search from 2 returns 3.
        List<PictureEntity> pictureEntityList = mAdapter.getData();
        for (int i = from; i < pictureEntityList.size(); i++) {
            if (TextUtils.isEmpty(pictureEntityList.get(i).getPicUrl())) {
                return i;
            }
        }
        return -1;
    }

    private void setResult() {
        // The list is returned in its current on-screen order, after any drags and deletions, and
        // the activity then closes.
        Intent intent = new Intent();
        intent.putExtra(EXTRA_RESULT, (Serializable) mAdapter.getData());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void showUploadSuccess(String path, int position) {
        // The position is the index given to upload. Its URL is stored first, then the search
        // continues from the next index, so pictures upload one at a time in list order until none
        // is left and the list is returned.
        mAdapter.getData().get(position).setPicUrl(path);
        int next = nextToUpload(position + 1);
        if (next < 0) {
            showMessage("上传成功");
            setResult();
        } else {
            mPresenter.upload(mFileType, new File(mAdapter.getData().get(next).getPath()), next);
            isUploading = true;
        }
    }

    @Override
    public void showUploadFailure(int position) {
        // A failure ends the chain. Entries already uploaded keep their URLs, so pressing save
        // again resumes at the first entry that still has none.
        isUploading = false;
    }

    @Override
    public void getReadSignUrlSuccess(List<String> signUrl) {
        // Signed URLs are applied by index, so the sizes must match. If the user has added
        // pictures before the response arrives, the response is dropped.
        if (mAdapter.getData().size() == signUrl.size()) {
            for (int i = 0; i < signUrl.size(); i++) {
                mAdapter.getData().get(i).setPicSignUrl(signUrl.get(i));
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {
        // While a chain is running, a request to show loading is ignored, so the indicator is not
        // shown again for each file.
        if (!isUploading) {
            super.showLoading();
        }
    }
}
