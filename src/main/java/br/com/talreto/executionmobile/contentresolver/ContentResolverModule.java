/*
 * Provides one ContentResolverService per component, built from the injected Context.
 */
package br.com.talreto.executionmobile.contentresolver;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module public class ContentResolverModule {
	/**
	 * Because of the singleton scope, all injection points share this service and the Context it
	 * holds.
	 */
	@Provides
	@Singleton
	public ContentResolverService contentResolverService(Context context) {
		return new ContentResolverService(context);
	}
}
