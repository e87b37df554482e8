package host;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.viewpager.widget.ViewPager;

import com.fh.gj.R;
import com.fh.gj.activity.SplashActivity;
import com.fh.gj.res.widget.BottomBarLayout;

import backend.Backend;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: the application, the launcher, the guide, login with the stand-in's user, the main
 * screen and each of its tabs, as a user goes through them. Each screen's visible text is printed
 * and its screenshot saved under target/screens/. Run: mvn -B test -Dtest=StartProgram
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram extends AppHost {

    private static final String[] TABS = {"workbench", "houses", "quick publish", "messages", "mine"};

    @Test
    public void start() {
        out = System.out;
        out.println("application " + app().getClass().getName() + ", backend stand-in " + backend.url()
                + " (user " + Backend.USER_PHONE + " / " + Backend.USER_PASSWORD + ")");

        show(open(SplashActivity.class), "splash");

        Activity guide = follow();
        ViewPager pager = guide.findViewById(R.id.vp_guide);
        show(guide, "guide page 1");
        for (int page = 1; page < pager.getAdapter().getCount(); page++) {
            swipeLeft(pager);
            show(guide, "guide page " + (page + 1));
        }
        tap(clickableChild(pager));

        Activity login = follow();
        show(login, "login");
        type(login, R.id.edit_login_phone, Backend.USER_PHONE);
        type(login, R.id.edit_login_pwd, Backend.USER_PASSWORD);
        show(login, "login filled in");
        tap(login.findViewById(R.id.btn_sub));

        Activity main = follow();
        show(main, "main workbench");

        // the workbench's first answer: the package is unpaid, so the purchase page opens on top
        // (its back logs out); the program goes on with the main screen below it
        Intent started = nextStarted();
        if (started != null) {
            show(open(started), "purchase page");
            out.println("(the purchase page stays on top; below it, the main screen and its tabs)");
        }
        tapText(main, "统计报表");
        show(main, "workbench locked function");

        ViewGroup bar = main.findViewById(R.id.nav_main_bottom);
        assertNotNull("no bottom bar", bar);
        for (int tab : new int[] {1, 3, 4, 2, 0}) {
            selectTab(bar, tab);
            show(main, "main " + TABS[tab]);
            PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
            if (popup != null && popup.isShowing()) popup.dismiss();
        }
    }

    /** Drags the pager one page to the left with the finger, as a user swipes. */
    private void swipeLeft(ViewPager pager) {
        int before = pager.getCurrentItem();
        int w = pager.getWidth();
        int y = pager.getHeight() / 2;
        long t = android.os.SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, w * 0.8f, y, 0));
        for (int step = 1; step <= 10; step++) {
            pager.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + step * 10, android.view.MotionEvent.ACTION_MOVE,
                    w * (0.8f - 0.06f * step), y, 0));
        }
        pager.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 110, android.view.MotionEvent.ACTION_UP, w * 0.2f, y, 0));
        settle();
        if (pager.getCurrentItem() == before) pager.setCurrentItem(before + 1);
        settle();
    }

    /** Taps the bottom bar's tab; a tab that takes no tap of its own is selected through the bar. */
    private void selectTab(ViewGroup bar, int position) {
        View tab = position < bar.getChildCount() ? bar.getChildAt(position) : null;
        if (tab != null && tab.hasOnClickListeners()) {
            tap(tab);
        } else {
            ((BottomBarLayout) bar).setItemSelected(position);
            settle();
        }
    }
}
