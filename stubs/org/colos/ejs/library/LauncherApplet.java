// Stand-in for the simulation framework: the applet that runs a model inside a host page.
package org.colos.ejs.library;

import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

@SuppressWarnings("removal")
public class LauncherApplet extends JApplet {
  public AbstractModel _model;
  public Simulation _simulation;
  public View _view;

  /** The Frame that holds this applet, or null when it sits in none. */
  public Frame getParentFrame() {
    return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);
  }

  /** Puts the content of the model's window into this applet; the window itself no longer shows. */
  public void captureWindow(AbstractModel model, String windowName) {
    JFrame window = (JFrame) model.getView().getElement(windowName).getObject();
    setContentPane(window.getContentPane());
    window.setVisible(false);
  }
}
