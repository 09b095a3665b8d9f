/*
 * Tests a Swing clock window. It opens with a time label that keeps changing, closing it ends the
 * JVM with exit code 0 (checked in a child process running this class's main), and interrupting
 * its zeit thread stops that thread.
 */
import static org.junit.Assert.*;

import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class UhrTest {

	static final long TAG = 24 * 3600 * 1000;

	@Test
	public void fensterZeigtTickendeZeit() throws Exception {
		Uhr uhr = new Uhr();
		try {
			assertTrue(uhr.isShowing());
			assertEquals("Java-Uhr", uhr.getTitle());
			Thread.sleep(200);
			String erste = uhr.mylabel.getText();
			long jetzt = uhr.zeit_format.parse(uhr.zeit_format.format(new Date())).getTime();
			// Adding TAG before the modulo keeps the gap non-negative across midnight: for a label
			// at 23:59:59 and now 00:00:00, (0 - 86399000 + 86400000) % TAG = 1000.
			long abstand = (jetzt - uhr.zeit_format.parse(erste).getTime() + TAG) % TAG; // auch ueber Mitternacht
			assertTrue(erste, abstand <= 2000);
			Thread.sleep(2000);
			assertNotEquals(erste, uhr.mylabel.getText()); //Uhr tickt weiter
		} finally {
			uhr.zeit.interrupt();
			uhr.dispose();
		}
	}

	// Start im Kind-Prozess: oeffnet die Uhr und schliesst das Fenster gleich wieder
	public static void main(String[] args) {
		Uhr uhr = new Uhr();
		// This mimics the user closing the window, so the JVM exits only if Uhr handles closing.
		uhr.dispatchEvent(new WindowEvent(uhr, WindowEvent.WINDOW_CLOSING));
	}

	@Test
	public void schliessenBeendetProgramm() throws Exception {
		String java = System.getProperty("java.home") + "/bin/java";
		String pfad = "target/classes" + File.pathSeparator + "target/test-classes";
		Process kind = new ProcessBuilder(java, "-cp", pfad, "UhrTest").inheritIO().start();
		try {
			// waitFor returns false on timeout, meaning the child never exited.
			assertTrue("Prozess laeuft noch", kind.waitFor(10, TimeUnit.SECONDS));
			assertEquals(0, kind.exitValue());
		} finally {
			kind.destroy();
		}
	}

	@Test
	public void unterbrechungBeendetZeitThread() throws Exception {
		Uhr uhr = new Uhr();
		try {
			uhr.zeit.interrupt();
			// The timeout lets a thread that ignores the interrupt fail the assertion instead of
			// hanging the test.
			uhr.zeit.join(5000);
			assertFalse(uhr.zeit.isAlive());
		} finally {
			uhr.dispose();
		}
	}
}
