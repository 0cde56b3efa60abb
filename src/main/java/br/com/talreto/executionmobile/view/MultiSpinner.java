package br.com.talreto.executionmobile.view;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import br.com.talreto.executionmobile.R;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Text view that opens a multi-choice dialog on click and shows the selected items joined by
 * commas.
 */
public class MultiSpinner<T> extends AppCompatTextView {

	private final List<T> items = new ArrayList<>();
	/**
	 * Kept parallel to items: selection[i] tells whether items.get(i) is selected.
	 */
	private boolean[] selection = {};
	private Function<T, String> stringFunction = Object::toString;

	public MultiSpinner(Context context) {
		this(context, null);
	}

	public MultiSpinner(Context context, AttributeSet attrs) {
		this(context, attrs, R.attr.spinnerStyle);
	}

	public MultiSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setOnClickListener(this::openModal);
	}

	/**
	 * Define os items disponíveis
	 *
	 * @param itemList lista de items para o usuário escolher
	 * @param selectedItems matriz de boolean refletindo o estado selecionado/não selecionado de cada item
	 *                      (A função "{@link #getSelectedItems()}" pode ser utilizada para converter um array
	 *                      em uma lista)
	 */
	public void setItems(List<T> itemList, boolean[] selectedItems) {
		// The sizes must match because getSelectedItems indexes selection by item position.
		if (itemList.size() != selectedItems.length) {
			throw new IllegalArgumentException("Items and selection should have same size");
		}
		this.items.clear();
		this.items.addAll(itemList);
		// Copied so later changes to the caller's array do not change this selection.
		this.selection = Arrays.copyOf(selectedItems, selectedItems.length);

		refreshSpinnerText();
	}

	public List<T> getItems() {
		return items;
	}

	/**
	 * @return A lista de items que foram selecionados
	 */
	public List<T> getSelectedItems() {
		// Items come back in the order of the item list.
		final ImmutableList.Builder<T> builder = ImmutableList.builder();
		for (int i = 0; i < items.size(); i++) {
			if (selection[i]) {
				builder.add(items.get(i));
			}
		}
		return builder.build();
	}

	/**
	 * Função utilizada para transformar os items em Strings que serão apresentadas na lista de
	 * opções
	 */
	public void setStringFunction(Function<T, String> stringFunction) {
		this.stringFunction = Preconditions.checkNotNull(stringFunction, "stringFunction must not be null");
		refreshSpinnerText();
	}

	/**
	 * The dialog edits a copy, so Cancel or dismissing leaves the current selection unchanged;
	 * only OK replaces it.
	 */
	private void openModal(View v) {
		final boolean[] copy = Arrays.copyOf(selection, selection.length);

		new AlertDialog.Builder(getContext())
			.setMultiChoiceItems(itemsAsString(items), copy,
				(dialogInterface, which, isChecked) -> copy[which] = isChecked)
			.setPositiveButton(android.R.string.ok, (dialog, which) -> {
				selection = copy;
				refreshSpinnerText();
				dialog.dismiss();
			})
			.setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
			.show();
	}

	private String[] itemsAsString(List<T> items) {
		return FluentIterable.from(items).transform(stringFunction).toArray(String.class);
	}

	/**
	 * Shows the empty-selection string when nothing is chosen, else the labels from stringFunction
	 * joined with ", ".
	 */
	private void refreshSpinnerText() {
		final List<T> selectedItems = getSelectedItems();
		if (selectedItems.isEmpty()){
			setText(R.string.multi_spinner_empty);
		} else {
			final String[] allItems = itemsAsString(selectedItems);
			setText(Joiner.on(", ").join(allItems));
		}
	}
}
