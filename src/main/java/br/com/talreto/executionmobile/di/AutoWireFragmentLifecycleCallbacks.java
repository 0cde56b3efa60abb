package br.com.talreto.executionmobile.di;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.android.support.AndroidSupportInjection;

/**
 * Injects each newly created fragment that implements Injectable, and skips all other fragments.
 */
class AutoWireFragmentLifecycleCallbacks extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public void onFragmentCreated (final FragmentManager fragmentManager, final Fragment fragment, final Bundle savedInstanceState) {

        if (fragment instanceof Injectable) {

            // Looks up the fragment's injector through its host hierarchy, then fills its injected
            // fields.
            AndroidSupportInjection.inject(fragment);
        }
    }
}
