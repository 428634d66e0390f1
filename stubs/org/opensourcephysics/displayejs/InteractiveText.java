// Stand-in for the simulation framework's drawing library: a text centred on (x, y), its hot spot.
package org.opensourcephysics.displayejs;

import java.awt.FontMetrics;
import java.awt.Font;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

public class InteractiveText extends InteractiveElement {
  public String text = "";
  public Font font;

  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    if (font != null) g.setFont(font);
    FontMetrics metrics = g.getFontMetrics();
    g.setColor(color);
    g.drawString(text, panel.xToPix(x) - metrics.stringWidth(text) / 2,
        panel.yToPix(y) + (metrics.getAscent() - metrics.getDescent()) / 2);
  }

  @Override
  public double[] hotSpot() {
    return new double[] {x, y};
  }

  @Override
  public void moveHotSpot(double toX, double toY) {
    x = toX;
    y = toY;
  }
}
