/*
 * A full-screen popup that lists share targets and sends a house link, a bitmap or an image URL
 * through UMeng's ShareAction. Callers chain getInstance, setShareEntity and hasPoster, then
 * initData to build the media objects, initView to size the window, and showMoreWindow to inflate
 * and show it. initData must run before any share, because shareAction reads the web, umImage,
 * umImageSina and weiBoText fields that initData fills. A tap on a platform goes through shareWay:
 * an install check, a storage permission request, a one-time confirmation dialog per platform
 * remembered in SpUtils, and then shareAction, which picks the media by shareEntity.resource.
 */
package com.fh.gj.res.other;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fh.gj.res.R;
import com.fh.gj.res.aouter.HouseRouter;
import com.fh.gj.res.aouter.Router;
import com.fh.gj.res.entity.ShareEntity;
import com.fh.gj.res.utils.SpUtils;
import com.fh.gj.res.widget.dialog.CustomDialog;
import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.lang.reflect.Field;
import java.util.Arrays;

/**
 * 分享
 */
public class SharePopWindow extends PopupWindow implements View.OnClickListener {
    private Activity activity;
    private ConstraintLayout layout_2;
    /**
     * A link card, built only when resource is 1, and shared to every platform except Sina for
     * resources other than 2 and 3.
     */
    private UMWeb web;
    /**
     * The image sent for resources 2 and 3, built from the entity's bitmap or its picUrl.
     */
    private UMImage umImage;
    /**
     * The image sent to Sina together with weiBoText; it starts as the launcher icon and is
     * replaced by the house picture when a price is present.
     */
    private UMImage umImageSina;
    private ShareEntity shareEntity = null;
    private CustomDialog openDialog;
    /**
     * When true the menu shows strings1, which has the poster entry first; otherwise it shows
     * strings2.
     */
    private boolean hasPoster = false;
    /**
     * These labels must match, character for character, the cases in ShareAdapter.convert and in
     * the item click switch, or a tapped entry does nothing.
     */
    private String[] strings1 = {"生成海报", "微信好友", "微信朋友圈", "QQ好友", "QQ空间", "新浪微博"};
    private String[] strings2 = {"微信好友", "微信朋友圈", "QQ好友", "QQ空间", "新浪微博"};

    /**
     * Each call builds a new popup, so no state carries over between shares.
     */
    public static SharePopWindow getInstance(Activity activity) {
        return new SharePopWindow(activity);
    }

    private SharePopWindow(Activity activity) {
        this.activity = activity;
    }

    public SharePopWindow setShareEntity(ShareEntity shareEntity) {
        this.shareEntity = shareEntity;
        return this;
    }

    public SharePopWindow hasPoster(boolean hasPoster) {
        this.hasPoster = hasPoster;
        return this;
    }

