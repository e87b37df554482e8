package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.fh.gj.R;
import com.fh.gj.activity.GuideActivity;
import com.fh.gj.activity.MainActivity;
import com.fh.gj.activity.SplashActivity;
import com.fh.gj.res.manager.PermissionManager;
import com.fh.gj.res.manager.UserManager;
import com.fh.gj.user.mvp.ui.activity.LoginActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import backend.Backend;
import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

/**
 * Base of the tests and the start program: the backend stand-in on a free loopback port for each
 * test class (its URL in the system property arms.baseurl, set before Robolectric creates the
 * application, so @BeforeClass and not a rule), and a user's hands: open screens, follow the
 * screens they start, type, tap, wait for the stand-in's answers, print a screen's visible text
 * and save its screenshot.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHost {

    protected static Backend backend;

    /** Rx tasks scheduled and not yet finished: requests on their way. */
    private static final AtomicInteger busy = new AtomicInteger();

    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    private int toastsSeen;
    private int requestsSeen;
    private int screens;
    /** Where show() prints; tests stay quiet unless the stand-in's log is wanted. */
    protected PrintStream out = new PrintStream(OutputStream.nullOutputStream());

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = Backend.start(0);
        System.setProperty("arms.baseurl", backend.url());
    }

    @AfterClass
    public static void stopBackend() {
        if (backend != null) backend.close();
        backend = null;
        System.clearProperty("arms.baseurl");
    }

    @Before
    public void countRxTasks() {
        busy.set(0);
        RxJavaPlugins.setScheduleHandler(task -> {
            busy.incrementAndGet();
            AtomicBoolean ran = new AtomicBoolean();
            return () -> {
                try {
                    task.run();
                } finally {
                    if (ran.compareAndSet(false, true)) busy.decrementAndGet();
                }
            };
        });
        backend.clearRequests();
        enableButterKnifeClicks();
        // the permission singleton outlives the application of an earlier test class: reload this one's
        PermissionManager.getInstance().updatePermissionBasicData();
    }

    /**
     * ButterKnife lets one click through, then re-enables clicks from a message on the main
     * looper; Robolectric drops that message when a test ends, which would swallow the next
     * test's first click.
     */
    private static void enableButterKnifeClicks() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Robolectric makes a new application for each test, but the app's singletons live on in the
     * sandbox: close the screens, drop the in-memory login, and let the next application
     * initialise ARouter and Glide again.
     */
    @After
    public void resetApp() {
        closeAll();
        UserManager.getInstance().setUserEntity(null);
        try {
            ARouter.openDebug();
            ARouter.getInstance().destroy();
        } catch (Throwable ignored) {
            // ARouter was not initialised
        }
        Glide.tearDown();
        RxJavaPlugins.reset();
    }

    /** Closes every screen opened so far and forgets the screens started and not yet opened. */
    protected void closeAll() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = controllers.get(i);
            try {
                c.pause().stop().destroy();
            } catch (Throwable ignored) {
                // a screen that is already gone
            }
        }
        controllers.clear();
        shadowOf(app()).clearNextStartedActivities();
        settle();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Opens a screen as the system would for this intent and waits until it has settled. */
    protected Activity open(Intent intent) {
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError("no screen class " + intent.getComponent(), e);
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        controllers.add(controller);
        controller.setup();
        settle();
        return controller.get();
    }

    protected Activity open(Class<? extends Activity> type) {
        return open(new Intent(app(), type));
    }

    /** The next screen some code started (Robolectric only records it), or null. */
    protected Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Waits for the next started screen and opens it. */
    protected Activity follow() {
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null, 15_000);
        Intent intent = nextStarted();
        assertNotNull("no screen was started", intent);
        return open(intent);
    }

    /** Runs the main looper and lets the stand-in answer until the condition holds or time runs out. */
    protected boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            pause(20);
        }
    }

    /**
     * Waits until no request is on its way (no Rx task pending; a task that was dropped unrun
     * counts for two seconds) and the main looper has nothing left to do now.
     */
    protected void settle() {
        long[] state = {-1, 0};
        waitFor(() -> {
            long now = System.currentTimeMillis();
            long seen = busy.get() * 100_000L + backend.requests().size();
            if (!shadowOf(Looper.getMainLooper()).isIdle() || seen != state[0]) {
                state[0] = seen;
                state[1] = now;
                return false;
            }
            return (busy.get() <= 0 && now - state[1] > 150) || now - state[1] > 2_000;
        }, 15_000);
    }

    private static void pause(long millis) {
        if (millis <= 0) return;
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Taps a view as a user would: it must be shown and enabled, and taps come at least 600 ms
     * apart (the app drops a second tap within 500 ms).
     */
    protected void tap(View view) {
        assertNotNull("nothing to tap", view);
        pause(lastTap + 600 - System.currentTimeMillis());
        ShadowView.clickOn(view);
        lastTap = System.currentTimeMillis();
        settle();
    }

    private static long lastTap;

    /** Taps the visible text, or the nearest of its parents that reacts to a tap. */
    protected void tapText(Activity activity, String text) {
        View view = findText(activity.getWindow().getDecorView(), text);
        assertNotNull("no visible \"" + text + "\" on " + activity.getClass().getSimpleName(), view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** Splash, guide to its last page, login with the stand-in's user, main. */
    protected Activity startToMain() {
        open(SplashActivity.class);
        Activity guide = follow();
        assertEquals(GuideActivity.class, guide.getClass());
        ViewPager pager = guide.findViewById(R.id.vp_guide);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        settle();
        tap(clickableChild(pager));

        Activity login = follow();
        assertEquals(LoginActivity.class, login.getClass());
        type(login, R.id.edit_login_phone, Backend.USER_PHONE);
        type(login, R.id.edit_login_pwd, Backend.USER_PASSWORD);
        tap(login.findViewById(R.id.btn_sub));
        Activity main = follow();
        assertEquals(MainActivity.class, main.getClass());
        settle();
        return main;
    }

    /** Answers the user's permissions with every function bought: only tests set a paid package. */
    protected static void answerPaidPackage() {
        StringBuilder paid = new StringBuilder("{\"code\":200,\"msg\":\"success\",\"data\":[");
        for (int id = 1; id <= 400; id++) {
            paid.append(id > 1 ? "," : "").append("{\"id\":").append(id).append(",\"isFunction\":1,\"isPermission\":1}");
        }
        backend.answer("/pms-uac/user/getPermissions", paid.append("]}").toString());
    }

    /** The first child that reacts to a tap (the guide's last page), or null. */
    protected static View clickableChild(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i).hasOnClickListeners()) return group.getChildAt(i);
        }
        return null;
    }

    protected static View findText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected void type(Activity activity, int id, String text) {
        EditText edit = activity.findViewById(id);
        assertNotNull("no field " + id, edit);
        edit.requestFocus();
        edit.setText(text);
        settle();
    }

    /** The texts a user sees on the screen, top to bottom; an empty field shows its hint in (). */
    protected static List<String> visibleText(View root) {
        List<String> lines = new ArrayList<>();
        collect(root, lines);
        return lines;
    }

    private static void collect(View view, List<String> lines) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            String text = tv.getText().toString().trim();
            if (text.isEmpty() && tv.getHint() != null && tv.getHint().length() > 0) text = "(" + tv.getHint() + ")";
            if (!text.isEmpty()) lines.add(text.replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), lines);
        }
    }

    /** The latest toast's text, or null. */
    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Prints the screen's visible text (with a showing dialog, new toasts and the requests the
     * stand-in got since the last screen) and saves its screenshot as target/screens/NN-name.png.
     */
    protected void show(Activity activity, String title) {
        settle();
        screens++;
        out.println();
        out.println("== " + screens + ". " + title + " (" + activity.getClass().getName() + ") ==");
        for (String line : visibleText(activity.getWindow().getDecorView())) out.println("  " + line);
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        if (popup != null && popup.isShowing() && popup.getContentView() != null) {
            out.println("  [popup] " + String.join(" | ", visibleText(popup.getContentView())));
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            out.println("  [dialog] " + String.join(" | ", visibleText(dialog.getWindow().getDecorView())));
        }
        if (ShadowToast.shownToastCount() > toastsSeen) {
            out.println("  [toast] " + lastToast());
            toastsSeen = ShadowToast.shownToastCount();
        }
        List<Backend.Request> requests = backend.requests();
        for (int i = Math.min(requestsSeen, requests.size()); i < requests.size(); i++) {
            out.println("  [stand-in] " + requests.get(i));
        }
        requestsSeen = requests.size();
        String name = String.format("%02d-%s.png", screens, title.replaceAll("[^A-Za-z0-9]+", "-").replaceAll("^-|-$", ""));
        out.println("  [screenshot] " + screenshot(activity, name));
    }

    /** Draws the screen into a bitmap and saves it as PNG under target/screens/. */
    protected static File screenshot(Activity activity, String fileName) {
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            android.util.DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            root.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, dm.widthPixels, dm.heightPixels);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(System.getProperty("screens.dir", "target/screens"), fileName);
        file.getParentFile().mkdirs();
        try (OutputStream png = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        } catch (IOException e) {
            throw new AssertionError("cannot save " + file, e);
        }
        return file;
    }
}
