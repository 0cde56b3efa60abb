/*
 * Shows one monitorable item and its item extensions. onCreate installs the data-bound layout,
 * binds the extensions RecyclerView, sets up the toolbar and reads the item id from the launching
 * intent. It then subscribes to two repositories for that id, both with the activity as lifecycle
 * owner. The item goes straight into the binding, while extension lists fill an
 * ItemExtensionAdapter and set the binding's hasItemExtension flag.
 */
package br.com.talreto.executionmobile.monitorabledetails.items;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.databinding.ActivityMonitorableItemDetailsBinding;
import br.com.talreto.executionmobile.databinding.DataBindingUtil;
import br.com.talreto.executionmobile.di.Injectable;
import br.com.talreto.executionmobile.monitorableitem.MonitorableItemRepository;
import br.com.talreto.executionmobile.monitorableitem.extension.ItemExtensionRepository;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

public class MonitorableItemDetailsActivity extends AppCompatActivity implements Injectable {
    @BindView(R.id.activity_monitorable_item_details_extension_recycler_view) RecyclerView itemExtensions;

    @Inject MonitorableItemRepository monitorableItemRepository;
    @Inject ItemExtensionRepository itemExtensionRepository;

    private ActivityMonitorableItemDetailsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_monitorable_item_details);
        // The flag starts false and changes only once the first extension list arrives.
        this.binding.setHasItemExtension(false);
        // ButterKnife looks views up in the activity's content, so it must run after
        // setContentView.
        ButterKnife.bind(this);
        configureToolbar();
        // The id comes from the extra that MonitorableItemAdapter puts under the shared key. The
        // intent must carry extras, and getInt yields 0 if that key is absent.
        int monitorableItemId = getIntent().getExtras().getInt(MonitorableItemAdapter.MONITORABLE_ITEM_ID_KEY);
        configureView(monitorableItemId);
        configureRecyclerView(monitorableItemId);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow behaves like back; returning true reports the navigation as handled.
        onBackPressed();
        return true;
    }

    private void configureToolbar() {
        Toolbar toolbar = findViewById(R.id.activity_monitorable_item_details_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() == null) {
            return;
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void configureView(int monitorableItemId) {
        monitorableItemRepository.findById(monitorableItemId).observe(this, binding::setMonitorableItem);
    }

    private void configureRecyclerView(int monitorableItemId) {
        ItemExtensionAdapter adapter = new ItemExtensionAdapter(getLayoutInflater());
        itemExtensions.setAdapter(adapter);
        itemExtensionRepository.findByItemId(monitorableItemId).observe(this, extensionList -> {
            // Each list both sets hasItemExtension (false when the list is empty) and replaces the
            // adapter's rows.
            binding.setHasItemExtension(!extensionList.isEmpty());
            adapter.setItemExtensions(extensionList);
        });
    }
}
