package com.calmeria.ispbooster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** Helpers of the offer, package, product and contact tests: taps, form fields, dialogs, network. */
public abstract class OrderFormTest extends AppTest {
    static final String OFFLINE = "Please Check Your Internet Connection and Try Again";

    /** Undoes offline(): an active, connected network again. */
    static void online() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Whether the app comes to show destination. */
    boolean at(int destination) throws InterruptedException {
        return until(() -> nav().getCurrentDestination().getId() == destination);
    }

    void open(int destination, Object... keysAndValues) throws InterruptedException {
        Bundle args = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            if (keysAndValues[i + 1] instanceof Integer) {
                args.putInt((String) keysAndValues[i], (Integer) keysAndValues[i + 1]);
            } else {
                args.putString((String) keysAndValues[i], (String) keysAndValues[i + 1]);
            }
        }
        nav().navigate(destination, args);
        run();
    }

    <T extends View> T view(int id) {
        return shown().getView().findViewById(id);
    }

    boolean visible(int id) {
        return view(id).getVisibility() == View.VISIBLE;
    }

    /** The shown field whose hint is hint. */
    TextView field(String hint) {
        TextView found = withHint(main.getWindow().getDecorView(), hint);
        assertNotNull("no field " + hint, found);
        return found;
    }

    private static TextView withHint(View root, String hint) {
        if (root instanceof TextView && root.isShown() && hint.equals(String.valueOf(((TextView) root).getHint()))) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = withHint(((ViewGroup) root).getChildAt(i), hint);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Types into the fields named by their hints: hint, text, hint, text... */
    void fill(String... hintsAndTexts) {
        for (int i = 0; i < hintsAndTexts.length; i += 2) {
            field(hintsAndTexts[i]).setText(hintsAndTexts[i + 1]);
        }
    }

    static String markdown(View view) {
        return shadowOf((WebView) view).getLastLoadDataWithBaseURL().data;
    }

    /** The message of the latest alert, e.g. the order form's result, once it shows. */
    static String alert() throws InterruptedException {
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Takes the fields as hint, bad text, good text, in screen order. For each one in turn: types
     * its bad text, taps button and expects the error on it, toast and nothing posted to endpoint;
     * then types its good text. The fields after it still hold no text and must stay unmarked.
     */
    void checksInOrder(String button, String toast, String endpoint, String... fields) throws InterruptedException {
        for (int i = 0; i < fields.length; i += 3) {
            fill(fields[i], fields[i + 1]);
            tap(button);
            assertNotNull(fields[i] + " refused", field(fields[i]).getError());
            for (int later = i + 3; later < fields.length; later += 3) {
                assertNull(fields[later] + " not checked yet", field(fields[later]).getError());
            }
            assertEquals(toast, ShadowToast.getTextOfLatestToast());
            assertTrue(server.posted(endpoint).isEmpty());
            fill(fields[i], fields[i + 2]);
        }
    }
}
