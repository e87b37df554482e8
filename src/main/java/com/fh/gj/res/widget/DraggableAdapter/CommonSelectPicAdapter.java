/*
 * Adapter for a draggable grid of pictures and videos that can end with an "add" cell, configured
 * through the nested Builder. The constructor copies the builder's settings. If no tag map was
 * supplied, it fills the tag-name map from one of two basic-data managers, chosen by isEstate.
 * getItemCount and getItemViewType add one extra slot after the data, with view type -1, while
 * adding is enabled and the list is below maxCount. convert binds each cell: the slot at index
 * data.size() shows the add icon, and every other cell shows an image or video thumbnail with an
 * optional delete button and tag label.
 */
package com.fh.gj.res.widget.DraggableAdapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fh.gj.res.R;
import com.fh.gj.res.entity.BasicDataEntity;
import com.fh.gj.res.entity.PictureEntity;
import com.fh.gj.res.manager.BasicDataManager;
import com.fh.gj.res.manager.EstateBasicDataManager;
import com.fh.gj.res.ui.SimpleVideoActivity;
import com.fh.gj.res.widget.photoView.BrowserViewPagerActivity;
import com.jess.arms.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Items are bound from the caller's list, and delete taps remove entries from that same list.
 */
public class CommonSelectPicAdapter extends BaseItemDraggableAdapter<PictureEntity, BaseViewHolder> {
    private boolean isCustomWidth;//是否自定义宽
    private int screenWidth;
    private int imgWidth;
    private int imgHeight;
    private boolean isShowDelete;//是否支持删除，true：是，false：否
    private boolean isShowType;//是否支持显示类型，true：是，false：否
    private boolean isAddPicture;//是否支持添加图片，true：是，false：否
    private boolean isEstate;//是否楼盘相册
    private int maxCount;//最多添加图片数
    //全部类型
    private Map<String, String> picTagMap = new HashMap<>();
    /**
     * When true, the first data entry is treated as the video and is left out of the image
     * browser.
     */
    private boolean containsVideo;

    private CommonSelectPicAdapter(Builder builder) {
        super(R.layout.item_select_pic, builder.data);
        // The adapter keeps the caller's list rather than a copy, so deletes here and drag swaps
        // elsewhere change that list directly.
        mData = builder.data;
        this.screenWidth = builder.screenWidth;
        this.imgWidth = builder.imgW;
        // Height is also taken from imgW, so custom-size cells are always imgW by imgW square.
        this.imgHeight = builder.imgW;
        this.isCustomWidth = builder.isCustomWidth;
        this.isShowDelete = builder.isShowDelete;
        this.isShowType = builder.isShowType;
        this.isAddPicture = builder.isAddPicture;
        this.isEstate = builder.isEstate;
        this.maxCount = builder.maxCount;

        Map<String, String> picTagMap = builder.picTagMap;
        // Tag names are loaded only when the builder's map is empty; a non-empty map is used as
        // given, and the basic data is never read. Each loaded option maps its value to its
        // display text under the "picTag" key.
        if (picTagMap.isEmpty()){
            List<BasicDataEntity.OptionsBean> picTags = isEstate ? EstateBasicDataManager.getInstance().getBasicTag("picTag") : BasicDataManager.getInstance().getBasicTag("picTag");
            for (BasicDataEntity.OptionsBean optionsBean : picTags) {
                this.picTagMap.put(optionsBean.getValue(), optionsBean.getText());
            }
        } else {
            this.picTagMap = picTagMap;
        }
    }

    public static class Builder{
        private Context context;
        private int screenWidth;
        private int imgW;
        private boolean isCustomWidth;//是否自定义宽
        private boolean isShowDelete;//是否支持删除，true：是，false：否
        private boolean isShowType;//是否支持显示类型，true：是，false：否
        private List<PictureEntity> data = new ArrayList<>();
        private boolean isAddPicture;//是否支持添加图片，true：是，false：否
        private boolean isEstate;//是否楼盘相册
        /**
         * Caps the item count; once the data reaches it, the add cell is no longer counted.
         */
        private int maxCount = 15;//最多添加图片数
        //全部类型
        private Map<String, String> picTagMap = new HashMap<>();

