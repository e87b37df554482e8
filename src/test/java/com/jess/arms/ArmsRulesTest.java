/*
 * Boots the framework under Robolectric and checks what it does, using a test Application in place
 * of the app's own. Before each test, setUp puts the test ConfigModule into the package meta-data.
 * startApp then builds an AppDelegate and runs attachBaseContext and onCreate, after which TestApp
 * hands out the AppComponent. TestModule records every callback into static lists, which setUp
 * clears so each test sees only its own entries. Activities opened through open are kept so
 * tearDown can destroy any still alive and empty the shared AppManager stack.
 */
package com.jess.arms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.App;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.integration.cache.IntelligentCache;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import retrofit2.http.GET;

/**
 * The rules of the framework fork that every screen rests on: the manifest's ConfigModules are
 * found and applied, a Retrofit service is built once per interface, the activity stack tracks
 * and kills activities, stream errors reach the ResponseErrorListener and responses the
 * GlobalHttpHandler, EventBus registration follows useEventBus(), and bound streams end with
 * their screen. Runs on its own test Application, so the app's own modules are not started.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ArmsRulesTest.TestApp.class)
public class ArmsRulesTest {

    /** A test Application whose AppDelegate each test creates after setting the manifest data. */
    public static class TestApp extends Application implements App {
        /**
         * Null until startApp assigns it, so calling getAppComponent before startApp throws a
         * NullPointerException.
         */
        AppDelegate delegate;

        @Override
        public AppComponent getAppComponent() {
            return delegate.getAppComponent();
        }
    }

    /** The ConfigModule named in the (test) manifest. */
    public static class TestModule implements ConfigModule {
        /**
         * Points at a host under the reserved .invalid domain, which never resolves, so no test
         * reaches a real server through it. The HTTP test redirects requests through the system
         * property instead of changing this field.
         */
        static String baseUrl = "http://unreachable.invalid/";
        /**
         * Order in which the framework called into this module;
         * manifestConfigModulesAreFoundAndApplied expects attachBaseContext, then applyOptions,
         * then onCreate.
         */
        static final List<String> calls = new ArrayList<>();
        /**
         * Every Throwable passed to the responseErrorListener below, in arrival order.
         */
        static final List<Throwable> errors = new ArrayList<>();
        /**
         * Raw response body strings handed to onHttpResultResponse, compared verbatim with what
         * the local server sent.
         */
        static final List<String> handledBodies = new ArrayList<>();
        /**
         * Simple class names of fragments reported destroyed through the fragment callback added
         * in injectFragmentLifecycle.
         */
        static final List<String> fragmentsDestroyed = new ArrayList<>();

        @Override
        public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
            calls.add("applyOptions");
            // serializeNulls in gsonConfiguration is what manifestConfigModulesAreFoundAndApplied
            // later reads back from component.gson(), showing that the builder's settings reach
            // the built Gson.
            builder.baseurl(baseUrl)
                    .printHttpLogLevel(RequestInterceptor.Level.NONE)
                    .responseErrorListener((ctx, t) -> errors.add(t))
                    .globalHttpHandler(new GlobalHttpHandler() {
                        @Override
                        public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
                            handledBodies.add(httpResult);
                            // Returns the response unchanged, so the caller still gets the
                            // server's reply after the body has been recorded.
                            return response;
                        }

                        @Override
                        public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
                            // Adds a marker header that the local server reads back; a value of
                            // "1" there proves this hook ran on the outgoing request.
                            return request.newBuilder().header("X-Test", "1").build();
                        }
                    })
                    .gsonConfiguration((c, gsonBuilder) -> gsonBuilder.serializeNulls());
        }

        @Override
        public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
            lifecycles.add(new AppLifecycles() {
                @Override
                public void attachBaseContext(Context base) {
                    calls.add("attachBaseContext");
                }

                @Override
                public void onCreate(Application application) {
                    calls.add("onCreate");
                }

                @Override
                public void onTerminate(Application application) {
                    calls.add("onTerminate");
                }
            });
        }

        @Override
        public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        }

        @Override
        public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
            // Records fragment destruction so fragmentsAreSetUpRegisteredAndGivenData can assert
            // exactly one TestFragment entry after removing its fragment.
            lifecycles.add(new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentDestroyed(FragmentManager fm, androidx.fragment.app.Fragment f) {
                    fragmentsDestroyed.add(f.getClass().getSimpleName());
                }
            });
        }
    }

    /**
     * Only the "ping" path has a handler on the local server in the HTTP test.
     */
    public interface PingService {
        @GET("ping")
        Observable<Object> ping();
    }

    /**
     * A second interface, used only to show that a different class gets a different service
     * instance.
     */
    public interface OtherService {
        @GET("other")
        Observable<Object> other();
    }

    /**
     * onDestroy sets the flag, which lets a test see whether the framework released the presenter
     * when the activity was destroyed.
     */
    static class CountingPresenter implements IPresenter {
        boolean destroyed;

        @Override
        public void onDestroy() {
            destroyed = true;
        }
    }

    /** An activity with a @Subscribe method; whether it uses EventBus is set per test. */
    public static class SubscriberActivity extends BaseActivity<CountingPresenter> implements IView {
        /**
         * Static, so it is shared by SubscriberActivity and OtherActivity. A change affects every
         * activity opened afterwards, and setUp resets it to true.
         */
        static boolean eventBus = true;
        AppComponent component;
        Object received;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so that it is already in place when the base
            // class builds the window.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
            FrameLayout root = new FrameLayout(this);
            // android.R.id.custom is the container id that the fragment test adds its fragment to.
            root.setId(android.R.id.custom);
            setContentView(root);
        }

        @Override
        public void setupActivityComponent(AppComponent appComponent) {
            component = appComponent;
            // mPresenter is assigned here so that the presenter exists once the component is set
            // up, and a test can later check that it was destroyed.
            mPresenter = new CountingPresenter();
        }

        @Override
        public boolean useEventBus() {
            return eventBus;
        }

        @Override
        public int initView(Bundle savedInstanceState) {
            // Returns 0 instead of a layout id; the view hierarchy comes from the FrameLayout set
            // in onCreate.
            return 0;
        }

        @Override
        public void initData(Bundle savedInstanceState) {
        }

        @Override
        public void showLoading() {
        }

        @Override
        public void showLoading(String message) {
        }

        @Override
        public void hideLoading() {
        }

        @Override
        public void showMessage(String message) {
        }

        @Subscribe
        public void onEvent(String event) {
            // Keeps the last String event, so a test can tell whether a post reached this
            // instance.
            received = event;
        }

        /**
         * Gives the tests access to the protected mPresenter.
         */
        CountingPresenter presenter() {
            return mPresenter;
        }
    }

    /**
     * A distinct class, so killing by class or by class name can tell it apart from
     * SubscriberActivity. It inherits everything, including the static eventBus flag.
     */
    public static class OtherActivity extends SubscriberActivity {
    }

    public static class TestFragment extends BaseFragment<CountingPresenter> implements IView {
        AppComponent component;
        boolean dataInitialised;
        Object received;

        @Override
        public void setupFragmentComponent(AppComponent appComponent) {
            component = appComponent;
        }

        @Override
        public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // A bare View without inflation is enough, since the tests only look at lifecycle
            // effects.
            return new View(inflater.getContext());
        }

        @Override
        public void initData(Bundle savedInstanceState) {
            dataInitialised = true;
        }

        @Override
        public void setData(Object data) {
        }

        @Override
        public void showLoading() {
        }

        @Override
        public void showLoading(String message) {
        }

        @Override
        public void hideLoading() {
        }

        @Override
        public void showMessage(String message) {
        }

        @Subscribe
        public void onEvent(String event) {
            received = event;
        }
    }

    private TestApp app;
    /**
     * Every controller made by open, so tearDown can destroy the activities a test left running.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUp() {
        // The cast holds because @Config names TestApp as the application class.
        app = (TestApp) RuntimeEnvironment.getApplication();
        TestModule.calls.clear();
        TestModule.errors.clear();
        TestModule.handledBodies.clear();
        TestModule.fragmentsDestroyed.clear();
        SubscriberActivity.eventBus = true;
        // Clears the base URL property, so a value left behind by an earlier test cannot redirect
        // this test's requests.
        System.clearProperty(GlobalConfigModule.BASE_URL_PROPERTY);
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        Bundle metaData = new Bundle();
        // The value "ConfigModule" marks TestModule's class name as a module entry. The unrelated
        // entry next to it carries another value, and the exact calls list asserted later expects
        // it to add nothing.
        metaData.putString(TestModule.class.getName(), "ConfigModule");
        metaData.putString("some.other.key", "not a module");
        // setUp runs before each test calls startApp, so the meta-data is in place when the
        // delegate is built.
        info.applicationInfo.metaData = metaData;
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : controllers) {
            // Controllers a test has already destroyed itself are skipped.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        // AppManager is a singleton shared by all tests, so its stack is emptied here to keep
        // activities from leaking into the next test.
        AppManager.getAppManager().killAll();
        System.clearProperty(GlobalConfigModule.BASE_URL_PROPERTY);
    }

    private void startApp() {
        // A fresh delegate is built each time, and its two calls follow Application order:
        // attachBaseContext first, then onCreate.
        app.delegate = new AppDelegate(app);
        app.delegate.attachBaseContext(app);
        app.delegate.onCreate(app);
    }

    private <T extends SubscriberActivity> ActivityController<T> open(Class<T> clazz) {
        // setup() takes the activity through create, start, postCreate, resume and visible, so it
        // is fully running when returned.
        ActivityController<T> controller = Robolectric.buildActivity(clazz).setup();
        controllers.add(controller);
        return controller;
    }

    @Test
    public void manifestConfigModulesAreFoundAndApplied() {
        startApp();
        assertEquals(List.of("attachBaseContext", "applyOptions", "onCreate"), TestModule.calls);
        assertSame(app, AppDelegate.mApplication);
        assertNotNull(AppDelegate.typeFace);
        AppComponent component = ArmsUtils.obtainAppComponentFromContext(app);
        assertSame(app, component.application());
        assertTrue(component.gson().serializeNulls());
        assertSame(AppManager.getAppManager(), component.appManager());
        // The framework keeps the ConfigModule list in extras under the keep-key of ConfigModule's
        // class name; a non-null entry shows the list was stored.
        assertNotNull(component.extras().get(IntelligentCache.getKeyOfKeep(ConfigModule.class.getName())));
    }

    @Test
    public void serviceIsBuiltOncePerClass() {
        startApp();
        AppComponent component = app.getAppComponent();
        PingService first = component.repositoryManager().obtainRetrofitService(PingService.class);
        // A second call for the same interface returns the identical instance, so services are
        // cached per class.
        assertSame(first, component.repositoryManager().obtainRetrofitService(PingService.class));
        assertNotSame(first, component.repositoryManager().obtainRetrofitService(OtherService.class));
    }

    @Test
    public void baseUrlPropertyReplacesConfiguredUrlAndResponsesReachHttpHandler() throws Exception {
        // Port 0 lets the OS choose a free port, and binding to loopback keeps the server local;
        // the URL built below reads the chosen port back.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        AtomicReference<String> header = new AtomicReference<>();
        server.createContext("/ping", exchange -> {
            header.set(exchange.getRequestHeaders().getFirst("X-Test"));
            byte[] body = "{\"code\":200,\"msg\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            // Set before startApp so it is in place when the delegate is built. The request can
            // only succeed if this URL replaces TestModule's unreachable baseUrl.
            System.setProperty(GlobalConfigModule.BASE_URL_PROPERTY,
                    "http://localhost:" + server.getAddress().getPort() + "/");
            startApp();
            Object reply = app.getAppComponent().repositoryManager()
                    .obtainRetrofitService(PingService.class).ping().blockingFirst();
            assertNotNull(reply);
            assertEquals("1", header.get());
            assertEquals(List.of("{\"code\":200,\"msg\":\"ok\"}"), TestModule.handledBodies);
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void streamErrorsReachTheListener() {
        startApp();
        IllegalStateException error = new IllegalStateException("boom");
        AtomicBoolean subclassSaw = new AtomicBoolean();
        // Observable.error emits as soon as it is subscribed, so onError has finished before the
        // asserts that follow.
        Observable.<String>error(error).subscribe(new ErrorHandleSubscriber<String>(app.getAppComponent().rxErrorHandler()) {
            @Override
            public void onNext(String s) {
            }

            @Override
            public void onError(Throwable t) {
                subclassSaw.set(true);
                // super.onError hands the throwable to rxErrorHandler, which ends at TestModule's
                // listener. Leaving this call out would leave errors empty.
                super.onError(t);
            }
        });
        assertTrue(subclassSaw.get());
        assertEquals(List.of(error), TestModule.errors);
    }

    @Test
    public void stackTracksAndKillsActivities() {
        startApp();
        AppManager manager = AppManager.getAppManager();
        SubscriberActivity a = open(SubscriberActivity.class).get();
        OtherActivity b = open(OtherActivity.class).get();
        // The stack keeps activities in opening order, and the current activity is the one opened
        // last.
        assertEquals(List.of(a, b), manager.getActivityList());
        assertSame(b, manager.getCurrentActivity());
        assertSame(app.getAppComponent(), a.component);

        // The names given are excluded from the kill, and matching is by exact class name. So b,
        // an OtherActivity that extends SubscriberActivity, is still finished, while a survives.
        manager.killAll(SubscriberActivity.class.getName());
        assertTrue(b.isFinishing());
        assertFalse(a.isFinishing());
        assertEquals(List.of(a), manager.getActivityList());

        SubscriberActivity c = open(SubscriberActivity.class).get();
        // The stack is now [a, c], both SubscriberActivity. Excluding OtherActivity therefore
        // finishes both.
        manager.killAll(OtherActivity.class);
        assertTrue(a.isFinishing() && c.isFinishing());

        OtherActivity d = open(OtherActivity.class).get();
        // Only d is an OtherActivity on the stack at this point, so it is the one finished.
        manager.killActivity(OtherActivity.class);
        assertTrue(d.isFinishing());
        SubscriberActivity e = open(SubscriberActivity.class).get();
        manager.killAll();
        assertTrue(e.isFinishing());
        assertTrue(manager.getActivityList().isEmpty());
    }

    @Test
    public void destroyedActivityLeavesStackAndReleasesPresenter() {
        startApp();
        ActivityController<SubscriberActivity> controller = open(SubscriberActivity.class);
        SubscriberActivity activity = controller.get();
        CountingPresenter presenter = activity.presenter();
        controller.pause().stop().destroy();
        assertFalse(AppManager.getAppManager().getActivityList().contains(activity));
        assertTrue(presenter.destroyed);
        // After destroy, the activity has left the stack, its presenter is destroyed and it is no
        // longer on EventBus.
        assertFalse(EventBus.getDefault().isRegistered(activity));
    }

    @Test
    public void eventBusRegistrationFollowsUseEventBus() {
        startApp();
        SubscriberActivity registered = open(SubscriberActivity.class).get();
        // Flipped only after the first activity is open, so that one registers and the next one
        // does not.
        SubscriberActivity.eventBus = false;
        OtherActivity unregistered = open(OtherActivity.class).get();
        assertTrue(EventBus.getDefault().isRegistered(registered));
        assertFalse(EventBus.getDefault().isRegistered(unregistered));
        // The assertion right after relies on delivery finishing inside post, as with EventBus's
        // default POSTING thread mode.
        EventBusManager.getInstance().post("hello");
        assertEquals("hello", registered.received);
        assertEquals(null, unregistered.received);
    }

    @Test
    public void fragmentsAreSetUpRegisteredAndGivenData() {
        startApp();
        SubscriberActivity activity = open(SubscriberActivity.class).get();
        TestFragment fragment = new TestFragment();
        // commitNow runs the transaction at once, and idling the main looper flushes any posted
        // lifecycle work before the asserts.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.custom, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(app.getAppComponent(), fragment.component);
        assertTrue(fragment.dataInitialised);
        assertTrue(EventBus.getDefault().isRegistered(fragment));
        // Removing with commitNow destroys the fragment at once, which both unregisters it and
        // fires the recording callback.
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertFalse(EventBus.getDefault().isRegistered(fragment));
        assertEquals(List.of("TestFragment"), TestModule.fragmentsDestroyed);
    }

    @Test
    public void boundStreamEndsWithItsScreen() {
        startApp();
        ActivityController<SubscriberActivity> controller = open(SubscriberActivity.class);
        // never() never emits or completes by itself, so completion can only come from the
        // lifecycle binding once the activity is destroyed.
        TestObserver<Object> observer = Observable.never()
                .compose(RxLifecycleUtils.bindToLifecycle(controller.get()))
                .test();
        observer.assertNotComplete();
        controller.pause().stop().destroy();
        observer.assertComplete();
    }
}
