/*
 * Screen for recording an occurrence of the cause whose id comes in the intent. onCreate gives the
 * id to the view model, binds a NewOccurrenceActivityModel to the layout, and prefills value,
 * quantity and duration from the cause's impact once the cause loads. The user picks monitorables,
 * with root ones preselected, sets days, hours and quarter-hours, and adds gallery, camera or
 * signature images through AttachmentService into AttachmentAdapter. saveOccurrence asks for
 * confirmation, sends everything through the view model, then opens EventActivity or shows an
 * error modal.
 */
package br.com.talreto.executionmobile.occurrence;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.widget.NumberPicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import br.com.talreto.exceptionmessage.ExceptionMessages;
import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.api.Resource;
import br.com.talreto.executionmobile.databinding.ActivityNewOccurrenceBinding;
import br.com.talreto.executionmobile.databinding.DataBindingUtil;
import br.com.talreto.executionmobile.di.Injectable;
import br.com.talreto.executionmobile.event.EventActivity;
import br.com.talreto.executionmobile.exception.RemoteMessageHandler;
import br.com.talreto.executionmobile.modal.DialogFragmentModal;
import br.com.talreto.executionmobile.modal.ModalService;
import br.com.talreto.executionmobile.monitorable.model.Monitorable;
import br.com.talreto.executionmobile.monitorable.model.MonitorableDao;
import br.com.talreto.executionmobile.monitorable.repo.MonitorableTypeConverter;
import br.com.talreto.executionmobile.occurrence.attachment.AttachmentService;
import br.com.talreto.executionmobile.occurrence.cause.OccurrenceCause;
import br.com.talreto.executionmobile.view.MultiSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.joda.time.Period;
import org.joda.time.PeriodType;

import timber.log.Timber;

public class NewOccurrenceActivity extends AppCompatActivity implements Injectable {

	public static final String INTENT_EXTRA_CAUSE_ID = "causeId";
	private static final int NOT_FOUND_CAUSE_ID = -1;

	@BindView(R.id.multiSpinner_monitorable_selection) MultiSpinner<Monitorable> monitorableSelection;
	@BindView(R.id.recyclerView_archive) RecyclerView recyclerViewAttachment;

	@BindView(R.id.numberPickerDays) NumberPicker numberPickerDays;
	@BindView(R.id.numberPickerHours) NumberPicker numberPickerHours;
	@BindView(R.id.numberPickerMinutes) NumberPicker numberPickerMinutes;

	@Inject ViewModelProvider.Factory viewModelProvider;
	private NewOccurrenceActivityViewModel viewModel;
	@Inject MonitorableTypeConverter typeConverter;
	@Inject MonitorableDao monitorableDao;
	@Inject ModalService modalService;
	@Inject AttachmentService attachmentService;
	@Inject RemoteMessageHandler remoteMessageHandler;

	private NewOccurrenceActivityModel model;
	private Uri imageUri;
	private AttachmentAdapter adapter;

	/**
	 * Throws with the cause in the message if it has no id, so intents built here always carry
	 * one.
	 */
	public static Intent createNewOccurrenceWithCause(Context context, OccurrenceCause occurrenceCause) {
		Intent intent = new Intent(context, NewOccurrenceActivity.class);
		Integer causeId = Preconditions.checkNotNull(occurrenceCause.getId(), "cause id is null %s", occurrenceCause);
		intent.putExtra(INTENT_EXTRA_CAUSE_ID, causeId);
		return intent;
	}

	@Override
	protected void onCreate( Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int causeId = getCauseId();
		// -1 marks an intent that has extras but no cause id. The screen closes with a toast
		// before any view model or layout is set up.
		if(causeId == NOT_FOUND_CAUSE_ID) {
			Timber.e(new RuntimeException("Cause id was not filled"));
			Toast.makeText(this, R.string.occurrence_cause_invalid, Toast.LENGTH_LONG).show();
			finish();
			return;
		}
		// The cause id must be set before the observers below, since they read the cause and
		// category derived from it.
		viewModel = ViewModelProviders.of(this, viewModelProvider).get(NewOccurrenceActivityViewModel.class);
		viewModel.setOccurrenceCauseId(causeId);
		// This creates model and binds views, and the cause observer and the configure calls use
		// both, so it has to come first.
		ActivityNewOccurrenceBinding binding = configureContentView();
		viewModel.getOccurrenceCause().observe(this, cause -> {
			binding.setOccurrenceCause(cause);
			updateModelImpact(cause.getImpact());
		});
		viewModel.getOccurrenceCategory().observe(this, category -> binding.setOccurrenceCategory(category));
		configureToolBar();
		configureMonitorableSelection();
		configureTimePicker();
		configureAttachment();
	}

	private void updateModelImpact(@Nullable Impact impact) {
		if(impact == null) return;
		model.setValue(impact.getValueDelta() != null ? String.valueOf(impact.getValueDelta()) : "0");
		model.setQuantity(impact.getQuantityDelta() != null ? String.valueOf(impact.getQuantityDelta()) : "0");
		// The time delta is taken as milliseconds and split into days, hours and minutes using
		// 24-hour days. For example, 90,000,000 ms (25 h) gives 1 day and 1 hour. A missing delta
		// gives all zeros.
		Period period = new Period(impact.getTimeDelta() != null ? impact.getTimeDelta() : 0).normalizedStandard(PeriodType.dayTime());
		model.setDays(period.getDays());
		model.setHours(period.getHours());
		// The minutes picker holds an index of quarter-hours, from 0 to 3: 45 minutes gives 3,
		// while 50 also gives 3 because the division truncates.
		model.setMinutes(period.getMinutes() / 15);
	}

