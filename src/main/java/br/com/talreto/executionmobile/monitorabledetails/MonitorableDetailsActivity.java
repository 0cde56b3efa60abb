/*
 * Shows one monitorable. onCreate reads the monitorable's id from the intent extras and binds the
 * layout. It then gives that id to a three-page pager and asks the repository to update a list
 * holding only that id. Each Resource the returned LiveData emits goes to showMonitorable. That
 * method sets the loading flag, binds the first monitorable in the data when there is one, and
 * passes any pending error messages to the message handler. Both injected fields must be set
 * before onCreate runs.
 */
package br.com.talreto.executionmobile.monitorabledetails;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import br.com.talreto.exceptionmessage.ExceptionMessages;
import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.api.EventWrapper;
import br.com.talreto.executionmobile.api.Resource;
import br.com.talreto.executionmobile.databinding.ActivityMonitorableDetailsBinding;
import br.com.talreto.executionmobile.databinding.DataBindingUtil;
import br.com.talreto.executionmobile.di.Injectable;
import br.com.talreto.executionmobile.exception.RemoteMessageHandler;
import br.com.talreto.executionmobile.monitorable.model.Monitorable;
import br.com.talreto.executionmobile.monitorable.repo.MonitorableRepository;
import br.com.talreto.executionmobile.monitorabledetails.extension.MonitorableDetailsExtensionFragment;
import br.com.talreto.executionmobile.monitorabledetails.general.MonitorableDetailsGeneralFragment;
import br.com.talreto.executionmobile.monitorabledetails.items.MonitorableDetailsItemsFragment;
import br.com.talreto.executionmobile.monitorablelist.MonitorableListActivity;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Details of the monitorable whose id comes in the intent (MonitorableListActivity.KEY_MONITORABLE_ID):
 * a header with its code and late status over the general, items and extension pages.
 */
public class MonitorableDetailsActivity extends AppCompatActivity implements Injectable {

    @Inject
    MonitorableRepository monitorableRepository;
    @Inject
    RemoteMessageHandler remoteMessageHandler;

    private ActivityMonitorableDetailsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding returned here is kept so the click listener and showMonitorable can reach
        // the header views and variables.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_monitorable_details);
        // getExtras() returns null when the intent carries no extras, which throws here; a present
        // bundle without the key gives 0.
        int monitorableId = getIntent().getExtras().getInt(MonitorableListActivity.KEY_MONITORABLE_ID);

        // The arrow in the header behaves like the system back key.
        binding.imageViewIconArrowMonitorableDetails.setOnClickListener(view -> onBackPressed());
        // Every page is built from the same monitorable id, so each tab shows a different part of
        // one monitorable.
        binding.activityMonitorableDetailsMonitorableViewPager.setAdapter(new PagerAdapter(getSupportFragmentManager(), monitorableId));
        // The stored data is shown at once and replaced when the server's copy arrives.
        monitorableRepository.update(Collections.singletonList(monitorableId), true).observe(this, this::showMonitorable);
    }

    /**
     * Runs on each emission and recomputes the loading flag every time, so the spinner clears as
     * soon as a status other than LOADING arrives.
     */
    private void showMonitorable(Resource<List<Monitorable>> resource) {
        binding.setLoading(Resource.Status.LOADING.equals(resource.getStatus()));
        // A null or empty list leaves the last bound monitorable in place. For example, a LOADING
        // resource with no stored copy changes only the loading flag.
        if (resource.getData() != null && !resource.getData().isEmpty()) {
            binding.setMonitorable(resource.getData().get(0));
        }
        // A null result means there is nothing to show, so no modal opens.
        ExceptionMessages exceptionMessages = EventWrapper.getIfNotHandled(resource.getMessage());
        if (exceptionMessages != null) {
            remoteMessageHandler.showModal(exceptionMessages, this);
        }
    }

    /**
     * Pages in order: general, items, extension.
     */
    private static class PagerAdapter extends FragmentPagerAdapter {

        private final int monitorableId;

        PagerAdapter(FragmentManager fragmentManager, int monitorableId) {
            // With this behavior only the visible page reaches RESUMED, and the other pages stay
            // at STARTED.
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.monitorableId = monitorableId;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Any position of 2 or more falls to default, so the extension page is at index 2.
            // getCount keeps positions within 0..2.
            switch (position) {
                case 0:
                    return MonitorableDetailsGeneralFragment.create(monitorableId);
                case 1:
                    return MonitorableDetailsItemsFragment.create(monitorableId);
                default:
                    return MonitorableDetailsExtensionFragment.create(monitorableId);
            }
        }

        @Override
        public int getCount() {
            // Must match the cases in getItem. Raising it without adding a case would repeat the
            // extension page.
            return 3;
        }
    }
}
