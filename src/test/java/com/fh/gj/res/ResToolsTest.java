/*
 * Tests the module's shared tools under AppHost: a crash report written to a file and shown by the
 * crash list screens, date and number helpers, Gson parsing of the BaseEntity envelope, a
 * FileCallback download from a local HttpServer, and the Authorization header that
 * GlobalHttpHandlerImpl sets. The crash and header tests change singletons, CrashCaptureManager's
 * saved handler and UserManager's user. The header test puts an empty user back at the end.
 */
package com.fh.gj.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fh.gj.res.apm.crash.CrashCaptureManager;
import com.fh.gj.res.apm.crash.CrashListActivity;
import com.fh.gj.res.core.GlobalHttpHandlerImpl;
import com.fh.gj.res.entity.BaseEntity;
import com.fh.gj.res.entity.UserEntity;
import com.fh.gj.res.manager.UserManager;
import com.fh.gj.res.utils.DateUtils;
import com.fh.gj.res.utils.HttpUtils.callback.FileCallback;
import com.fh.gj.res.utils.HttpUtils.request.BaseRequest;
import com.fh.gj.res.utils.OkHttpUtils;
import com.fh.gj.res.utils.StringUtils;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import host.AppHost;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;

/** The shared tools of com.fh.gj.res: crash list, dates, downloads, auth header. */
public class ResToolsTest extends AppHost {

    @Test
    public void aCrashIsWrittenToAFileThatTheCrashListShowsLineByLine() throws Exception {
        CrashCaptureManager manager = CrashCaptureManager.getInstance();
        manager.init(app(), app());
        // The saved default handler is set to null by reflection, so uncaughtException records the
        // crash without handing it on to the handler that was in place before init.
        Field next = CrashCaptureManager.class.getDeclaredField("mDefaultHandler");
        next.setAccessible(true);
        next.set(manager, null);
        manager.uncaughtException(Thread.currentThread(), new IllegalStateException("boom in test"));

        File[] files = manager.getCrashCacheDir().listFiles();
        assertNotNull(files);
        assertTrue(files.length > 0);
        // The report file's name is what the crash list shows as its entry.
        String name = files[files.length - 1].getName();

        Activity list = open(CrashListActivity.class);
        assertTrue(visibleText(list.getWindow().getDecorView()).contains(name));
        // Tapping the entry opens a detail screen, whose lines include the exception's class name
        // and message.
        tapText(list, name);
        Activity detail = follow();
        List<String> lines = visibleText(detail.getWindow().getDecorView());
        assertTrue(lines.toString(), lines.contains("java.lang.IllegalStateException: boom in test"));
    }

    @Test
    public void datesAndAmountsAreComputed() {
        // 2020-01-01 to 2020-12-31 counts as 12 months; getDiff with mode 2 gives 4 for the same
        // span.
        assertEquals(12, DateUtils.getMonthDiff(DateUtils.str2Date("2020-01-01", "yyyy-MM-dd"),
                DateUtils.str2Date("2020-12-31", "yyyy-MM-dd")));
        assertEquals(4, DateUtils.getDiff(DateUtils.str2Date("2020-01-01", "yyyy-MM-dd"),
                DateUtils.str2Date("2020-12-31", "yyyy-MM-dd"), 2));
        // 2020 is a leap year: two days after 2020-02-28 passes 2020-02-29 and lands on
        // 2020-03-01.
        assertEquals("2020-03-01", DateUtils.beforeNumDay(DateUtils.str2Date("2020-02-28", "yyyy-MM-dd"), 2));
        // The result is the second date minus the first, so a first date one day later gives -1.
        assertEquals(-1, DateUtils.getDayDiff(DateUtils.str2Date("2020-03-02", "yyyy-MM-dd"),
                DateUtils.str2Date("2020-03-01", "yyyy-MM-dd")));
        // "3.5" is padded to two decimals, while 3.50 loses its trailing zero. The mobile number
        // keeps its first 3 and last 4 digits and masks the middle 4.
        assertEquals("3.50", StringUtils.getDouble2PointString("3.5"));
        assertEquals("3.5", StringUtils.getDouble2PointSplit(3.50));
        assertEquals("138****5678", StringUtils.getHideMobile("13812345678"));
    }

    @Test
    public void theEnvelopeParsesAndAnAbsentFlagCountsAsSuccess() {
        // The JSON has no success key, yet success reads true, so that value comes from BaseEntity
        // itself; an explicit false, as on the last line, is kept.
        BaseEntity<?> entity = new Gson().fromJson("{\"code\":200,\"msg\":\"ok\",\"data\":null}", BaseEntity.class);
        assertEquals(200, entity.getCode());
        assertEquals("ok", entity.msg);
        assertTrue(entity.success);
        assertFalse(new Gson().fromJson("{\"code\":500,\"success\":false}", BaseEntity.class).success);
    }

    @Test
    public void aFileIsDownloadedWithProgress() throws Exception {
        // 64 KiB of one byte value; only the length of the saved file is compared.
        byte[] body = new byte[64 * 1024];
        Arrays.fill(body, (byte) 7);
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/app.apk", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            File dir = new File(app().getCacheDir(), "download");
            AtomicBoolean before = new AtomicBoolean();
            AtomicReference<File> done = new AtomicReference<>();
            AtomicInteger progressCalls = new AtomicInteger();
            OkHttpUtils.get("http://localhost:" + server.getAddress().getPort() + "/app.apk")
                    .tag(this)
                    .execute(new FileCallback(dir.getAbsolutePath() + File.separator, "app.apk") {
                        @Override
                        public void onBefore(BaseRequest request) {
                            before.set(true);
                        }

                        @Override
                        public void onSuccess(File file, Call call, Response response) {
                            done.set(file);
                        }

                        @Override
                        public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                            progressCalls.incrementAndGet();
                        }
                    });
            // Polls up to 10 seconds for onSuccess. onBefore must have run, progress must have
            // been reported at least once, and the file must be exactly the 64 KiB sent.
            assertTrue(waitFor(() -> done.get() != null, 10_000));
            assertTrue(before.get());
            assertTrue(progressCalls.get() > 0);
            assertEquals(body.length, Files.size(done.get().toPath()));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void requestsCarryTheClientCredentialsUntilThereIsAToken() {
        GlobalHttpHandlerImpl handler = new GlobalHttpHandlerImpl(app());
        Request request = new Request.Builder().url("http://localhost/x").build();
        // An empty user has no access token, so the header falls back to UserManager's default
        // token.
        UserManager.getInstance().setUserEntity(new UserEntity());
        assertEquals(UserManager.getInstance().getDefaultToken(),
                handler.onHttpRequestBefore(null, request).header("Authorization"));
        UserEntity user = new UserEntity();
        user.setAccess_token("abc");
        UserManager.getInstance().setUserEntity(user);
        // With a token, the header becomes Bearer followed by the token.
        assertEquals("Bearer abc", handler.onHttpRequestBefore(null, request).header("Authorization"));
        // An empty user goes back into the UserManager singleton, so token abc does not stay set
        // for later tests.
        UserManager.getInstance().setUserEntity(new UserEntity());
    }
}
