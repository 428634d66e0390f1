/*
 * JUnit tests that drive the lines2d program as a user would and check its model variables against
 * the view elements bound to them. Each test builds a model or an applet, then acts through
 * synthetic mouse drags on the drawing area, a window-closing event, or an applet reset or
 * initialization. Drags go through drag and send, which run on the Swing event thread and turn
 * world points into pixels with the drawing panel's own mapping. Every window is disposed after
 * each test, and the window-closing test runs in a child JVM because ending the program ends that
 * process.
 */
package FOR_SERVER.math.lines2d_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.After;
import org.junit.Test;

import host.AppletHost;

public class lines2dTest {

  @After
  public void closeWindows() {
    // Disposes hidden frames too, such as those the applet tests leave, so no test finds another's
    // windows.
    for (Window window : Window.getWindows()) window.dispose();
  }

  @Test
  public void startShowsTheLineOfTheDefaults() throws Exception {
    lines2d model = new lines2d(new String[0]);
    lines2dView view = model._view;
    assertTrue(view.Frame.isShowing());
    assertEquals("Frame", ((JFrame) view.Frame).getTitle());
    // The line spans x from -1 to 1, so its rise of 0.6667 over a run of 2 is a slope of one
    // third.
    assertEquals(-1, view.line.x, 1e-9);
    assertEquals(-0.1, view.line.y, 1e-4);
    assertEquals(2, view.line.sizex, 1e-9);
    assertEquals(0.6667, view.line.sizey, 1e-4);
    assertEquals(0.6, view.r.sizex, 1e-9);
    assertFalse(model.dsp);
    assertFalse(view.line_dsp.visible);
    // The initialization alone decides as the constraints do.
    model.initialize();
    assertFalse(model.dsp);
  }

  @Test
  public void draggingRsHeadOntoTheLineShowsTheOrangeSegment() throws Exception {
    lines2d model = new lines2d(new String[0]);
    lines2dView view = model._view;
    // Presses on r's head and lets go at (0.7, 0.4667); the 0.005 tolerances below allow for
    // rounding to whole pixels.
    drag(view, 0.6, 0.1, 0.7, 0.4667);
    assertEquals(0.7, model.rx, 0.005);
    assertEquals(0.4667, model.ry, 0.005);
    assertTrue(model.dsp);
    assertTrue(view.line_dsp.visible);
    // r's size is bound to rx, so it takes exactly the model's value.
    assertEquals(model.rx, view.r.sizex, 1e-9);
  }

  @Test
  public void onlyEnabledElementsMoveAndTheLineFollowsV() throws Exception {
    lines2d model = new lines2d(new String[0]);
    lines2dView view = model._view;
    drag(view, -0.05, -0.95, 0, -0.5); // the text "r": disabled
    // The press point is still the text's x, so the disabled text did not move.
    assertEquals(-0.05, view.rt.x, 1e-9);
    drag(view, 0.18, -0.95, 0.3, -0.8); // the text "v": enabled
    assertEquals(-0.8, view.vt.y, 0.005);
    drag(view, -0.2, 0.6, -0.2, 0.8); // v's head, to (0.3, 0.3)
    assertEquals(0.3, model.vy, 0.005);
    assertEquals(1, model.m, 0.02);
    assertEquals(-0.1, model.b, 0.01);
    // The line keeps its run of 2 and starts at yl1; with m 1 and b -0.1 that start is -1 - 0.1 =
    // -1.1.
    assertEquals(model.yl1, view.line.y, 1e-9);
    assertEquals(2, view.line.sizex, 1e-9);
  }

  @Test
  public void lookAndFeelOption() throws Exception {
    try {
      lines2d.main(new String[] {"-_lookAndFeel", "Nimbus", "-_decorateWindows"});
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertTrue(JFrame.isDefaultLookAndFeelDecorated());
    } finally {
      // The look and feel and window decoration are static Swing state shared by every test in
      // this JVM, so they are put back even when an assertion fails.
      UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
      JFrame.setDefaultLookAndFeelDecorated(false);
    }
  }

