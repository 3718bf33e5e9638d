/*
 * Tests that a full-screen demo panel moves between its normal frame and a separate window, in
 * both a screen-sized mode and the device's exclusive full-screen mode. Each test launches main on
 * the event thread, finds the panel through the frame's content pane, then clicks buttons through
 * invokeAndWait and checks which window holds the panel and which buttons are enabled. All windows
 * are disposed after every test, so the next lookup sees only a fresh frame.
 */
import static org.junit.Assert.*;

import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.image.BufferedImage;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

public class FullScreenTest2Test {

	FullScreenTest2 panel;

	// main を実行し、その JFrame に入ったパネルを返す
	FullScreenTest2 start() throws Exception {
		SwingUtilities.invokeAndWait(() -> FullScreenTest2.main(new String[0]));
		for (Frame f : Frame.getFrames()) {
			// Disposed frames stay in getFrames, so isDisplayable skips those left by earlier
			// tests; if several match, the last one wins.
			if (f.isDisplayable() && "FullScreenTest2".equals(f.getTitle())) {
				panel = (FullScreenTest2) ((JFrame) f).getContentPane().getComponent(0);
			}
		}
		return panel;
	}

	void click(JButton button) throws Exception {
		SwingUtilities.invokeAndWait(button::doClick);
	}

	/**
	 * Checks the panel is back in its frame with only the back button disabled.
	 */
	void assertInFrame(FullScreenTest2 p) {
		assertSame(p.frame, SwingUtilities.getWindowAncestor(p));
		assertTrue(p.frame.isVisible());
		assertTrue(p.fullSizeButton.isEnabled());
		assertTrue(p.fullSysGoButton.isEnabled());
		assertFalse(p.fullSysBackButton.isEnabled());
	}

	@After
	public void dispose() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			for (Window w : Window.getWindows()) w.dispose();
		});
	}

	@Test
	public void mainShowsFrame() throws Exception {
		FullScreenTest2 p = start();
		assertNotNull(p);
		assertEquals("FullScreenTest2", p.frame.getTitle());
		assertEquals(700, p.frame.getWidth());
		assertEquals(300, p.frame.getHeight());
		assertInFrame(p);
	}

	@Test
	public void sizeFullScreenAndBack() throws Exception {
		FullScreenTest2 p = start();
		click(p.fullSizeButton);
		assertFalse(p.frame.isVisible());
		assertSame(p.window, SwingUtilities.getWindowAncestor(p));
		assertTrue(p.window.isVisible());
		// Screen-sized mode is expected to match the whole screen's size, not the usable desktop
		// area.
		assertEquals(Toolkit.getDefaultToolkit().getScreenSize(), p.window.getSize());
		assertFalse(p.fullSysGoButton.isEnabled());
		click(p.fullSizeButton);
		assertInFrame(p);
	}

	@Test
	public void systemFullScreenAndBack() throws Exception {
		FullScreenTest2 p = start();
		GraphicsDevice device = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice();
		click(p.fullSysGoButton);
		// Exclusive mode registers the window with the default device; going back must clear it to
		// null.
		assertSame(p.window, device.getFullScreenWindow());
		assertSame(p.window, SwingUtilities.getWindowAncestor(p));
		assertFalse(p.fullSizeButton.isEnabled());
		assertFalse(p.fullSysGoButton.isEnabled());
		assertTrue(p.fullSysBackButton.isEnabled());
		click(p.fullSysBackButton);
		assertNull(device.getFullScreenWindow());
		assertInFrame(p);
	}

	@Test
	public void paintsSizeAtCentre() throws Exception {
		FullScreenTest2 p = start();
		BufferedImage actual = new BufferedImage(301, 151, BufferedImage.TYPE_INT_RGB);
		BufferedImage expected = new BufferedImage(301, 151, BufferedImage.TYPE_INT_RGB);
		SwingUtilities.invokeAndWait(() -> {
			p.setSize(301, 151);
			Graphics g = actual.createGraphics();
			// Painting directly after setSize on the event thread avoids waiting for a repaint.
			p.paintComponent(g);
			g.dispose();
		});
		Graphics g = expected.createGraphics();
		g.drawString("Width=301", 150, 75);
		g.drawString("Height=151", 150, 90);
		g.dispose();
		assertArrayEquals(expected.getRGB(0, 0, 301, 151, null, 0, 301), actual.getRGB(0, 0, 301, 151, null, 0, 301));
	}
}
