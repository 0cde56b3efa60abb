/*
 * Wires injection for WorkHoursControlActivity. The subcomponent's factory is entered in a map of
 * AndroidInjector factories keyed by the activity class, where dagger.android looks it up when
 * that activity is injected.
 */
package br.com.talreto.executionmobile.workhourscontrol;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WorkHoursControlActivityModule_ContributeWorkHoursControlActivity.WorkHoursControlActivitySubcomponent.class)
public abstract class WorkHoursControlActivityModule_ContributeWorkHoursControlActivity {

    /**
     * The class only carries Dagger declarations and is never instantiated.
     */
    private WorkHoursControlActivityModule_ContributeWorkHoursControlActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(WorkHoursControlActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WorkHoursControlActivitySubcomponent.Factory builder);

    /**
     * Injects one WorkHoursControlActivity; its Factory is what the map entry above exposes.
     */
    @Subcomponent
    public interface WorkHoursControlActivitySubcomponent extends AndroidInjector<WorkHoursControlActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WorkHoursControlActivity> {
        }
    }
}
