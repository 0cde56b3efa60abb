/*
 * Lets code outside this package create the package-private AppModule.
 */
package br.com.talreto.executionmobile.di;

public final class AppModule_Proxy {
  private AppModule_Proxy() { }

  public static AppModule newInstance() {
    return new AppModule();
  }
}
