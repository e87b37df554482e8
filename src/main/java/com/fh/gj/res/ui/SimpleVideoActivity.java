/*
 * Plays one video from the "sourceUrl" extra in a detail player screen that is reached through the
 * router path PATH. start builds that navigation with the URL attached. getGSYVideoPlayer and
 * getGSYVideoOptionBuilder return the player field and a builder made from sourceUrl, so onCreate
 * assigns both before calling initVideoBuilderMode. The builder's thumbnail is a cover frame that
 * Glide loads from the same URL.
 */
package com.fh.gj.res.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fh.gj.res.R;
import com.fh.gj.res.ServiceActivityLeak;
import com.fh.gj.res.utils.StatusBarUtil;
import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

@Route(path = SimpleVideoActivity.PATH)
public class SimpleVideoActivity extends GSYBaseActivityDetail<StandardGSYVideoPlayer> {

    String sourceUrl = "";

    public static final String PATH = "/res/SimpleDetailActivityMode1";

    StandardGSYVideoPlayer detailPlayer;

    public static void start(String url) {
        // 开始导航
        ARouter.getInstance()
                .build(PATH)
                .withString("sourceUrl",url)
                .navigation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_player);
        // Read before the builder is requested, because getGSYVideoOptionBuilder uses it for both
        // the stream and the cover.
        sourceUrl = getIntent().getStringExtra("sourceUrl");
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.transparentStatusBar(this);
        StatusBarUtil.expandStatusBar(this);
        detailPlayer = findViewById(R.id.video_player);
        // The player's own title and back button are hidden; the title text is also set empty in
        // the builder.
        detailPlayer.getTitleTextView().setVisibility(View.GONE);
        detailPlayer.getBackButton().setVisibility(View.GONE);
        initVideoBuilderMode();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The incoming context is wrapped with ServiceActivityLeak.preventLeakOf before the base
        // class attaches it.
        super.attachBaseContext(ServiceActivityLeak.preventLeakOf(newBase));
    }

    @Override
    public StandardGSYVideoPlayer getGSYVideoPlayer() {
        return detailPlayer;
    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        // A new ImageView is created on each call and becomes the thumbnail; its cover load starts
        // right away.
        ImageView imageView = new ImageView(this);
        loadCover(imageView, sourceUrl);
        // The video is cached while it plays, touch gestures are on, automatic rotation in the
        // view is off, and full-screen locking is available.
        return new GSYVideoOptionBuilder()
                .setThumbImageView(imageView)
                .setUrl(sourceUrl)
                .setCacheWithPlay(true)
                .setVideoTitle("")
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1);

    }

    /**
     * 显示封面
     *
     * @param imageView
     */
    private void loadCover(ImageView imageView, String url) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // frame takes microseconds, so 100000 asks Glide for the frame at 0.1 s, cropped to fill
        // the view.
        Glide.with(getApplicationContext())
                .setDefaultRequestOptions(
                        new RequestOptions()
                                .frame(100000)
                                .centerCrop())
                .load(url)
                .into(imageView);
    }

    /**
     * Overridden with an empty body, so this hook adds nothing.
     */
    @Override
    public void clickForFullScreen() {

    }

    /**
     * 是否启动旋转横竖屏
     */
    @Override
    public boolean getDetailOrientationRotateAuto() {
        // Reports true to the base class for automatic screen rotation in detail mode.
        return true;
    }
}
