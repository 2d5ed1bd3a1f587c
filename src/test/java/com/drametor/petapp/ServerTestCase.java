/*
 * Base for Robolectric tests of screens that talk to a local StubServer. Before each test it
 * starts the server, saves a logged-in shop with shop_id 7 and registers the test with EventBus,
 * and after each test it undoes both. The main looper is driven by hand, so posted work runs only
 * when idle is called, and await keeps polling and idling. Counting UploadEvents lets pick wait
 * until OssUtils has finished the upload that a picker result started.
 */
package com.drametor.petapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.drametor.petapp.event.UploadEvent;

import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Runs each test against a fresh stand-in server on the port that the app's settings name. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestCase {
    protected StubServer server;
    private int uploads;

    @Before
    public void startServer() throws Exception {
        server = new StubServer(Path.of("stubs/data"));
        server.start(18080);
        // commit writes synchronously, so a screen built later in the test already sees shop_id 7,
        // which tests expect in sent forms and intents.
        RuntimeEnvironment.getApplication().getSharedPreferences("auth", 0).edit().putString("auth", "{\"shop_id\":7}").commit();
        // Registering the test instance also picks up @Subscribe methods that subclasses declare,
        // such as onCart.
        EventBus.getDefault().register(this);
    }

    @After
    public void stopServer() {
        // The default bus is shared by every test, so each test instance must leave it before the
        // next one registers.
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    protected static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 20 ms, about 10 seconds. Each round idles the main looper so that
        // Handler posts from worker threads, such as the ones in OssUtils, can run.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        // Checks once more after the loop, so a condition that became true during the last sleep
        // still passes.
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }

    @Subscribe
    public void onEvent(UploadEvent event) {
        // OssUtils posts on the main Handler, so this count only rises while idle runs the looper.
        uploads++;
    }

    /** Answers the picker that the last click opened and waits for the upload. */
    protected void pick(Activity page, Intent result) throws InterruptedException {
        // Taking a snapshot first means an upload from an earlier pick cannot end this wait.
        int before = uploads;
        // A click must already have started the picker, because getNextStartedActivity takes that
        // intent off the queue and the result is delivered against it.
        shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivity(), Activity.RESULT_OK, result);
        await(() -> uploads > before);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(View view) {
        view.performClick();
        // Idling after the click lets anything the click posted run before the caller asserts.
        idle();
    }

    protected static void click(Activity page, int id) {
        click(page.findViewById(id));
    }

    protected static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
