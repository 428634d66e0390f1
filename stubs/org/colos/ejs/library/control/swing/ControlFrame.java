// Stand-in for the simulation framework: a window of the view.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();

  /** Closing the window runs its onExit action, then ends the program when exit is true. */
  public ControlFrame() {
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        act("onExit");
        if (Boolean.TRUE.equals(properties.get("exit"))) System.exit(0);
        frame.setVisible(false);
      }
    });
  }

  @Override
  public Object getObject() {
    return frame;
  }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "title": frame.setTitle((String) value); break;
      case "size": frame.setSize(dimension(value)); break;
      case "layout": if (value.equals("border")) frame.getContentPane().setLayout(new BorderLayout()); break;
      case "resizable": frame.setResizable((Boolean) value); break;
      case "background": frame.getContentPane().setBackground(color(value)); break;
      // A window whose content an applet has captured no longer holds it, and stays hidden.
      case "visible": frame.setVisible((Boolean) value && frame.getContentPane().getParent() == frame.getLayeredPane()); break;
      default: break;
    }
  }
}
