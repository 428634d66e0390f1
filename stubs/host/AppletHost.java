// Stands in for the browser that hosts an applet: a codebase, a Frame that holds the applet,
// init() and start(), then stop() and destroy() when that frame closes.
// Run: java -cp target/lines2d.jar host.AppletHost [applet class]
package host;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;

@SuppressWarnings("removal")
public class AppletHost implements AppletStub {
  private final URL codebase;

  public AppletHost(URL codebase) {
    this.codebase = codebase;
  }

  public static void main(String[] args) throws Exception {
    String code = args.length > 0 ? args[0] : "FOR_SERVER.math.lines2d_pkg.lines2dApplet";
    Applet applet = (Applet) Class.forName(code).getDeclaredConstructor().newInstance();
    applet.setStub(new AppletHost(new File(".").toURI().toURL()));
    Frame frame = new Frame("Applet " + code);
    frame.add(applet);
    frame.setSize(420, 440);
    applet.init();
    applet.start();
    frame.setVisible(true);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        applet.stop();
        applet.destroy();
        frame.dispose();
      }
    });
  }

  /** Started by the host; no page here stops it while it is shown. */
  @Override
  public boolean isActive() {
    return true;
  }

  @Override
  public URL getDocumentBase() {
    // The document base is the codebase too, where a browser gives the page's address.
    return codebase;
  }

  @Override
  public URL getCodeBase() {
    return codebase;
  }

  /** No page gives parameters. */
  @Override
  public String getParameter(String name) {
    return null;
  }

  /** No page holds other applets. */
  @Override
  public AppletContext getAppletContext() {
    return null;
  }

  @Override
  public void appletResize(int width, int height) {
  }
}
