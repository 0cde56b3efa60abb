/*
 * Creates AttachmentMultiPartCreator instances for Dagger. It resolves the URI service, remote
 * config and content resolver service from their providers and hands them to
 * AttachmentModule.attachmentMultiPartCreator. It holds providers rather than values, so nothing
 * is resolved until get is called, and each get resolves all three again. The static method makes
 * the module call and rejects a null result, which lets other callers reach the module method with
 * plain values.
 */
package br.com.talreto.executionmobile.attachment;

import br.com.talreto.executionmobile.contentresolver.ContentResolverService;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentModule_AttachmentMultiPartCreatorFactory implements Factory<AttachmentMultiPartCreator> {
  private final AttachmentModule module;

  private final Provider<UriService> uriServiceProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<ContentResolverService> contentResolverServiceProvider;

  public AttachmentModule_AttachmentMultiPartCreatorFactory(AttachmentModule module,
      Provider<UriService> uriServiceProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<ContentResolverService> contentResolverServiceProvider) {
    this.module = module;
    this.uriServiceProvider = uriServiceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.contentResolverServiceProvider = contentResolverServiceProvider;
  }

  @Override
  public AttachmentMultiPartCreator get() {
    // Arguments are resolved left to right (URI service, remote config, content resolver service),
    // which matches the parameter order of the module method.
    return attachmentMultiPartCreator(module, uriServiceProvider.get(), remoteConfigProvider.get(), contentResolverServiceProvider.get());
  }

  public static AttachmentModule_AttachmentMultiPartCreatorFactory create(AttachmentModule module,
      Provider<UriService> uriServiceProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<ContentResolverService> contentResolverServiceProvider) {
    return new AttachmentModule_AttachmentMultiPartCreatorFactory(module, uriServiceProvider, remoteConfigProvider, contentResolverServiceProvider);
  }

  public static AttachmentMultiPartCreator attachmentMultiPartCreator(AttachmentModule instance,
      UriService uriService, FirebaseRemoteConfig remoteConfig,
      ContentResolverService contentResolverService) {
    // A null result throws NullPointerException carrying the message below.
    return Preconditions.checkNotNull(instance.attachmentMultiPartCreator(uriService, remoteConfig, contentResolverService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
