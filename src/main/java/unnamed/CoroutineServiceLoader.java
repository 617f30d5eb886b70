/*
 * Supplies fixed one-element iterators of coroutine providers, one for exception handlers and one
 * for main dispatcher factories, without any classpath lookup.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;
import kotlinx.coroutines.internal.MainDispatcherFactory;

// Fixed service providers for the coroutine library.
public final class CoroutineServiceLoader {

  /**
   * Each call builds a new list, so the iterator yields a single fresh handler.
   */
  public static Iterator<CoroutineExceptionHandler> exceptionHandlerIterator() {
    try {
      return Arrays.asList(
          (CoroutineExceptionHandler) new AndroidExceptionPreHandler()
      ).iterator();
    } catch (Throwable t) {
      // Any construction failure becomes a ServiceConfigurationError that keeps the original
      // cause.
      throw new ServiceConfigurationError(t.getMessage(), t);
    }
  }

  /**
   * Works the same way, yielding one new dispatcher factory per call.
   */
  public static Iterator<MainDispatcherFactory> dispatcherFactoryIterator() {
    try {
      return Arrays.asList(
          (MainDispatcherFactory) new AndroidDispatcherFactory()
      ).iterator();
    } catch (Throwable t) {
      throw new ServiceConfigurationError(t.getMessage(), t);
    }
  }

}
