// Stand-in for the simulation framework: an arrow or segment in a drawing area, dragged by its head.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveArrow;

public class ControlArrow extends ControlDrawable {
  private final InteractiveArrow arrow;

  public ControlArrow() {
    this(new InteractiveArrow());
  }

  private ControlArrow(InteractiveArrow arrow) {
    super(arrow);
    this.arrow = arrow;
  }

  @Override
  void dragged() {
    userChanged("sizex", arrow.sizex);
    userChanged("sizey", arrow.sizey);
  }

  @Override
  void setOwn(String property, Object value) {
    switch (property) {
      case "sizex": arrow.sizex = (Double) value; break;
      case "sizey": arrow.sizey = (Double) value; break;
      case "style": arrow.segment = value.equals("SEGMENT"); break;
      case "stroke": arrow.stroke = ((Double) value).floatValue(); break;
      default: break;
    }
  }
}
