// Stand-in for the simulation framework: what an arrow and a text in a drawing area share.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

abstract class ControlDrawable extends ControlElement {
  private final InteractiveElement drawable;

  /** Once the user drags the drawable, its bound variables change, then its second action runs. */
  ControlDrawable(InteractiveElement drawable) {
    this.drawable = drawable;
    drawable.onDrag = () -> {
      dragged();
      act("_ejs_SecondAction_");
    };
  }

  /** Tells the bound variables of the properties that a drag changes. */
  abstract void dragged();

  abstract void setOwn(String property, Object value);

  @Override
  public Object getObject() {
    return drawable;
  }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "parent": ((DrawingPanel2D) parentObject(value)).addDrawable(drawable); break;
      case "x": drawable.x = (Double) value; break;
      case "y": drawable.y = (Double) value; break;
      case "color": drawable.color = color(value); break;
      case "enabled": drawable.enabled = (Boolean) value; break;
      case "visible": drawable.visible = (Boolean) value; break;
      default: setOwn(property, value);
    }
  }
}
