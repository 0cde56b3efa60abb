/*
 * Dialog that turns an amount spent into a confirmed spent occurrence. A preset button, or the
 * save button after an amount is typed, leads to confirm. confirm closes this dialog and opens a
 * confirmation modal, and only accepting that modal calls send. send asks OccurrenceService for
 * the occurrence and observes the returned LiveData once. On success it shows a success modal;
 * otherwise it shows the modal built from the failure message. The activity given to the
 * constructor is both the context and the lifecycle owner.
 */
package br.com.talreto.executionmobile.occurrence;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;

import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.api.Resource;
import br.com.talreto.executionmobile.exception.RemoteMessageHandler;
import br.com.talreto.executionmobile.modal.DialogFragmentModal;
import br.com.talreto.executionmobile.modal.ModalService;
import br.com.talreto.mbr.model.rest.MBRRestOccurrenceAndCommentIdentifiers;
import br.com.talreto.monitoring.monitorable.model.rest.RestMonitorableEventIdentifier;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.common.primitives.Doubles;

import java.util.List;

/**
 * One-click "spent" occurrence: the driver picks one of the preset values, or types another one,
 * confirms, and the occurrence is sent for the given monitorables.
 */
public class OccurrenceSpentDialog extends Dialog {

    /**
     * Preset amounts for the three image buttons: 20, 50 and 100.
     */
    static final double FIRST_VALUE = 20;
    static final double SECOND_VALUE = 50;
    static final double THIRD_VALUE = 100;

    @BindView(R.id.occurrence_spent_layout_others)
    LinearLayout layoutOthers;
    @BindView(R.id.occurrence_spent_layout_options)
    LinearLayout layoutOptions;
    @BindView(R.id.occurrence_spent_input_edit_value)
    TextInputEditText inputEditText;

    private final AppCompatActivity activity;
    private final RemoteMessageHandler remoteMessageHandler;
    private final OccurrenceService occurrenceService;
    private final List<RestMonitorableEventIdentifier> monitorableIdentifiers;
    private final ModalService modalService;

    public OccurrenceSpentDialog(@NonNull AppCompatActivity activity,
                                 RemoteMessageHandler remoteMessageHandler,
                                 OccurrenceService occurrenceService,
                                 List<RestMonitorableEventIdentifier> monitorableIdentifiers,
                                 ModalService modalService) {
        super(activity);
        this.activity = activity;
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
        setContentView(R.layout.dialog_occurrence_spent);
        // Binding must follow setContentView, because the views exist only after it.
        ButterKnife.bind(this);
        // The typed value is offered only after "other" is picked.
        layoutOthers.setVisibility(View.GONE);
    }

    @OnClick(R.id.occurrence_spent_image_20)
    void onClickFirstValue() {
        confirm(FIRST_VALUE);
    }

    @OnClick(R.id.occurrence_spent_image_50)
    void onClickSecondValue() {
        confirm(SECOND_VALUE);
    }

    @OnClick(R.id.occurrence_spent_image_100)
    void onClickThirdValue() {
        confirm(THIRD_VALUE);
    }

    @OnClick(R.id.occurrence_spent_image_other)
    void showOtherValue() {
        // Hides the preset buttons and shows the text field in their place.
        layoutOptions.setVisibility(View.GONE);
        layoutOthers.setVisibility(View.VISIBLE);
    }

    /**
     * Text that is not a number leaves the dialog open and sends nothing.
     */
    @OnClick(R.id.occurrence_spent_button_save)
    void saveOtherValue() {
        // A null text becomes "null", which fails to parse. After trimming, a comma becomes a dot,
        // so "12,5" parses as 12.5, while "1.234,5" turns into "1.234.5" and gives null. A leading
        // minus is accepted, so "-5" parses as -5.0.
        Double value = Doubles.tryParse(String.valueOf(inputEditText.getText()).trim().replace(',', '.'));
        if (value == null) {
            return;
        }
        confirm(value);
    }

    private void confirm(double value) {
        // The dialog closes before the confirmation appears, so only the confirmation modal stays
        // on screen.
        dismiss();
        // String.format uses the default locale: 12.5 shows as 12.50, or as 12,50 in a locale that
        // writes decimals with a comma.
        String message = activity.getString(R.string.occurrence_cause_spent) + ": " + String.format("%.2f", value)
                + "\n" + activity.getString(R.string.occurrence_confirmation_message);
        // send runs only from the confirmation's accept callback.
        modalService.modalFactoryWith(activity).confirm(message, () -> send(value)).show();
    }

    /**
     * Observes the single result of the send; offline the occurrence is kept and the message says
     * so.
     */
    private void send(double value) {
        LiveData<Resource<MBRRestOccurrenceAndCommentIdentifiers>> result =
                occurrenceService.createOccurrenceSpent(value, activity, monitorableIdentifiers);
        result.observe(activity, resource -> {
            // Removing the observers on the first emission handles the result only once; this also
            // drops any other observer the activity has on this LiveData.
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
