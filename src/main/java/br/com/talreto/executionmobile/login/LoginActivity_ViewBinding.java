/*
 * Wires the login send button to LoginActivity.onClickListenerSend through a debouncing click
 * listener. unbind drops the target, detaches the listener and throws if called a second time.
 */
package br.com.talreto.executionmobile.login;

import android.view.View;

import br.com.talreto.executionmobile.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view7f090051;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root in which to find the button.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the send button, naming the method that needed it.
    view = Utils.findRequiredView(source, R.id.activity_login_button_send, "method 'onClickListenerSend'");
    view7f090051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickListenerSend();
      }
    });
  }

  @Override
  public void unbind() {
    // A null target marks bindings already cleared, so a second unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090051.setOnClickListener(null);
    view7f090051 = null;
  }
}
