/*
 * Checks that each of CoroutineServiceLoader's two iterators yields exactly one provider. The
 * first is a main-dispatcher factory whose dispatcher runs blocks on Android's main looper; the
 * second is Android's exception pre-handler.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;
import kotlinx.coroutines.internal.MainDispatcherFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CoroutineServiceLoaderTest {

    @Test
    public void dispatcherRunsBlocksOnTheMainLooper() throws Exception {
        Iterator<MainDispatcherFactory> factories = CoroutineServiceLoader.dispatcherFactoryIterator();
        // An empty list of all factories is enough for the factory to create its dispatcher.
        MainCoroutineDispatcher dispatcher = factories.next().createDispatcher(Collections.emptyList());
        assertFalse(factories.hasNext());

        AtomicReference<Looper> ranOn = new AtomicReference<>();
        // Dispatching from a separate thread means the block can only run on the main looper if
        // the dispatcher posts it there.
        Thread caller = new Thread(() -> dispatcher.dispatch(EmptyCoroutineContext.INSTANCE,
                () -> ranOn.set(Looper.myLooper())));
        caller.start();
        caller.join();
        // This runs whatever the dispatcher posted to the main looper, so ranOn is set before the
        // assertion.
        ShadowLooper.idleMainLooper();

        assertEquals(Looper.getMainLooper(), ranOn.get());
    }

    @Test
    public void exceptionHandlerIsAndroidsPreHandler() {
        Iterator<CoroutineExceptionHandler> handlers = CoroutineServiceLoader.exceptionHandlerIterator();
        assertTrue(handlers.next() instanceof AndroidExceptionPreHandler);
        // A second handler would mean more than one provider is being loaded.
        assertFalse(handlers.hasNext());
    }
}
