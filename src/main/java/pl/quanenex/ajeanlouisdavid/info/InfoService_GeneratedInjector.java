/*
 * Declares a single method that takes the InfoService whose dependencies are to be set.
 */
package pl.quanenex.ajeanlouisdavid.info;

public interface InfoService_GeneratedInjector {
  void injectInfoService(InfoService infoService);
}
