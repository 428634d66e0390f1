// Stand-in for the simulation framework's drawing library: an arrow, or a segment, from (x, y) of
// size (sizex, sizey); its head is the hot spot.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

public class InteractiveArrow extends InteractiveElement {
  private static final int HEAD = 10;

  public double sizex, sizey;
  public boolean segment;
  public float stroke = 1;

  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    int x0 = panel.xToPix(x), y0 = panel.yToPix(y);
    int x1 = panel.xToPix(x + sizex), y1 = panel.yToPix(y + sizey);
    g.setColor(color);
    g.setStroke(new BasicStroke(stroke));
    g.drawLine(x0, y0, x1, y1);
    if (segment) return;
    double angle = Math.atan2(y1 - y0, x1 - x0);
    g.fillPolygon(new int[] {x1, (int) (x1 - HEAD * Math.cos(angle - 0.4)), (int) (x1 - HEAD * Math.cos(angle + 0.4))},
        new int[] {y1, (int) (y1 - HEAD * Math.sin(angle - 0.4)), (int) (y1 - HEAD * Math.sin(angle + 0.4))}, 3);
  }

  @Override
  public double[] hotSpot() {
    return new double[] {x + sizex, y + sizey};
  }

  @Override
  public void moveHotSpot(double toX, double toY) {
    sizex = toX - x;
    sizey = toY - y;
  }
}