	private ActivityNewOccurrenceBinding configureContentView() {
		ActivityNewOccurrenceBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_new_occurrence);
		// Must run after the content view is set, so the annotated views exist in the layout.
		ButterKnife.bind(this);
		model = new NewOccurrenceActivityModel();
		binding.setModel(model);
		return binding;
	}

	private int getCauseId() {
		Bundle bundle = getIntent().getExtras();
		Preconditions.checkNotNull(bundle, "bundle is null");
		// Throws if the intent has no extras at all; a bundle missing only the cause id yields -1.
		return bundle.getInt(INTENT_EXTRA_CAUSE_ID, NOT_FOUND_CAUSE_ID);
	}


	private void configureTimePicker() {
		numberPickerDays.setMinValue(0);
		numberPickerDays.setMaxValue(31);
		numberPickerHours.setMinValue(0);
		numberPickerHours.setMaxValue(23);
		numberPickerMinutes.setMinValue(0);
		// Matches the four entries of the minutes_options array shown in place of the raw indices.
		numberPickerMinutes.setMaxValue(3);
		numberPickerMinutes.setDisplayedValues(getResources().getStringArray(R.array.minutes_options));
	}


	private void configureToolBar() {
		Toolbar myToolbar = findViewById(R.id.activity_newOccurrence_toolbar);
		setSupportActionBar(myToolbar);
		ActionBar actionBar = getSupportActionBar();
		Objects.requireNonNull(actionBar);
		// Enabling home-as-up is what gives the toolbar a navigation icon, so this must come
		// before getNavigationIcon, which is required to be non-null.
		actionBar.setDisplayHomeAsUpEnabled(true);
		Drawable upArrow = myToolbar.getNavigationIcon();
		Objects.requireNonNull(upArrow);
		upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
	}

	private void configureMonitorableSelection() {
		monitorableSelection.setStringFunction(monitorable -> {
			Integer resource = typeConverter.convertToResource(monitorable.getType());
			// Each entry reads as the text for the monitorable's type followed by its code.
			return getString(resource) + " " + monitorable.getCode();
		});
		// A null emission is turned into an empty list, so the spinner is always given a list.
		monitorableDao.findAllActive().observe(this, list -> monitorableSelectionLoaded(MoreObjects.firstNonNull(list, Collections.emptyList())));
	}

	private void monitorableSelectionLoaded(@NonNull List<Monitorable> list) {
		// presets runs parallel to list: entry i is true when monitorable i is a root, which
		// preselects it.
		boolean[] presets = new boolean[list.size()];
		int index = 0;
		for (Monitorable monitorable : list) {
			presets[index++] = monitorable.isRoot();
		}
		monitorableSelection.setItems(list, presets);
	}

	private void configureAttachment() {
		adapter = new AttachmentAdapter();
		adapter.installOnRecyclerView(recyclerViewAttachment);
	}

	@Override
	public boolean onSupportNavigateUp() {
		onBackPressed();
		return true;
	}

	@OnClick(R.id.button_gallery)
	void uploadImageOccurrence() {
		attachmentService.openGallery(this);
	}

	@OnClick(R.id.button_camera)
	void photo() {
		// The Uri is kept because the camera result is delivered later, to onActivityResult, which
		// needs to know where the photo was written.
		imageUri = attachmentService.openCamera(this);
	}

	@OnClick(R.id.button_signature)
	void button_signature() {
		attachmentService.openSignature(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The adapter must exist, so this relies on onCreate having reached configureAttachment.
		attachmentService.addResultToAdapter(this, adapter, imageUri, requestCode, resultCode, data);
	}

	@SuppressWarnings("unused")
	@OnClick(R.id.button_occurrence_save)
	public void saveOccurrence() {
		List<Monitorable> selectedItems = monitorableSelection.getSelectedItems();
		// Nothing is sent when no monitorable is selected; an error modal is shown instead.
		if(selectedItems.isEmpty()) {
			modalService.modalFactoryWith(this).error(R.string.no_monitorable_selected).show();
			return;
		}
		String confirmMessage = getString(R.string.occurrence_confirmation_message);
		DialogFragmentModal modal = modalService.modalFactoryWith(this).confirm(confirmMessage, () -> {
			model.setSending(true);
			LiveData result = viewModel.createOccurrence(this, model, selectedItems, adapter.getAttachmentsUri());
			result.observe(this, (Observer<Resource>) r -> {
				// Observers are removed on the first emission, so only one result is handled per
				// save. model.setSending(false) runs even when that result is null.
				result.removeObservers(this);
				model.setSending(false);
				if (r == null) return;
				if (r.isSuccess()) {
					goToEventActivity();
					return;
				}
				DialogFragmentModal dialog = remoteMessageHandler.createModal((ExceptionMessages) r.getMessage().peek(), this);
				if(dialog == null) return;
				// On a network error, dismissing the error modal also leaves for the event screen.
				// For other errors the user stays on this screen.
				if (r.getStatus().equals(Resource.Status.NETWORK_ERROR)) {
					dialog.setOnDismissListener(dialogInterface -> goToEventActivity());
				}
				dialog.show();
			});
		});
		modal.show();

	}

	private void goToEventActivity() {
		finish();
		startActivity(new Intent(this, EventActivity.class));
	}
}
