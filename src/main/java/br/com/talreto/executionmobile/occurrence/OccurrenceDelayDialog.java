/*
 * Dialog that turns the driver's delay choice into a confirmed delay occurrence. A preset button,
 * or the save button after the hour and quarter-hour pickers, leads to confirm. confirm closes
 * this dialog and opens a confirmation modal, and only accepting that modal calls send. send asks
 * OccurrenceService for the occurrence and observes the returned LiveData once. On success it
 * shows a success modal; otherwise it shows the modal built from the failure message. The activity
 * given to the constructor is both the dialog's context and the lifecycle owner of that
 * observation.
 */
package br.com.talreto.executionmobile.occurrence;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;

import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.api.Resource;
import br.com.talreto.executionmobile.exception.RemoteMessageHandler;
import br.com.talreto.executionmobile.formatter.DurationFormatter;
import br.com.talreto.executionmobile.modal.DialogFragmentModal;
import br.com.talreto.executionmobile.modal.ModalService;
import br.com.talreto.mbr.model.rest.MBRRestOccurrenceAndCommentIdentifiers;
import br.com.talreto.monitoring.monitorable.model.rest.RestMonitorableEventIdentifier;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import org.joda.time.Duration;

/**
 * One-click "delay" occurrence: the driver picks one of the preset delays, or sets hours and
 * minutes, confirms, and the occurrence is sent for the given monitorables.
 */
public class OccurrenceDelayDialog extends Dialog {

    /**
     * Preset delays for the three image buttons: 30 minutes, 1 hour and 2 hours.
     */
    static final Duration FIRST_VALUE = Duration.standardMinutes(30);
    static final Duration SECOND_VALUE = Duration.standardHours(1);
    static final Duration THIRD_VALUE = Duration.standardHours(2);

    @BindView(R.id.occurrence_delay_layout_others)
    LinearLayout layoutOthers;
    @BindView(R.id.occurrence_delay_layout_options)
    LinearLayout layoutOptions;
    @BindView(R.id.occurrence_delay_hours)
    NumberPicker hoursPicker;
    /**
     * Holds quarter-hour steps, 0 to 3, labelled from R.array.minutes_options.
     */
    @BindView(R.id.occurrence_delay_minutes)
    NumberPicker minutesPicker;

    private final AppCompatActivity activity;
    private final DurationFormatter durationFormatter;
    private final RemoteMessageHandler remoteMessageHandler;
    private final OccurrenceService occurrenceService;
    private final List<RestMonitorableEventIdentifier> monitorableIdentifiers;
    private final ModalService modalService;

    public OccurrenceDelayDialog(@NonNull AppCompatActivity activity,
                                 DurationFormatter durationFormatter,
                                 RemoteMessageHandler remoteMessageHandler,
                                 OccurrenceService occurrenceService,
                                 List<RestMonitorableEventIdentifier> monitorableIdentifiers,
                                 ModalService modalService) {
        super(activity);
        this.activity = activity;
        this.durationFormatter = durationFormatter;
        this.remoteMessageHandler = remoteMessageHandler;
        this.occurrenceService = occurrenceService;
        this.monitorableIdentifiers = monitorableIdentifiers;
        this.modalService = modalService;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_occurrence_delay);
        // Binding must follow setContentView, because the views exist only after it, and the bound
        // fields are null until it runs.
        ButterKnife.bind(this);
        // The pickers are offered only after "other" is picked.
        layoutOthers.setVisibility(View.GONE);
        hoursPicker.setMinValue(0);
        // From 0 to 23 hours, so the largest delay typed in is 23 hours 45 minutes.
        hoursPicker.setMaxValue(23);
        minutesPicker.setMinValue(0);
        minutesPicker.setMaxValue(3);
        // Four labels are needed, one for each step from 0 to 3.
        minutesPicker.setDisplayedValues(activity.getResources().getStringArray(R.array.minutes_options));
    }

    @OnClick(R.id.occurrence_delay_image_30m)
    void onClickFirstValue() {
        confirm(FIRST_VALUE);
    }

    @OnClick(R.id.occurrence_delay_image_1h)
    void onClickSecondValue() {
        confirm(SECOND_VALUE);
    }

    @OnClick(R.id.occurrence_delay_image_2h)
    void onClickThirdValue() {
        confirm(THIRD_VALUE);
    }

    @OnClick(R.id.occurrence_delay_image_other)
    void showOtherValue() {
        // Hides the preset buttons and shows the pickers in their place.
        layoutOptions.setVisibility(View.GONE);
        layoutOthers.setVisibility(View.VISIBLE);
    }

    /**
     * For example 1 hour and minutes index 2 give a delay of 1 hour 30 minutes.
     */
    @OnClick(R.id.occurrence_delay_button_save)
    void saveOtherValue() {
        // The 15L makes the product a long for standardMinutes; index 3 adds 45 minutes.
        confirm(Duration.standardHours(hoursPicker.getValue())
                .plus(Duration.standardMinutes(minutesPicker.getValue() * 15L)));
    }

    private void confirm(Duration delay) {
        // The dialog closes before the confirmation appears, so only the confirmation modal stays
        // on screen.
        dismiss();
        // The message has the cause label and the formatted delay, then the confirmation question
        // on a new line.
        String message = activity.getString(R.string.occurrence_cause_delay) + ": " + durationFormatter.format(delay)
                + "\n" + activity.getString(R.string.occurrence_confirmation_message);
        // send runs only from the confirmation's accept callback; nothing is sent if that callback
        // never runs.
        modalService.modalFactoryWith(activity).confirm(message, () -> send(delay)).show();
    }

    /**
     * The delay goes in milliseconds; offline the occurrence is kept and the message says so.
     */
    private void send(Duration delay) {
        LiveData<Resource<MBRRestOccurrenceAndCommentIdentifiers>> result =
                occurrenceService.createOccurrenceDelay(delay.getMillis(), activity, monitorableIdentifiers);
        result.observe(activity, resource -> {
            // Removing the observers on the first emission handles the result only once; this also
            // drops any other observer the activity has on this same LiveData.
            result.removeObservers(activity);
            if (resource.isSuccess()) {
                modalService.modalFactoryWith(activity).success(R.string.operation_success).show();
                return;
            }
            // The failure message is handed to the handler, and when createModal returns null
            // nothing is shown.
            DialogFragmentModal modal = remoteMessageHandler.createModal(resource.getMessage().peek(), activity);
            if (modal != null) {
                modal.show();
            }
        });
    }
}
