package br.com.talreto.executionmobile.generated.callback;

/**
 * Click listener a binding creates once per bound click expression; it hands the click back to the
 * binding with the source id that tells the expressions apart.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    /**
     * Tells apart the click expressions within one binding.
     */
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        // The clicked view is passed through as the argument of the expression.
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }

    /**
     * Implemented by the binding, which evaluates the click expression of the given source id.
     */
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
