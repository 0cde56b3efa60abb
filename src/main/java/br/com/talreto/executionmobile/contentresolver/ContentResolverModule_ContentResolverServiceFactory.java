/*
 * Adapts ContentResolverModule's provider method to a factory. get pulls a Context from its
 * provider and calls the module. The static helper throws NullPointerException if the module
 * returns null, so a null service is never handed out. Each get produces the result of a fresh
 * module call.
 */
package br.com.talreto.executionmobile.contentresolver;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentResolverModule_ContentResolverServiceFactory implements Factory<ContentResolverService> {
  private final ContentResolverModule module;

  private final Provider<Context> contextProvider;

  public ContentResolverModule_ContentResolverServiceFactory(ContentResolverModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolverService get() {
    // The Context is fetched on every call instead of being stored, so the provider decides which
    // Context is used.
    return contentResolverService(module, contextProvider.get());
  }

  public static ContentResolverModule_ContentResolverServiceFactory create(
      ContentResolverModule module, Provider<Context> contextProvider) {
    return new ContentResolverModule_ContentResolverServiceFactory(module, contextProvider);
  }

  public static ContentResolverService contentResolverService(ContentResolverModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.contentResolverService(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
