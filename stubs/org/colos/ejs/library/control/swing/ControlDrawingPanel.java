// Stand-in for the simulation framework: a drawing area of the view, with its world coordinates.
package org.colos.ejs.library.control.swing;

import java.awt.Container;

import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();

  @Override
  public Object getObject() {
    return panel;
  }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "parent":
        // "center" is put as BorderLayout's "Center", likewise the other sides.
        String position = (String) properties.getOrDefault("position", "center");
        Container content = ((JFrame) parentObject(value)).getContentPane();
        content.add(panel, Character.toUpperCase(position.charAt(0)) + position.substring(1));
        break;
      case "minimumX": panel.minimumX = (Double) value; break;
      case "maximumX": panel.maximumX = (Double) value; break;
      case "minimumY": panel.minimumY = (Double) value; break;
      case "maximumY": panel.maximumY = (Double) value; break;
      case "square": panel.square = (Boolean) value; break;
      case "size": panel.setPreferredSize(dimension(value)); break;
      case "background": panel.setBackground(color(value)); break;
      default: break;
    }
  }
}
