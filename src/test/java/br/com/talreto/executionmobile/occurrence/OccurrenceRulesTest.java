/*
 * Drives the quick occurrence dialogs from the main screen's floating buttons and checks the first
 * line of the confirmation each one leads to, then checks the location request the location
 * service builds with and without Remote Config values. Each helper opens a dialog, picks an
 * option, types or picks a value and saves when the option needs it, reads the confirmation and
 * declines it. Because the confirmation is declined, the screen is back where it started and the
 * next helper can open its dialog. Clicks, dialog lookup and the modal come from
 * OccurrenceJobsTest.
 */
package br.com.talreto.executionmobile.occurrence;

import static br.com.talreto.executionmobile.occurrence.OccurrenceJobsTest.SAO_PAULO;
import static br.com.talreto.executionmobile.occurrence.OccurrenceJobsTest.click;
import static br.com.talreto.executionmobile.occurrence.OccurrenceJobsTest.dialog;
import static br.com.talreto.executionmobile.occurrence.OccurrenceJobsTest.modal;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.NumberPicker;

import br.com.talreto.executionmobile.AppTestSupport;
import br.com.talreto.executionmobile.MainActivity;
import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.location.LocationService;
import br.com.talreto.executionmobile.remoteconfig.RemoteConfigKeys;

import com.google.android.gms.location.LocationRequest;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Map;

import org.junit.Test;

/**
 * The quick occurrences' preset and typed values, as the confirmation states them, and the location
 * request built from Remote Config.
 */
public class OccurrenceRulesTest extends AppTestSupport {

    @Test
    public void quickOccurrenceDialogsConfirmThePresetOrTypedValue() throws Exception {
        final MainActivity main = loggedIn();
        // Buttons are pressed only after a text containing SAO_PAULO shows on the main screen, so
        // the logged-in screen has loaded its data.
        waitFor(() -> texts(main).contains(SAO_PAULO));
        final String spent = main.getString(R.string.occurrence_cause_spent) + ": ";
        // The expected amount is formatted by String.format in the JVM's default locale, so the
        // test fixes no decimal separator of its own.
        assertEquals(spent + String.format("%.2f", 20d), spentConfirmation(main, R.id.occurrence_spent_image_20, null));
        assertEquals(spent + String.format("%.2f", 100d), spentConfirmation(main, R.id.occurrence_spent_image_100, null));
        // The typed "12,5" uses a comma, and the confirmation is expected to read the same as a
        // preset of 12.5.
        assertEquals(spent + String.format("%.2f", 12.5), spentConfirmation(main, R.id.occurrence_spent_image_other, "12,5"));
        // Text that is no number sends nothing: the dialog stays open.
        assertNull(spentConfirmation(main, R.id.occurrence_spent_image_other, "doze"));
        // The dialog that stayed open on the unreadable text is closed here, before the delay
        // button opens its own dialog.
        dialog(OccurrenceSpentDialog.class).dismiss();

        // The typed delay counts the minutes in quarters of an hour: 0 hours and the third option
        // is the 30 minutes preset, 2 hours and the first option the 2 hours one.
        final String thirtyMinutes = delayConfirmation(main, R.id.occurrence_delay_image_30m, 0, 0);
        assertEquals(thirtyMinutes, delayConfirmation(main, R.id.occurrence_delay_image_other, 0, 2));
        final String twoHours = delayConfirmation(main, R.id.occurrence_delay_image_2h, 0, 0);
        assertEquals(twoHours, delayConfirmation(main, R.id.occurrence_delay_image_other, 2, 0));
        // Without this check, two presets that gave the same line would let both comparisons above
        // pass for the wrong reason.
        assertNotEquals(thirtyMinutes, twoHours);
        // Only the part up to and including ": " is checked against the cause string; the value
        // after it is only compared between a preset and a typed entry.
        assertEquals(main.getString(R.string.occurrence_cause_delay) + ": ", thirtyMinutes.substring(0, thirtyMinutes.indexOf(": ") + 2));
    }

    @Test
    public void locationRequestTakesTheRemoteConfigIntervalsOrTheDefaultsWhenUnset() throws Exception {
        final LocationService locationService = graph(LocationService.class);
        // The location service is taken from the app's graph before any Remote Config default is
        // set, so the first request shows the built-in values of 60 s and 30 s.
        LocationRequest request = locationService.createLocationRequest();
        assertEquals(LocationRequest.PRIORITY_HIGH_ACCURACY, request.getPriority());
        assertEquals(60_000, request.getInterval());
        assertEquals(30_000, request.getFastestInterval());

        // The interval default of 10 000 ms is expected to replace the 60 s, while the fastest
        // interval default of 0 is expected to leave the 30 s default in place.
        graph(FirebaseRemoteConfig.class).setDefaultsAsync(Map.of(
                RemoteConfigKeys.SIGNAL_LOCATION_REQUEST_INTERVAL_IN_MILLIS, 10_000,
                RemoteConfigKeys.SIGNAL_LOCATION_REQUEST_FASTEST_INTERVAL_IN_MILLIS, 0));
        request = locationService.createLocationRequest();
        assertEquals(10_000, request.getInterval());
        assertEquals(30_000, request.getFastestInterval());
    }

    /**
     * Returns the confirmation's first line, or null when the dialog is still showing after save.
     * With typed null only the option is clicked, because a preset option needs no entry.
     */
    private static String spentConfirmation(MainActivity main, int option, String typed) {
        click(main.findViewById(R.id.floatingActionButton_spent));
        final OccurrenceSpentDialog dialog = dialog(OccurrenceSpentDialog.class);
        click(dialog.findViewById(option));
        if (typed != null) {
            ((EditText) dialog.findViewById(R.id.occurrence_spent_input_edit_value)).setText(typed);
            click(dialog.findViewById(R.id.occurrence_spent_button_save));
        }
        // When the dialog stays open no confirmation modal exists, so confirmationAndCancel is not
        // called, since its get() would throw on an empty stream.
        return dialog.isShowing() ? null : confirmationAndCancel();
    }

    /**
     * The hours and quarters are applied only for the "other" option. The quarters value is a
     * NumberPicker index, so index 2 stands for 30 minutes.
     */
    private static String delayConfirmation(MainActivity main, int option, int hours, int quarters) {
        click(main.findViewById(R.id.floatingActionButton_delay));
        final OccurrenceDelayDialog dialog = dialog(OccurrenceDelayDialog.class);
        click(dialog.findViewById(option));
        if (option == R.id.occurrence_delay_image_other) {
            ((NumberPicker) dialog.findViewById(R.id.occurrence_delay_hours)).setValue(hours);
            ((NumberPicker) dialog.findViewById(R.id.occurrence_delay_minutes)).setValue(quarters);
            click(dialog.findViewById(R.id.occurrence_delay_button_save));
        }
        // Unlike the spent helper, this one always expects a confirmation.
        return confirmationAndCancel();
    }

    /** The first line of the confirmation's message; the confirmation is then declined. */
    private static String confirmationAndCancel() {
        // The message is taken as the first text of the modal that contains a line break; get()
        // throws NoSuchElementException if no text has one.
        final String message = OccurrenceJobsTest.texts(modal()).stream().filter(text -> text.contains("\n")).findFirst().get();
        click(modal().getButton(DialogInterface.BUTTON_NEGATIVE));
        // Only the text before the first '\n' is returned, which is the line that states the cause
        // and the value.
        return message.substring(0, message.indexOf('\n'));
    }
}