  @Test
  public void closingTheWindowEndsTheProgram() throws Exception {
    // Runs CloseTheWindow in a new JVM with this JVM's java and class path, so its exit ends only
    // the child.
    Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
        System.getProperty("java.class.path"), CloseTheWindow.class.getName()).inheritIO().start();
    // waitFor gives false if the child is still running after 60 seconds.
    assertTrue(process.waitFor(60, TimeUnit.SECONDS));
    // Exit value 0 shows the program ended itself, not through CloseTheWindow's exit with 2.
    assertEquals(0, process.exitValue());
  }

  /** Starts the program and closes its window as the user would; exits with 2 if it does not end. */
  public static class CloseTheWindow {
    public static void main(String[] args) throws Exception {
      lines2d.main(args);
      for (Frame frame : Frame.getFrames()) {
        // Only showing frames get the event, as only they offer a close box to the user.
        if (frame.isShowing()) frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
      }
      Thread.sleep(20000);
      System.exit(2);
    }
  }

  @Test
  public void appletInAFrameCapturesTheViewResetsAndStops() throws Exception {
    lines2dApplet applet = new lines2dApplet();
    applet.setStub(new AppletHost(new File(".").toURI().toURL()));
    Frame host = new Frame();
    host.add(applet);
    applet.init();
    lines2d model = (lines2d) applet._model;
    lines2dView view = (lines2dView) applet._view;
    // The panel sits inside the applet, so the view's content was captured and its frame stays
    // hidden.
    assertTrue(SwingUtilities.isDescendingFrom(view.DrawingPanel, applet));
    assertFalse(view.Frame.isVisible());
    model.rx = 0.9;
    applet._reset();
    assertEquals(0.6, model.rx, 0);
    assertEquals(0.6, view.r.sizex, 0);
    assertFalse(view.Frame.isVisible());
    applet.stop();
    // After stop the frame is no longer displayable, so its native resources are gone.
    assertFalse(view.Frame.isDisplayable());
  }

  @Test
  public void appletOutsideAFrameInitializesAgain() throws Exception {
    lines2dApplet applet = new lines2dApplet();
    applet.setStub(new AppletHost(new File(".").toURI().toURL()));
    applet.init();
    lines2d model = (lines2d) applet._model;
    lines2dView view = (lines2dView) applet._view;
    assertTrue(SwingUtilities.isDescendingFrom(view.DrawingPanel, applet));
    model.vy = 0.3;
    // With vy at 0.3 the initialization gives m 1 and b -0.1, so the line starts at 1 × -1 - 0.1 =
    // -1.1.
    applet._initialize();
    assertEquals(1, model.m, 1e-9);
    assertEquals(-0.1, model.b, 1e-9);
    assertEquals(-1.1, view.line.y, 1e-9);
  }

  /** Presses at one world point of the drawing area, drags to another and lets go, as a mouse does. */
  private static void drag(lines2dView view, double fromX, double fromY, double toX, double toY) throws Exception {
    // invokeAndWait returns only once all four events have been handled, so the assertions after a
    // drag see its result.
    SwingUtilities.invokeAndWait(() -> {
      send(view, MouseEvent.MOUSE_PRESSED, fromX, fromY);
      // A midpoint step makes the drag move in two steps rather than jumping straight to its end.
      send(view, MouseEvent.MOUSE_DRAGGED, (fromX + toX) / 2, (fromY + toY) / 2);
      send(view, MouseEvent.MOUSE_DRAGGED, toX, toY);
      send(view, MouseEvent.MOUSE_RELEASED, toX, toY);
    });
  }

  private static void send(lines2dView view, int id, double x, double y) {
    view.DrawingPanel.dispatchEvent(new MouseEvent(view.DrawingPanel, id, System.currentTimeMillis(),
        MouseEvent.BUTTON1_DOWN_MASK, view.DrawingPanel.xToPix(x), view.DrawingPanel.yToPix(y), 1, false, MouseEvent.BUTTON1));
  }
}