        public Builder() {
        }

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setScreenWidth(int screenWidth) {
            this.screenWidth = screenWidth;
            return this;
        }

        public Builder setImgW(int imgW) {
            this.imgW = imgW;
            return this;
        }

        public Builder isCustomWidth(boolean isCustomWidth) {
            this.isCustomWidth = isCustomWidth;
            return this;
        }

        public Builder isShowDelete(boolean isShowDelete) {
            this.isShowDelete = isShowDelete;
            return this;
        }

        public Builder isShowType(boolean isShowType) {
            this.isShowType = isShowType;
            return this;
        }

        public Builder setData(List<PictureEntity> data) {
            this.data = data;
            return this;
        }

        public Builder isAddPicture(boolean isAddPicture) {
            this.isAddPicture = isAddPicture;
            return this;
        }

        public Builder isEstate(boolean isEstate) {
            this.isEstate = isEstate;
            return this;
        }

        public Builder setMaxCount(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        /**
         * Supplying a non-empty map here stops the adapter from loading tag names from the
         * basic-data managers.
         */
        public Builder setPicTagMap(Map<String, String> picTagMap) {
            this.picTagMap = picTagMap;
            return this;
        }

        public CommonSelectPicAdapter build() {
            return new CommonSelectPicAdapter(this);
        }
    }

    public boolean isShowDelete() {
        return isShowDelete;
    }

    /**
     * Only affects cells bound afterwards; the caller must refresh the adapter to update visible
     * cells.
     */
    public void setShowDelete(boolean showDelete) {
        isShowDelete = showDelete;
    }

    public boolean isAddPicture() {
        return isAddPicture;
    }

    /**
     * Changes the item count, so the caller must notify the adapter for the add cell to appear or
     * disappear.
     */
    public void setAddPicture(boolean addPicture) {
        isAddPicture = addPicture;
    }

    public boolean isContainsVideo() {
        return containsVideo;
    }

    public void setContainsVideo(boolean containsVideo) {
        this.containsVideo = containsVideo;
    }

