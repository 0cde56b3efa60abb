/*
 * Shows the extensions of one monitorable in a list. create stores the monitorable id in the
 * arguments; onCreateView inflates the layout, binds the RecyclerView field through ButterKnife,
 * attaches an ExtensionAdapter and then subscribes to the repository's results for that id. Each
 * delivered list replaces the adapter's contents.
 */
package br.com.talreto.executionmobile.monitorabledetails.extension;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.di.Injectable;
import br.com.talreto.executionmobile.extension.ExtensionRepository;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

public class MonitorableDetailsExtensionFragment extends Fragment implements Injectable {
    @BindView(R.id.fragment_monitorable_details_extension) RecyclerView extensions;

    @Inject ExtensionRepository extensionRepository;

    private ExtensionAdapter extensionAdapter;

    /**
     * Use this factory rather than the constructor: the id travels in the argument bundle under
     * the same literal key that loadExtensions reads, so it survives the fragment being recreated.
     */
    public static MonitorableDetailsExtensionFragment create(int monitorableId) {
        MonitorableDetailsExtensionFragment fragment = new MonitorableDetailsExtensionFragment();
        Bundle args = new Bundle();
        args.putInt("MONITORABLE_ID_KEY", monitorableId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_monitorable_details_extension, container, false);
        ButterKnife.bind(this, view);
        // The adapter must exist before loadExtensions runs, because the observer callback writes
        // into extensionAdapter.
        configureRecyclerView();
        loadExtensions();
        return view;
    }

    private void configureRecyclerView() {
        extensionAdapter = new ExtensionAdapter(getLayoutInflater());
        extensions.setAdapter(extensionAdapter);
    }

    private void loadExtensions() {
        Bundle args = getArguments();
        // Without arguments or the id key, the list simply stays empty. The containsKey check
        // keeps getInt's default of 0 from being used as if it were an id.
        if (args == null) {
            return;
        }
        if (!args.containsKey("MONITORABLE_ID_KEY")) {
            return;
        }
        int monitorableId = args.getInt("MONITORABLE_ID_KEY");
        // Observing with the view lifecycle owner rather than the fragment ties the subscription
        // to this view, so each onCreateView sets up a fresh one.
        extensionRepository.findByMonitorableId(monitorableId).observe(getViewLifecycleOwner(), extensionList -> extensionAdapter.setExtensions(extensionList));
    }
}
