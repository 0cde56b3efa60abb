package br.com.talreto.executionmobile.workmanager;

import androidx.work.Configuration;

/**
 * One contribution to the WorkManager configuration; {@link WorkManagerModule} applies all of them.
 */
interface WorkManagerConfigurationCustomizer {

    /**
     * Every customizer writes into one shared builder, so each should set only its own options.
     */
    void customize(Configuration.Builder builder);
}