    /**
     * Example with maxCount 15: 15 items returns 15 with no add cell; 3 items with adding enabled
     * returns 4, the last slot being the add cell.
     */
    @Override
    public int getItemCount() {
        // 达到最多图片数时不显示添加按钮
        if (getData().size() >= maxCount) {
            return super.getItemCount();
        }
        if (isAddPicture)
            return super.getItemCount() + 1;
        else
            return super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // 达到最多图片数时不显示添加按钮
        if (getData().size() >= maxCount) {
            return super.getItemViewType(position);
        }
        // -1 marks the add cell; MyItemTouchHelper reads this type to keep that cell from being
        // dragged or dropped onto.
        if (isAddPicture && position == getData().size()) {
            return -1;
        }
        return super.getItemViewType(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, PictureEntity item) {

        ImageView ivSelectedPic = helper.getView(R.id.iv_selected);
        ImageView ivDel = helper.getView(R.id.iv_delete);
        TextView tvImgType = helper.getView(R.id.tv_img_type);
        ImageView ivPlay = helper.getView(R.id.iv_play);

        // The slot just past the data is the add cell; its image click goes to the adapter's
        // child-click listener instead of opening a viewer.
        if (helper.getAbsoluteAdapterPosition() == getData().size()) {
            //添加按钮
            helper.addOnClickListener(R.id.iv_selected);
        } else {
            ivSelectedPic.setOnClickListener(v -> {
                // Position is read at tap time, so a cell moved by dragging since binding still
                // opens the right entry.
                int position = helper.getAbsoluteAdapterPosition();
                if (item.isVideo()) {
                    SimpleVideoActivity.start(this.getData().get(position).getPicUrl());
                } else {
                    List<String> list = new ArrayList<>();
                    List<PictureEntity> data = this.getData();
                    // Example with containsVideo: video at 0 and images at 1–3; tapping position 2
                    // passes three paths and start index 1.
                    for (int i = containsVideo ? 1 : 0; i < data.size(); i++) {
                        list.add(data.get(i).getPath());
                    }
                    Intent intent = new Intent(mContext, BrowserViewPagerActivity.class);
                    intent.putStringArrayListExtra("pathList", (ArrayList<String>) list);
                    intent.putExtra("position", containsVideo ? (position - 1) : position);
                    mContext.startActivity(intent);
                }
            });
        }
        if (isCustomWidth) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivSelectedPic.getLayoutParams();
            layoutParams.height = imgHeight;
            layoutParams.width = imgWidth;
            ivSelectedPic.setLayoutParams(layoutParams);
        } else {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivSelectedPic.getLayoutParams();
            // Four cells fit per row once 71dp of padding is taken off the screen width. Example:
            // width 1080px at 3x density gives (1080 − 213) / 4 = 216px per side.
            layoutParams.height = (int) ((screenWidth - DeviceUtils.dpToPixel(mContext, 71)) / 4f);
            layoutParams.width = (int) ((screenWidth - DeviceUtils.dpToPixel(mContext, 71)) / 4f);
            ivSelectedPic.setLayoutParams(layoutParams);
        }
        // Bind-time position.
        int index = helper.getAbsoluteAdapterPosition();
        // The add cell gets the add icon and hides the delete, type and play overlays, which a
        // recycled picture cell may still show.
        if (getData().size() == index) {
            ivSelectedPic.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_add_picture));
            ivDel.setVisibility(View.GONE);
            tvImgType.setVisibility(View.GONE);
            ivPlay.setVisibility(View.GONE);
        } else {
            ivPlay.setVisibility(item.isVideo() ? View.VISIBLE : View.GONE);
            if (getData().get(index).isVideo()) {
                // If there is no thumbnail URL, a snapshot query is appended to the video URL so
                // that a still frame is loaded instead.
                String videoPicUrl = !TextUtils.isEmpty(item.getThumbImgUrl()) ? item.getThumbImgUrl() : item.getPicUrl() + "?x-oss-process=video/snapshot,t_100,w_600,h_600,m_fast,ar_auto";
                Glide.with(mContext).load(videoPicUrl).error(R.mipmap.ic_empty_upload).into(ivSelectedPic);
                ivDel.setVisibility(isShowDelete ? View.VISIBLE : View.GONE);
                tvImgType.setVisibility(View.GONE);
            } else {
                Glide.with(mContext).load(item.getPath()).error(R.mipmap.ic_empty_upload).into(ivSelectedPic);
                ivDel.setVisibility(isShowDelete ? View.VISIBLE : View.GONE);
                tvImgType.setVisibility(isShowType ? View.VISIBLE : View.GONE);
            }
        }

        // Label text comes from picName if set, otherwise from the tag map keyed by picTag as a
        // string. A missing key yields null, and an empty or null name hides the label.
        if (isShowType && getData().size() != index) {
            String picName;
            if (!TextUtils.isEmpty(item.getPicName())) {
                picName = item.getPicName();
            } else {
                if (!picTagMap.isEmpty()) {
                    picName = picTagMap.get(String.valueOf(item.getPicTag()));
                } else {
                    picName = "";
                }
            }
            if (TextUtils.isEmpty(picName)) {
                tvImgType.setVisibility(View.GONE);
            } else {
                tvImgType.setText(picName);
                tvImgType.setVisibility(isShowType ? View.VISIBLE : View.GONE);
            }
        }

        ivDel.setOnClickListener(v -> {
            // Position at tap time, so a row moved by dragging since binding deletes the right item.
            getData().remove(helper.getAbsoluteAdapterPosition());
            // A full refresh recomputes every position and brings the add cell back once the list
            // drops below maxCount.
            notifyDataSetChanged();
        });

    }
}