    public SharePopWindow initData() {
        // An empty entity replaces a missing one so the field reads below do not throw.
        if (shareEntity == null) {
            shareEntity = new ShareEntity();
        }
        // Resource 1 is a house listing shared as a link with a title, a description and a
        // thumbnail.
        if (shareEntity.resource == 1) {
            ShareEntity.HouseDetailEntity detailEntity = shareEntity.getHouseDetailEntity();
            web = new UMWeb(shareEntity.linkUrl);
            web.setTitle(detailEntity.getHouseAddress());
            umImageSina = new UMImage(activity, R.mipmap.ic_launcher);
            // The address is followed by each of area, type, orientation and price that is not
            // "--", each after one space; for example, address "A", area "50", type "--",
            // orientation "S" and price "--" give "A 50 S".
            String desString = detailEntity.getHouseAddress() +
                    (detailEntity.getHouseArea().equals("--") ? "" : " " + detailEntity.getHouseArea()) +
                    (detailEntity.getHouseType().equals("--") ? "" : " " + detailEntity.getHouseType()) +
                    (detailEntity.getHouseOrientation().equals("--") ? "" : " " + detailEntity.getHouseOrientation()) +
                    (detailEntity.getHousePrice().equals("--") ? "" : " " + detailEntity.getHousePrice());
            web.setDescription(desString);
            // A house picture is used only when a price is present; otherwise the launcher icon
            // becomes the thumbnail once storage permission is granted.
            if (!detailEntity.getHousePrice().equals("--")) {
                UMImage thumb = new UMImage(activity, detailEntity.getHousePicture());
                umImageSina = new UMImage(activity, detailEntity.getHousePicture());
                umImageSina.compressStyle = UMImage.CompressStyle.SCALE;
                thumb.compressStyle = UMImage.CompressStyle.SCALE;
                web.setThumb(thumb);
            } else {
                // The permission result arrives asynchronously, so the thumbnail may not be set
                // yet when initData returns. The activity must be a FragmentActivity for this cast
                // to succeed.
                new RxPermissions((FragmentActivity) activity).request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                umImageSina = new UMImage(activity, R.mipmap.ic_launcher);
                                web.setThumb(new UMImage(activity, R.mipmap.ic_launcher));
                            } else {
                                ToastUtils.show(AppDelegate.mApplication, "只有授予储存权限才能使用该功能哦");
                            }
                        });
            }
            // Sina gets plain text: the description, a newline, then the link.
            weiBoText = desString + "\n" + shareEntity.linkUrl;
        } else if (shareEntity.bitmap != null) {
            umImage = new UMImage(activity, shareEntity.bitmap);
            umImage.compressStyle = UMImage.CompressStyle.SCALE;
            umImage.setThumb(umImage);
        } else if (!TextUtils.isEmpty(shareEntity.picUrl)) {
            umImage = new UMImage(activity, shareEntity.picUrl);
            umImage.compressStyle = UMImage.CompressStyle.SCALE;
            umImage.setThumb(umImage);
        }
        return this;
    }

    public SharePopWindow initView() {
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The window is sized to the full display, not to the visible frame measured above.
        setWidth(displayMetrics.widthPixels);
        setHeight(displayMetrics.heightPixels);
        // Lets the full-screen popup be laid out over the status bar.
        fitPopupWindowOverStatusBar(this, true);
        return this;
    }

    public SharePopWindow showMoreWindow(View mBtnMenu) {
        // Inflated with no parent, and the layout's root must be a ConstraintLayout for this cast
        // to hold.
        layout_2 = (ConstraintLayout) LayoutInflater.from(activity).inflate(R.layout.share_window, null);
        setContentView(layout_2);
        ConstraintLayout root = layout_2.findViewById(R.id.root);
        TextView tv_cancel_share = layout_2.findViewById(R.id.tv_cancel_share);
        RecyclerView rcv_share_menu = layout_2.findViewById(R.id.rcv_share_menu);
        // Three columns, so the six-item menu fills two rows and the five-item menu leaves one
        // cell empty.
        rcv_share_menu.setLayoutManager(new GridLayoutManager(activity, 3));
        ShareAdapter shareAdapter = new ShareAdapter();
        shareAdapter.setNewData(hasPoster ? Arrays.asList(strings1) : Arrays.asList(strings2));
        rcv_share_menu.setAdapter(shareAdapter);
        shareAdapter.setOnItemClickListener((adapter, view, position) -> {
            String item = (String) adapter.getData().get(position);
            switch (item) {
                case "生成海报":
                    // The poster entry opens the poster screen with the house detail instead of
                    // sharing directly.
                    Router.provide(HouseRouter.class)
                            .goSharePosterActivityActivity(shareEntity.getHouseDetailEntity());
                    break;
                case "微信好友":
                    // The argument is true until the platform has been confirmed once. WeChat
                    // friends and moments share one stored flag, as do QQ and QZone.
                    shareWay(!SpUtils.getHasSharedweixin(), SHARE_MEDIA.WEIXIN);
                    break;
                case "微信朋友圈":
                    shareWay(!SpUtils.getHasSharedweixin(), SHARE_MEDIA.WEIXIN_CIRCLE);
                    break;
                case "QQ好友":
                    shareWay(!SpUtils.getHasSharedqq(), SHARE_MEDIA.QQ);
                    break;
                case "QQ空间":
                    shareWay(!SpUtils.getHasSharedqq(), SHARE_MEDIA.QZONE);
                    break;
                case "新浪微博":
                    shareWay(!SpUtils.getHasSharedweibo(), SHARE_MEDIA.SINA);
                    break;
            }
            // The popup closes on any tap, while the permission request and share carry on
            // asynchronously.
            dismiss();
        });
        tv_cancel_share.setOnClickListener(this);
        // Tapping the dimmed root area closes the popup, just like the cancel text.
        root.setOnClickListener(this);
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // Hides any open keyboard using the anchor view's window token before showing.
            inputMethodManager.hideSoftInputFromWindow(mBtnMenu.getWindowToken(), 0);
        }
        setOutsideTouchable(true);
        setFocusable(true);
        // Centered in the anchor's window, with no offset.
        showAtLocation(mBtnMenu, Gravity.CENTER, 0, 0);
        return this;
    }


    @Override
    public void onClick(View v) {
        // Cancel and background taps share this handler.
        dismiss();
    }


    /**
     * Returns true when the target app is not installed, after showing a per-platform toast and
     * closing the popup. It returns false when the app is present or when the check throws.
     */
    private boolean isCanShare(SHARE_MEDIA share_media) {
        try {
            if (!UMShareAPI.get(activity).isInstall(activity, share_media)) {
                switch (share_media) {
                    case WEIXIN:
                    case WEIXIN_CIRCLE:
                    case WEIXIN_FAVORITE:
                        ToastUtils.show(AppDelegate.mApplication, "未安装微信，无法分享");
                        break;
                    case QQ:
                    case QZONE:
                        ToastUtils.show(AppDelegate.mApplication, "未安装QQ，无法分享");
                        break;
                    case SINA:
                        ToastUtils.show(AppDelegate.mApplication, "未安装新浪，无法分享");
                        break;
                    default:
                        ToastUtils.show(AppDelegate.mApplication, "分享失败");
                        break;
                }
                dismiss();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Only errors and cancellations give the user feedback; start and success are silent.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtils.show(AppDelegate.mApplication, "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtils.show(AppDelegate.mApplication, "分享取消");
        }
    };
    private String weiBoText;


    private void shareAction(SHARE_MEDIA share_media) {
        // Resources 2 and 3 send only umImage. Every other resource sends a link card, except on
        // Sina, which gets text plus an image.
        if (shareEntity.resource == 2 || shareEntity.resource == 3) {
            new ShareAction(activity).setPlatform(share_media)
                    .withMedia(umImage)
                    .setCallback(umShareListener).share();
        } else {
            if (share_media == SHARE_MEDIA.SINA) {
                new ShareAction(activity).setPlatform(share_media)
                        .withText(weiBoText)
                        .withMedia(umImageSina)
                        .setCallback(umShareListener).share();
            } else {
                new ShareAction(activity).setPlatform(share_media)
                        .withMedia(web)
                        .setCallback(umShareListener).share();
            }
        }
    }

    /**
     * isFirst comes from the stored per-platform flag. When true, the share waits for the user to
     * confirm the dialog, and the flag is saved before sharing.
     */
    private void shareWay(boolean isFirst, SHARE_MEDIA share_media) {
        try {
            // Stops here when the target app is missing, because isCanShare has already toasted
            // and dismissed.
            if (isCanShare(share_media))
                return;
            // Storage permission is required before any share; if it is denied, only a toast is
            // shown.
            new RxPermissions((FragmentActivity) activity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                if (aBoolean) {
                    if (isFirst) {
                        switch (share_media) {
                            case WEIXIN_CIRCLE:
                            case WEIXIN:
                                showDialog("微信", () -> {
                                    SpUtils.putHasSharedweixin(true);
                                    shareAction(share_media);
                                });
                                break;
                            case QZONE:
                            case QQ:
                                showDialog("QQ", () -> {
                                    SpUtils.putHasSharedqq(true);
                                    shareAction(share_media);
                                });
                                break;
                            case SINA:
                                showDialog("新浪微博", () -> {
                                    SpUtils.putHasSharedweibo(true);
                                    shareAction(share_media);
                                });
                                break;
                        }
                    } else {
                        shareAction(share_media);
                    }
                } else {
                    ToastUtils.show(AppDelegate.mApplication, "只有授予储存权限才能使用该功能哦");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Confirming runs the callback and then closes the popup; cancelling only closes the popup, so
     * the platform flag stays unset and the dialog appears again next time.
     */
    private void showDialog(String TAG, ClickPlatform clickPlatform) {
        openDialog = new CustomDialog.Builder(activity)
                .setMessage("是否打开" + TAG)
                .setPositiveButton("确认", (dialog, which) -> {
                    clickPlatform.openClick();
                    dismiss();
                })
                .setNegativeButtonGray("取消", (dialog, which) -> dismiss())
                .create();
        openDialog.show();
    }


    /**
     * Action run when the user confirms opening a platform.
     */
    public interface ClickPlatform {
        void openClick();
    }

    /**
     * Sets PopupWindow's private mLayoutInScreen field through reflection, and only on Lollipop
     * and later. A missing field or denied access is printed and otherwise ignored.
     */
    public void fitPopupWindowOverStatusBar(PopupWindow window, boolean needFullScreen) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                Field mLayoutInScreen = PopupWindow.class.getDeclaredField("mLayoutInScreen");
                mLayoutInScreen.setAccessible(needFullScreen);
                mLayoutInScreen.set(window, needFullScreen);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Drops the entity and activity references. Methods that read them, such as initData and
     * shareAction, must not run afterwards.
     */
    public void finish() {
        shareEntity = null;
        activity = null;

    }
}
