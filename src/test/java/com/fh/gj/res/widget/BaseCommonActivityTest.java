/*
 * Runs the shared screen base through a small subclass, Screen, under Robolectric with a plain
 * Application. open() builds and sets up the activity, drains the main looper, and keeps the
 * controller so a test can later drive the lifecycle down to destroy. One test checks where the
 * screen's layout sits, its title, the empty view and the back button. The other checks the
 * loading dialog and three prompt dialogs by reading the newest dialog ShadowDialog recorded after
 * each call.
 */
package com.fh.gj.res.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fh.gj.res.BaseCommonActivity;
import com.fh.gj.res.R;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Every screen's base: its layout inside the toolbar frame, the title, loading, the empty view and the prompts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseCommonActivityTest {

    /**
     * A concrete subclass with an empty injection hook, the picture-selection layout as content
     * and a fixed title, so the base behaviour can be seen with nothing else on the screen.
     */
    public static class Screen extends BaseCommonActivity<IPresenter> {
        @Override
        public void setupActivityComponent(AppComponent appComponent) {
        }

        @Override
        public int initView(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            // The returned id is the layout the base places inside its own frame; the test later
            // finds rcv_select_pic, which belongs to this layout.
            return R.layout.activity_select_pic;
        }

        @Override
        public void initData(Bundle savedInstanceState) {
            toolbarTitle.setText("图片");
        }

        /**
         * Gives the tests a way to reach showEmpty through the Screen type.
         */
        void empty(boolean isEmpty) {
            showEmpty(isEmpty);
        }
    }

    private ActivityController<Screen> controller;

    private Screen open() {
        // setup() takes the activity through create, start, postCreate, resume and visible; idling
        // the main looper afterwards runs anything those steps posted, so the title and views are
        // settled before any assertion.
        controller = Robolectric.buildActivity(Screen.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @Test
    public void theScreenSitsInTheToolbarFrameWithItsTitle() {
        Screen screen = open();
        assertEquals("图片", ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());
        // The content view's parent is the base container, which shows the screen's layout is
        // nested in the base frame rather than replacing it.
        assertEquals(screen.layoutBaseContainer, screen.contentView.getParent());
        assertTrue(screen.findViewById(R.id.rcv_select_pic).isShown());
        // showEmpty(true) swaps the two: the empty view turns visible and the whole content
        // container goes to GONE.
        screen.empty(true);
        assertEquals(View.VISIBLE, screen.llEmpty.getVisibility());
        assertEquals(View.GONE, screen.layoutBaseContainer.getVisibility());
        screen.ivBack.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void loadingAndPromptsShow() {
        Screen screen = open();
        screen.showLoading("正在上传图片");
        // getLatestDialog returns the most recently shown dialog, so each prompt is read straight
        // after the call that opened it.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals("正在上传图片", ((TextView) loading.findViewById(R.id.tv_loading_message)).getText().toString());
        screen.hideLoading();
        assertFalse(loading.isShowing());

        screen.showNoNetworkDialog();
        Dialog noNetwork = ShadowDialog.getLatestDialog();
        assertEquals("网络连接失败", ((TextView) noNetwork.findViewById(R.id.tv_dialog_title)).getText().toString());
        noNetwork.findViewById(R.id.btn_dialog_positive).performClick();
        assertFalse(noNetwork.isShowing());

        screen.showUpDateDialog("服务升级，请稍后再试");
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("系统升级中", ((TextView) update.findViewById(R.id.tv_dialog_title)).getText().toString());
        assertEquals("服务升级，请稍后再试", ((TextView) update.findViewById(R.id.tv_dialog_message)).getText().toString());

        screen.showCheckDialog("套餐已到期");
        Dialog check = ShadowDialog.getLatestDialog();
        assertEquals("立即购买", ((TextView) check.findViewById(R.id.btn_dialog_positive)).getText().toString());

        // The message-less overload; the dialog it shows must close once the screen is paused,
        // stopped and destroyed.
        screen.showLoading();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again.isShowing());
        controller.pause().stop().destroy();
        assertFalse("the loading dialog closes with its screen", again.isShowing());
    }
}
