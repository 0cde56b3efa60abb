package br.com.talreto.executionmobile.api;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the shared ObjectMapper; each direct get() builds a new mapper, the singleton
 * scoping is applied by the component.
 */
public final class ObjectMapperModule_ObjectMapperFactory implements Factory<ObjectMapper> {
  private final ObjectMapperModule module;

  public ObjectMapperModule_ObjectMapperFactory(ObjectMapperModule module) {
    this.module = module;
  }

  @Override
  public ObjectMapper get() {
    // Same as the static method, so each call runs the module method again.
    return objectMapper(module);
  }

  public static ObjectMapperModule_ObjectMapperFactory create(ObjectMapperModule module) {
    return new ObjectMapperModule_ObjectMapperFactory(module);
  }

  public static ObjectMapper objectMapper(ObjectMapperModule instance) {
    // A null from the module fails here with a NullPointerException instead of being injected into
    // every consumer.
    return Preconditions.checkNotNull(instance.objectMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
