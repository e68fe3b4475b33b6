package com.calmeria.ispbooster;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import apiserver.ApiServer;

import com.bumptech.glide.Glide;
import com.calmeria.ispbooster.App.AppConfig;
import com.calmeria.ispbooster.View.MainActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.squareup.picasso.PicassoProvider;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs the app as its host does (see stubs/start/AppStart.java) against the API server stand-in on
 * a free port, with the stand-in's data file or an edited copy of it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected ApiServer server;
    protected MainActivity main;
    protected ActivityController<MainActivity> controller;

    @Before
    public void setUpHost() throws Exception {
        System.setProperty("java.vm.name", "Dalvik");
        // lifecycle 2.2.0 keeps the first test's Application in its default factory.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        Robolectric.setupContentProvider(PicassoProvider.class);
        serve(data -> { });
    }

    @After
    public void stopHost() {
        server.stop();
        Glide.tearDown();
    }

    /** Restarts the API server on the data file as edited by edit. */
    protected void serve(Consumer<JsonObject> edit) throws Exception {
        if (server != null) {
            server.stop();
        }
        Path original = Paths.get("stubs/server/data.json");
        JsonObject data = new Gson().fromJson(new String(Files.readAllBytes(original), StandardCharsets.UTF_8), JsonObject.class);
        edit.accept(data);
        Path folder = Files.createTempDirectory("api");
        Files.createSymbolicLink(folder.resolve("images"), original.resolveSibling("images").toAbsolutePath());
        Path copy = folder.resolve("data.json");
        Files.write(copy, data.toString().getBytes(StandardCharsets.UTF_8));
        server = ApiServer.start(0, copy);
        AppConfig.API_BASE_URL = "http://127.0.0.1:" + server.port() + "/";
    }

    protected static void offline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    protected MainActivity launch() throws InterruptedException {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        run();
        return main;
    }

    /** Lets the main looper and the network threads run for a while. */
    protected static void run() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
    }

    protected NavController nav() {
        return Navigation.findNavController(main, R.id.nav_host_fragment);
    }

    /** The fragment that the nav host shows now. */
    protected Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    protected void navigate(int destination) throws InterruptedException {
        nav().navigate(destination);
        run();
    }

    /** Taps text as a finger does: the nearest clickable view around it takes the tap. */
    protected void tap(String text) throws InterruptedException {
        until(() -> shows(text));
        tap(main.getWindow().getDecorView(), text);
    }

    protected static void tap(View root, String text) throws InterruptedException {
        View view = withText(root, text);
        if (view == null) {
            throw new AssertionError("nothing shows " + text);
        }
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        run();
    }

    /** Lets the app run until condition holds (the API answers late on a busy machine); whether it does. */
    protected static boolean until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 12 && !condition.getAsBoolean(); i++) {
            run();
        }
        return condition.getAsBoolean();
    }

    /** The first shown view under root whose text is text; null when none. */
    protected static TextView withText(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Binds the row of an item with an image to one without and back, as scrolling does with a
     * recycled row: it shows the image or the no-image art, never the other's.
     */
    protected static void assertRowShowsImageOrNoImageArt(RecyclerView list, int withImage, int without, int image) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(withImage);
        ImageView picture = row.itemView.findViewById(image);
        View noImage = row.itemView.findViewById(R.id.noImage);
        assertNotNull(picture.getDrawable());
        list.getAdapter().bindViewHolder(row, without);
        assertTrue(noImage.isShown());
        assertNull(picture.getDrawable());
        list.getAdapter().bindViewHolder(row, withImage);
        assertFalse(noImage.isShown());
    }

    protected boolean shows(String text) {
        return withText(main.getWindow().getDecorView(), text) != null;
    }
}
