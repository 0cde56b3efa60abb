/*
 * Lists three lateness levels, each paired with a drawable id and a string resource id that it
 * exposes through the two supplier interfaces.
 */
package br.com.talreto.executionmobile.monitorable.model;

import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.databinding.DrawableSupplier;
import br.com.talreto.executionmobile.databinding.StringResourceSupplier;

public enum LateStatus implements DrawableSupplier, StringResourceSupplier {

	/**
	 * The on-time level maps to the empty drawable and the empty string, so it shows nothing.
	 */
	IN_TIME(R.drawable.empty, R.string.empty),
	WARNING(R.drawable.ic_access_warning, R.string.late_status_warning),
	DELAYED(R.drawable.ic_access_delayed, R.string.late_status_delayed);

    private final int drawable, stringResource;

    LateStatus(int drawable, int stringResource) {
        this.drawable = drawable;
        this.stringResource = stringResource;
    }

	@Override
	public int get() {
		return drawable;
	}

	@Override
	public int getStringResource() {
        return stringResource;
	}
}
