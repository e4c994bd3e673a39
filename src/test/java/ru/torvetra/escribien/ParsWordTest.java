/*
 * Runs the ParsWord screen under Robolectric against a local dictionary server, which the JVM's
 * HTTP proxy properties point the app's requests at. Each test opens the screen for a word passed
 * as the Intent extra "Word" and chooses where the background fetch runs. It can run on the shared
 * single-thread executor, which finishLoading drains before idling the main looper. It can run on
 * the main thread itself, or on an executor that drops the task so loading never ends. The checks
 * cover the shown definitions, the failure message, cancelling with back, and the goword button.
 */
package ru.torvetra.escribien;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import dictionary.DictionaryProxy;

import java.nio.file.Path;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ParsWordTest
{
	private HttpServer server;
	private final ExecutorService executor = Executors.newSingleThreadExecutor();

	@Before
	public void startDictionary() throws Exception
	{
		// Port 0 lets the system pick a free port, and the proxy port property then reads that
		// port back from the server.
		server = DictionaryProxy.start(0, Path.of("stubs/dictionary/words.txt"));
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", Integer.toString(server.getAddress().getPort()));
	}

	@After
	public void stopDictionary()
	{
		// shutdownNow also stops the executor in tests that never drained it, and stop(0) closes
		// the server without waiting.
		executor.shutdownNow();
		server.stop(0);
	}

	/** Starts the screen; the fetch runs on the given executor. */
	private ParsWord open(String word, Executor fetch)
	{
		// Robolectric then hands AsyncTask background work to fetch instead of to its own
		// executor.
		ShadowPausedAsyncTask.overrideExecutor(fetch);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ParsWord.class).putExtra("Word", word);
		return Robolectric.buildActivity(ParsWord.class, intent).setup().get();
	}

	private void finishLoading() throws InterruptedException
	{
		// shutdown lets the queued fetch finish, and idling the main looper afterwards runs what
		// the fetch posted back to the main thread, such as the dismiss and the text. The executor
		// stays closed after this, so a test can call it only once; JUnit builds a new instance
		// for each test.
		executor.shutdown();
		assertTrue(executor.awaitTermination(20, TimeUnit.SECONDS));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void showsTheDefinitionsNumberedWithoutThoseInBrackets() throws Exception
	{
		ParsWord activity = open("house", executor);
		assertEquals("house", ((TextView) activity.findViewById(R.id.word)).getText().toString());
		finishLoading();
		assertFalse(activity.progressDialog.isShowing());
		assertEquals("\n1) a building in which people live\n2) the audience of a theatre",
				((TextView) activity.findViewById(R.id.txt)).getText().toString());
	}

	@Test
	public void aWordThePageLacksShowsTheConnectionMessage()
	{
		// The fetch runs on the main thread, so a failure's dismiss takes effect at once, before the
		// task's last showing check, as a posted dismiss can on a device.
		ParsWord activity = open("zzyzx", Runnable::run);
		shadowOf(Looper.getMainLooper()).idle();
		String internet = activity.getString(R.string.internet);
		assertEquals(internet, ShadowToast.getTextOfLatestToast());
		assertEquals(internet, ((TextView) activity.findViewById(R.id.txt)).getText().toString());
	}

	@Test
	public void backWhileLoadingCancelsTheDialogAndLeaves()
	{
		// The dropped task never runs, so the progress dialog is still showing when the back key
		// arrives.
		ParsWord activity = open("house", pending -> {});
		assertTrue(activity.progressDialog.isShowing());
		activity.progressDialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(activity.progressDialog.isShowing());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void gowordOpensTheWordsPage()
	{
		ParsWord activity = open("book", pending -> {});
		activity.findViewById(R.id.goword).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Uri.parse("http://www.collinsdictionary.com/dictionary/english/book"), started.getData());
	}
}
