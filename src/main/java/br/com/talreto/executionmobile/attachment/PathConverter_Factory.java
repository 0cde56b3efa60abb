/*
 * Dagger factory for PathConverter. create returns one shared factory from a lazily loaded holder
 * class, while get and newInstance build a new PathConverter on each call.
 */
package br.com.talreto.executionmobile.attachment;

import dagger.internal.Factory;

public final class PathConverter_Factory implements Factory<PathConverter> {
  @Override
  public PathConverter get() {
    return newInstance();
  }

  public static PathConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PathConverter newInstance() {
    return new PathConverter();
  }

  private static final class InstanceHolder {
    private static final PathConverter_Factory INSTANCE = new PathConverter_Factory();
  }
}
