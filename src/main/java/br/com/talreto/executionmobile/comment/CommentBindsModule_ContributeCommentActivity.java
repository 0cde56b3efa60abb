/*
 * Dagger module behind contributeCommentActivity. It declares a subcomponent that injects
 * CommentActivity and binds that subcomponent's factory into the injector map under
 * CommentActivity.class, which is the key used to look up the activity's injector.
 */
package br.com.talreto.executionmobile.comment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CommentBindsModule_ContributeCommentActivity.CommentActivitySubcomponent.class)
public abstract class CommentBindsModule_ContributeCommentActivity {
  private CommentBindsModule_ContributeCommentActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CommentActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CommentActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface CommentActivitySubcomponent extends AndroidInjector<CommentActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CommentActivity> {}
  }
}
